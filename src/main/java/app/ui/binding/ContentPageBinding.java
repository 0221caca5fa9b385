/*
 * Binds the fragment_faq layout together with its included toolbar layout, which gets its own
 * nested binding. The static block places the include in slot 1 and the ids in slots 2 to 9.
 * bindRoot maps ten slots, casts them, builds the binding, links the toolbar back to it, tags the
 * root and runs invalidateAll. The dirty state spans both bindings: hasPendingBindings checks this
 * binding's flag and then the toolbar's. invalidateAll and executeBindings both reset the flag to
 * 0 and then make the toolbar execute its pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.widget.LinearLayout;
import com.lihang.ShadowLayout;
import androidx.databinding.ViewDataBinding;

public final class ContentPageBinding extends ContentListBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        // Sized to the ten slots that bindRoot passes to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Inside the root at index 0, the include tagged toolbar_layout goes into slot 1 and is
        // bound with R.layout.toolbar_layout. That is why slot 1 holds a binding rather than a
        // view.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{R.layout.toolbar_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // The ids start at slot 2 because slot 0 is the root and slot 1 is the include.
        sparseIntArray.put(R.id.container, 2);
        sViewIds.put(R.id.amozeshi, 3);
        sViewIds.put(R.id.education, 4);
        sViewIds.put(R.id.fani, 5);
        sViewIds.put(R.id.technical, 6);
        sViewIds.put(R.id.bottom_layout, 7);
        sViewIds.put(R.id.bottom, 8);
        sViewIds.put(R.id.button, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is 0, so a change pending in the toolbar alone
        // still counts as pending.
        if (toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The included toolbar binds after this binding's flags are cleared.
        toolbar.executePendingBindings();
    }

    public ContentPageBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout, PrimaryButton actionButton, RecyclerView primaryList, TextView emptyText, RecyclerView secondaryList, SysaroHeaderBinding toolbar) {
        super(bindingComponent, root, titleText, contentLayout, actionButton, primaryList, emptyText, secondaryList, toolbar);
    }

    /** Binds a view inflated from fragment_faq: its views by slot, then a first full pass. */
    public static ContentPageBinding bindRoot(View view) {
        Object includes = ContentPageBinding.sIncludes;
        // Ten slots cover the root (0), the toolbar include (1) and the eight ids (2 to 9).
        Object[] boundViews = mapBindings(view, 10, ContentPageBinding.sIncludes, ContentPageBinding.sViewIds);
        TextView view1 = (TextView) boundViews[3];
        ConstraintLayout layout = (ConstraintLayout) boundViews[8];
        ShadowLayout layout1 = (ShadowLayout) boundViews[7];
        PrimaryButton button = (PrimaryButton) boundViews[9];
        LinearLayout layout2 = (LinearLayout) boundViews[2];
        RecyclerView view2 = (RecyclerView) boundViews[4];
        TextView view3 = (TextView) boundViews[5];
        RecyclerView view4 = (RecyclerView) boundViews[6];
        SysaroHeaderBinding toolbar = (SysaroHeaderBinding) boundViews[1];
        // For example, slot 3 (amozeshi) becomes titleText, slot 8 (bottom) becomes contentLayout,
        // slot 4 (education) becomes primaryList and slot 6 (technical) becomes secondaryList. A
        // wrong view type at any of these slots fails at its cast above.
        ContentPageBinding binding = new ContentPageBinding(null, view, view1, layout, button, view2, view3, view4, toolbar);
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        ViewDataBinding toolbarInclude = binding.toolbar;
        if (toolbarInclude != null) {
            // With this link in place, the toolbar's rebind requests go up to this containing
            // binding instead of being scheduled on their own.
            toolbarInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        // Runs last, after the root tag is set and the toolbar is linked.
        binding.invalidateAll();
        return binding;
    }
}
