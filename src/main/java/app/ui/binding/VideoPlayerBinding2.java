/*
 * Binding for a video card with a player, poster, title, tags and a rating, none of which is
 * exposed as a field. The public constructor maps the tree into nine slots. The private one reads
 * slots 1 to 8 into locals only, clears the root's tag, tags the root with the binding and
 * schedules the first pass. Each pass just clears the dirty mask.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.realse.app.R;

public final class VideoPlayerBinding2 extends app.ui.binding.BaseItemBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ViewIds.home_movie_player, 1);
        sViewsWithIds.put(R.ViewIds.controllers, 2);
        sViewsWithIds.put(R.ViewIds.poster, 3);
        sViewsWithIds.put(R.ViewIds.tags_text, 4);
        sViewsWithIds.put(R.ViewIds.title, 5);
        sViewsWithIds.put(R.ViewIds.play_card, 6);
        sViewsWithIds.put(R.ViewIds.rate_container, 7);
        sViewsWithIds.put(R.ViewIds.rate, 8);
    }

    public VideoPlayerBinding2(android.view.View root_) {
        // With no includes, slot 0 is the root and slots 1 to 8 follow the id table.
        this(null, root_, ViewDataBinding.mapBindings(root_, 9, null, sViewsWithIds));
    }
    private VideoPlayerBinding2(
            DataBindingComponent bindingComponent, android.view.View root_
            , Object[] bindings_) {
        super(0, root_, bindingComponent
                );
        // Views that have no field of their own.
        ConstraintLayout controllers = (ConstraintLayout) bindings_[2];
        PlayerView homeMoviePlayer = (PlayerView) bindings_[1];
        CardView playCard = (CardView) bindings_[6];
        ImageView poster = (ImageView) bindings_[3];
        TextView rate = (TextView) bindings_[8];
        LinearLayout rateContainer = (LinearLayout) bindings_[7];
        TextView tagsText = (TextView) bindings_[4];
        TextView title = (TextView) bindings_[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings_[0]).setTag(null);
        // Tagging the root lets the binding be found from the view before invalidateAll schedules
        // the first pass.
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single flag is enough for hasPendingBindings to report work until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The -1 is set after super returns and before the constructor body, where invalidateAll
     * replaces it with one.
     */
    public long mDirtyFlags = -1L;
}
