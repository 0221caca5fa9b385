/*
 * Concrete binding for an image item with a check mark and no bound expressions, so a rebind only
 * clears its dirty state. sViewsWithIds maps the image and check view ids to slots one and two of
 * a view array.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

public final class CheckedImageBinding extends app.ui.binding.ImageItemBinding  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.image, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.checked, 2);
    }

    public CheckedImageBinding(DataBindingComponent bindingComponent, android.view.View root_
            , ImageView checkedView
            , LoaderImageView imageView
            ) {
        super(bindingComponent, root_, checkedView, imageView);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * It has no initializer, so hasPendingBindings reports false until invalidateAll sets it to
     * one.
     */
    public long mDirtyFlags;
}
