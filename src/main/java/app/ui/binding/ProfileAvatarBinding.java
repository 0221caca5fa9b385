/*
 * Concrete binding for an avatar item with no bound variables. bindRoot maps six slots, the root
 * at 0 and five ids at 1 to 5, hands the cast views to AvatarItemBinding4 and starts a first pass.
 * The three lifecycle methods only read or reset the one dirty flag field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

public final class ProfileAvatarBinding extends AvatarItemBinding4  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so a binding built through the constructor alone reports no pending work
     * until it is invalidated.
     */
    public long mDirtyFlags;
    static {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Passes every argument straight through: reportModal lands in the parent's badgeImage and
     * imageView in stampImage.
     */
    public ProfileAvatarBinding(DataBindingComponent object, View view, ConstraintLayout rootView, CardView avatarContainer, CircleImageView circleImage, ImageView imageView, ImageView reportModal, TextView titleText) {
        super(object, view, rootView, avatarContainer, circleImage,imageView,reportModal,titleText);
    }

    /** Binds a view inflated from bottom_navigation_item: its views by slot, then a first full pass. */
    public static ProfileAvatarBinding bindRoot(View view) {
        Object viewsWithIds = ProfileAvatarBinding.sViewsWithIds;
        Object[] boundViews = mapBindings(view, 6, null, ProfileAvatarBinding.sViewsWithIds);
        // Slot 1 (avatar_container) is the ConstraintLayout and the root at slot 0 is the
        // CardView. So rootView gets slot 1 and avatarContainer gets the root.
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        CardView view1 = (CardView) boundViews[0];
        CircleImageView view2 = (CircleImageView) boundViews[2];
        // Slot 4 (image) becomes stampImage and slot 3 (stroke) becomes badgeImage, read in that
        // crossed order.
        ImageView view3 = (ImageView) boundViews[4];
        ImageView view4 = (ImageView) boundViews[3];
        TextView view5 = (TextView) boundViews[5];
        ProfileAvatarBinding binding = new ProfileAvatarBinding(null, view, layout, view1, view2, view3, view4, view5);
        binding.mDirtyFlags = -1L;
        // avatarCard holds slot 0, the root, so this clears the root's tag before setRootTag
        // replaces it with this binding.
        binding.avatarCard.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
