/*
 * Binds a user profile item layout: the public constructor maps the root into eight slots through
 * VIEW_IDS, and the private one passes seven of them to AvatarHeaderBinding. No values are bound,
 * so the dirty bit only records that a rebind was requested, and executeBindings merely clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class UserProfileItemBinding extends AvatarHeaderBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS =
                new SparseIntArray();
        // Ids fill slots 1 to 7, and slot 0 is the root RelativeLayout, whose tag is cleared in
        // the constructor.
        VIEW_IDS.put(R.id.user_more, 1);
        VIEW_IDS.put(R.id.item_top_user_container, 2);
        VIEW_IDS.put(R.id.home_top_user_avatar_container, 3);
        VIEW_IDS.put(R.id.background_item_user_profile, 4);
        VIEW_IDS.put(R.id.avatar_item_user_profile, 5);
        VIEW_IDS.put(R.id.home_top_user_avatar_loader, 6);
        VIEW_IDS.put(R.id.item_top_user_rate, 7);
    }

    public UserProfileItemBinding(android.view.View _root) {
        this(
                _root,
                ViewDataBinding.mapBindings(
                        _root,
                        8,
                        null,
                        VIEW_IDS));
    }
    private UserProfileItemBinding(
            android.view.View _root,
            Object[] _bindings) {
        // Argument order differs from slot order: for example, slot 5 goes first and slot 1, the
        // ImageView, goes last. A view of another type throws ClassCastException.
        super(null, _root,
                (de.hdodenhof.circleimageview.CircleImageView) _bindings[5],
                (de.hdodenhof.circleimageview.CircleImageView) _bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[3],
                (androidx.cardview.widget.CardView) _bindings[6],
                (android.widget.LinearLayout) _bindings[2],
                (com.elyeproj.loaderviewlibrary.LoaderTextView) _bindings[7],
                (android.widget.ImageView) _bindings[1]);
                ((android.widget.RelativeLayout) _bindings[0]).setTag(null);

            setRootTag(_root);
        invalidateAll();
    }
    /**
     * The -1 initializer runs right after the superclass constructor, so invalidateAll in the
     * constructor body replaces it with 0x1.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
