/*
 * Binds the views of an about screen layout to a BaseScrollBinding and tracks whether a rebind is
 * waiting. bindRoot collects the views into slots with mapBindings, passes some of them to the
 * base constructor, tags the root with the binding and calls invalidateAll to schedule a first
 * pass. mDirtyFlags is the shared state: invalidateAll makes it nonzero and requests a rebind,
 * hasPendingBindings reports it while it is nonzero, and executeBindings clears it without setting
 * any view values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class AboutBinding extends BaseScrollBinding  {

    /**
     * Maps view ids to slot indexes in the array that mapBindings returns. Slot 0 is not listed
     * because bindRoot reads it as the root ConstraintLayout, so the ids take slots 1 through 6.
     */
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

    /**
     * Nonzero means a rebind is pending. It is read and written only inside synchronized(this) in
     * the three overrides.
     */
    public long mDirtyFlags;

    public AboutBinding(View root, ImageView back, ScrollView scroll , TextView title , ConstraintLayout vgRoot, DataBindingComponent bindingComponent) {
        super(root, back, scroll , title , vgRoot , bindingComponent);
    }
    @Override
    public final void executeBindings() {
        // Locks on this so that clearing the flag here cannot interleave with invalidateAll
        // setting it from another thread.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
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
            // Any nonzero value counts, so -1 from bindRoot and 0x1 from invalidateAll read the
            // same.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /** Binds a view inflated from fragment_about: its views by slot, then a first full pass. */
    public static AboutBinding bindRoot(View view) {
        Object viewsWithIds = AboutBinding.VIEWS_WITH_IDS;
        // Seven slots: the root at 0 plus the six ids above. The null argument means this layout
        // declares no included layouts.
        Object[] boundViews = mapBindings(view, 7, null, AboutBinding.VIEWS_WITH_IDS);
        ImageView view1 = (ImageView) boundViews[3];
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        ImageView view2 = (ImageView) boundViews[5];
        ScrollView view3 = (ScrollView) boundViews[4];
        TextView view4 = (TextView) boundViews[2];
        TextView view5 = (TextView) boundViews[6];
        AboutBinding binding = new AboutBinding(view, view2, view3, view5, layout, null);
        // This -1 is replaced by 0x1 when invalidateAll runs below; both values read as pending.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Stores this binding on the root view before the first rebind is requested, so later
        // lookups from the view find it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
