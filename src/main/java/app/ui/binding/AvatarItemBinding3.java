/*
 * Concrete binding for an avatar list item that adds dirty-flag tracking on top of
 * AvatarItemBinding2 and publishes a table mapping eight view ids to binding slots 1 to 8.
 * executeBindings writes no view and only clears the flag that invalidateAll sets.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.ui.components.RoundedDashAvatar;

public final class AvatarItemBinding3 extends AvatarItemBinding2 {

    /**
     * Maps each layout id to its index in the array mapBindings returns; slot 0 is kept for the
     * root, so these run from 1 to 8.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.avatar_container, 1);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.dash_line, 2);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.avatar_card, 3);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.avatar, 4);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.position_card, 5);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.position, 6);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.score_card, 7);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.score, 8);
    }

    /**
     * Any nonzero value means a rebind is pending; every read and write in this class happens
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll;
            // nothing else happens in this pass.
            mDirtyFlags = 0L;
        }
    }

    public AvatarItemBinding3(DataBindingComponent bindingComponent, View view, LoaderImageView avatar,
            ConstraintLayout avatarContainer, RoundedDashAvatar dashLine, AppCompatTextView position,
            CardView positionCard, AppCompatTextView score, CardView scoreCard) {
        super(bindingComponent, view, avatar, avatarContainer, dashLine, position, positionCard, score, scoreCard);
    }

}
