package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete avatar binding, using the same holder as the bottom-bar items.
 */
public final class ProfileAvatarBinding extends AvatarItemBinding4  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Slots 1 to 5 map the ids, with slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.id.avatar_container, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.circle_image, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.stroke, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.image, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.title, 5);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // A pass only clears the flags.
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
            // Sets the single dirty bit, then schedules a pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * imageView and reportModal are forwarded into the stamp and badge fields, in that order.
     */
    public ProfileAvatarBinding(DataBindingComponent object, View view, ConstraintLayout rootView, CardView avatarContainer, CircleImageView circleImage, ImageView imageView, ImageView reportModal, TextView titleText) {
        super(object, view, rootView, avatarContainer, circleImage,imageView,reportModal,titleText);
    }

}
