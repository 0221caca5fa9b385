/*
 * Binds a layout whose root is a ConstraintLayout holding one WebView. bindRoot maps the view tree
 * into a two-slot array and passes the WebView from slot 1 to the holder base. It then clears the
 * root layout's tag, tags the root and invalidates, leaving a rebind queued. The dirty flag is set
 * by invalidateAll, cleared by executeBindings and checked by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.soltelor.realse.app.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class WebViewBinding2 extends ViewBindingHolder {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays 0 until bindRoot sets it, so a binding built by calling the constructor directly
     * starts with nothing pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.web, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root, ViewGroup webview) {
        super(bindingComponent, root, webview);
    }

    public static WebViewBinding2 bindRoot(View view) {
        Object viewsWithIds = WebViewBinding2.sViewsWithIds;
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the web id from the table.
        Object[] boundViews = mapBindings(view, 2, null, WebViewBinding2.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        WebView view1 = (WebView) boundViews[1];
        // The WebView fills a ViewGroup parameter, which it satisfies because WebView is a
        // ViewGroup subclass.
        WebViewBinding2 binding = new WebViewBinding2(null, view, view1);
        // -1 marks all bits dirty until invalidateAll below narrows it to 1.
        binding.mDirtyFlags = -1L;
        layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
