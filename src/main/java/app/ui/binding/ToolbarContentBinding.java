package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolbarContentBinding extends WebContentBinding {

    public static final support.LayoutIncludes includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 0 includes the toolbar layout into slot 1; slots 2 to 4 are found by id.
        includedLayouts = new support.LayoutIncludes(5);
        includedLayouts.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.soltelor.realse.app.R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.soltelor.realse.app.R.id.container, 2);
        viewsWithIds.put(com.soltelor.realse.app.R.id.loading, 3);
        viewsWithIds.put(com.soltelor.realse.app.R.id.webview, 4);
    }
    public long mDirtyFlags;

    public ToolbarContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            LinearLayout loading, SysaroHeaderBinding toolbarInclude, WebView webView) {
        // The caller supplies toolbarInclude, which must be non-null because later methods call it
        // unchecked.
        super(bindingComponent, root, container, loading, toolbarInclude, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set; any nonzero value means a rebind is owed.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding's flags are set or the toolbar include has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing first keeps any invalidate raised by the toolbar's pass for the next pass.
            mDirtyFlags = 0;
        }
        toolbarInclude.executePendingBindings();
    }
}
