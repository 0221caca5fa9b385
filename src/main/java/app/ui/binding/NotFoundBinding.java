package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the not-found screen; like the quiz screen, its only bound child is the included
 * toolbar.
 */
public final class NotFoundBinding extends BaseThreeButtonBinding  {
    public static final IncludedLayouts INCLUDED_LAYOUTS;
        static {
            // Size 8 covers the root, the toolbar include in slot 1 and the six id-mapped views in
            // slots 2 to 7.
            INCLUDED_LAYOUTS = new IncludedLayouts(8);
            INCLUDED_LAYOUTS.setIncludes(0, 
                new String[] {"toolbar_layout"},
                new int[] {1},
                new int[] {com.soltelor.realse.app.R.layout.toolbar_layout});
        }
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.not_found_container, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.not_found_title, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.not_found_desc, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.faq, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.online_chat, 6);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.direct_call, 7);
        }

    public long mDirtyFlags;

    
    public NotFoundBinding(DataBindingComponent bindingComponent,
        View root, PrimaryButton available,
        PrimaryButton unavailable, PrimaryButton comingSoon,
        ToolbarBinding headerBinding) {
        super(bindingComponent, root, available, unavailable, 
            comingSoon, headerBinding);
    }
    /**
     * Flags are reset under the lock before the toolbar flush, so a request arriving mid-flush
     * marks the binding dirty again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
    }
    /**
     * Uses flag 0x2 and cascades the invalidation to the toolbar before scheduling the rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding or from its toolbar child.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
