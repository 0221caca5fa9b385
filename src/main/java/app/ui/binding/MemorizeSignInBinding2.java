package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.realse.app.R;

/**
 * Binding for the memorize sign-in layout. It has no variables, so a rebind only clears the dirty
 * flags.
 */
public final class MemorizeSignInBinding2 extends MemorizeBindingBase {

    /**
     * Slots 1 to 4 are cast once for a type check and then dropped. Slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.memorize_sign_in_cover_image, 1);
        sViewsWithIds.put(R.id.tv_memorize_sign_in_title, 2);
        sViewsWithIds.put(R.id.tv_memorize_sign_in_description, 3);
        sViewsWithIds.put(R.id.startMemorizeBtn, 4);
    }

    /**
     * All bits set, so hasPendingBindings is true until the first X call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MemorizeSignInBinding2(
            @NonNull View root
    ) {
        // Five slots cover the root at 0 plus the four mapped ids.
        this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
    }

    private MemorizeSignInBinding2(
            View root,
            Object[] bindings
    ) {
        super(
                0,
                root,
                null
        );

        // The casts check the inflated view types; these views are not kept.
        ImageView memorizeSignInCoverImage =
                (ImageView) bindings[1];
        AppCompatButton startMemorizeBtn =
                (AppCompatButton) bindings[4];
        TextView tvMemorizeSignInDescription =
                (TextView) bindings[3];
        TextView tvMemorizeSignInTitle =
                (TextView) bindings[2];
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        // The tag on the root is cleared before g0 and c0, matching the other bindings.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
