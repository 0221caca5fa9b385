package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

public final class BannerImageBinding extends LoaderAvatarBinding {

    /**
     * Slot 1 is the banner image.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.soltelor.realse.app.R.id.banner_image, 1);
    }
    /**
     * Starts at 0 until invalidateAll sets it.
     */
    public long mDirtyFlags;

    public BannerImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LoaderImageView bannerImage) {
        super(bindingComponent, root, bannerImage);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and executeBindings merely clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
