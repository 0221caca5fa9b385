/*
 * Provides two ways to get a binding for this layout. bindRoot maps six slots and builds the
 * binding with a back icon, a scroll view, a title and a web container for ScrollContentBinding.
 * It then sets the dirty flags, clears the tag on slot 0's view, registers the binding on the root
 * and invalidates it. bind instead resolves the binding through the layout id. No expressions are
 * bound, so the dirty flag is the only state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.soltelor.realse.app.R;

public final class WebViewBinding extends ScrollContentBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the put order; slot 0 holds the ConstraintLayout cast in bindRoot.
        WebViewBinding.sViewsWithIds.put(R.ViewIds.header, 1);
        WebViewBinding.sViewsWithIds.put(R.ViewIds.title, 2);
        WebViewBinding.sViewsWithIds.put(R.ViewIds.back, 3);
        WebViewBinding.sViewsWithIds.put(R.ViewIds.scroll, 4);
        WebViewBinding.sViewsWithIds.put(R.ViewIds.web, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public WebViewBinding(
            final View root,
            final ImageView back,
            final ScrollView scroll,
            final TextView title,
            final ConstraintLayout web,
            final DataBindingComponent bindingComponent) {
        super(root, back, scroll, title, web, bindingComponent);
    }

    public static WebViewBinding bindRoot(View view) {
        Object viewsWithIds = WebViewBinding.sViewsWithIds;
        Object[] boundViews = mapBindings(view, 6, null, WebViewBinding.sViewsWithIds);
        ImageView view1 = (ImageView) boundViews[3];
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        ScrollView view2 = (ScrollView) boundViews[4];
        TextView view3 = (TextView) boundViews[2];
        TextView view4 = (TextView) boundViews[5];
        // The constructor order is back, scroll, title and web. The title parameter gets the
        // TextView at slot 5, and web gets the ConstraintLayout at slot 1.
        WebViewBinding binding = new WebViewBinding(view, view1, view2, view4, layout, null);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public static WebViewBinding bind(View view) {
        // Binds against the fragment_user_agreement layout. The cast throws ClassCastException if
        // that layout's binding is of another type.
        return (WebViewBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_user_agreement);
    }
}
