package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * About screen binding; the constructor takes the root first and bindingComponent last, unlike the
 * other bindings here.
 */
public final class AboutBinding extends BaseScrollBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.header, 1);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.title, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.back, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.scroll, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.instagram_button, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.web, 6);
        }

    public long mDirtyFlags;

    public AboutBinding(View root, ImageView back, ScrollView scroll , TextView title , ConstraintLayout vgRoot, DataBindingComponent bindingComponent) {
        super(root, back, scroll , title , vgRoot , bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Flag 0x1 is the single dirty bit; there is no child to cascade to.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
}
