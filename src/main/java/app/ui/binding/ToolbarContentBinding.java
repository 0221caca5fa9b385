/*
 * Binds a layout whose ConstraintLayout root includes toolbar_layout in slot 1 and holds a
 * container, a loading LinearLayout and a WebView in slots 2 to 4. bindRoot maps the five slots,
 * builds the binding, links the toolbar binding back to it and starts a first full rebind. Each
 * rebind method handles this binding's own flags, then passes the same call to the toolbar
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ToolbarContentBinding extends WebContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Size 5 must match the count in mapBindings. The single include hangs directly off the
        // root in slot 0.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.soltelor.realse.app.R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.soltelor.realse.app.R.id.container, 2);
        viewsWithIds.put(com.soltelor.realse.app.R.id.loading, 3);
        viewsWithIds.put(com.soltelor.realse.app.R.id.webview, 4);
    }
    /**
     * Holds 0 until bindRoot marks it. Built through the constructor alone, only the toolbar
     * binding's state can report pending work.
     */
    public long mDirtyFlags;

    public ToolbarContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout container,
            LinearLayout loading, SysaroHeaderBinding toolbarInclude, WebView webView) {
        super(bindingComponent, root, container, loading, toolbarInclude, webView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
            mDirtyFlags = 0;
        }
        toolbarInclude.executePendingBindings();
    }

    /** Binds a view inflated from fragment_chat: its views by slot, then a first full pass. */
    public static ToolbarContentBinding bindRoot(View view) {
        Object includes = ToolbarContentBinding.includedLayouts;
        Object[] boundViews = mapBindings(view, 5, ToolbarContentBinding.includedLayouts, ToolbarContentBinding.viewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) boundViews[2];
        LinearLayout layout1 = (LinearLayout) boundViews[3];
        // Slot 1 must hold the toolbar include and slot 4 a WebView, or the cast throws
        // ClassCastException.
        SysaroHeaderBinding toolbar = (SysaroHeaderBinding) boundViews[1];
        WebView view1 = (WebView) boundViews[4];
        ToolbarContentBinding binding = new ToolbarContentBinding(null, view, layout, layout1, toolbar, view1);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Linking the include makes any rebind it requests go through this binding.
        ViewDataBinding toolbarInclude = toolbar;
        if (toolbarInclude != null) {
            toolbarInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
