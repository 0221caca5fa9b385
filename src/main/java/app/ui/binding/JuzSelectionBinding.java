/*
 * Binds a layout whose LinearLayout at slot 1 holds three included copies of
 * item_course_selection_ghest, each with its own child binding, plus a header and a submit button.
 * bindRoot maps the views, links each child binding back to this one, clears the tags and starts a
 * full pass. Pending state is the union of this binding's flag and those of the three children.
 * Both invalidateAll and executeBindings forward to all three children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public final class JuzSelectionBinding extends SelectionFormBinding {
    /**
     * Describes the includes: inside the view at slot 1, three layouts whose bindings fill slots
     * 2, 3 and 4. The 7 is the total slot count and matches the mapBindings call.
     */
    public static final IncludedLayouts includes;
    public long dirtyFlags;
    public static final SparseIntArray viewIdIndex;

    static {
        (includes = new IncludedLayouts(7)).setIncludes(1,
                new String[]{"item_course_selection_ghest", "item_course_selection_ghest", "item_course_selection_ghest"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_course_selection_ghest, R.layout.item_course_selection_ghest, R.layout.item_course_selection_ghest});
        (viewIdIndex = new SparseIntArray()).put(R.ViewIds.juz_selection_header_title, 5);
        // Only the header and the submit button are found by id. The root takes slot 0, the
        // container slot 1 and the included bindings slots 2 to 4.
        viewIdIndex.put(R.ViewIds.start_juz_selection_submit_btn, 6);
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's own flag first, then lets each included binding run its own
        // pending work in order.
        synchronized (this) { this.dirtyFlags = 0L; }
        this.includedFirst.executePendingBindings();
        this.includedSecond.executePendingBindings();
        this.includedThird.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Short-circuits: this binding's flag is checked under the lock, then each child in turn,
        // returning true at the first one that is pending.
        synchronized(this) { if (dirtyFlags != 0L) return true; }
        if (this.includedFirst.hasPendingBindings()) return true;
        if (this.includedSecond.hasPendingBindings()) return true;
        if (this.includedThird.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 8 serves only as a nonzero mark, since hasPendingBindings tests the flag against
            // zero alone.
            dirtyFlags = 8L;
        }
        // Children are invalidated before the rebind request, so the pass that follows finds them
        // dirty as well.
        this.includedFirst.invalidateAll();
        this.includedSecond.invalidateAll();
        this.includedThird.invalidateAll();
        requestRebind();
    }

    public JuzSelectionBinding(DataBindingComponent bindingComponent, View root, CardTextBaseBinding firstOption, CardTextBaseBinding secondOption, CardTextBaseBinding thirdOption, LinearLayout juzSelectionHeaderTitle, PrimaryButton startJuzSelectionSubmitBtn) {
        super(bindingComponent, root, firstOption, secondOption, thirdOption, juzSelectionHeaderTitle, startJuzSelectionSubmitBtn);
    }

    /** Binds a view inflated from bottom_sheet_select_starting_juz: its views by slot, then a first full pass. */
    public static JuzSelectionBinding bindRoot(View view) {
        Object includes = JuzSelectionBinding.includes;
        // Passing includes makes the three included roots come back in slots 2 to 4 as their
        // bindings rather than as plain views.
        Object[] boundViews = mapBindings(view, 7, JuzSelectionBinding.includes, JuzSelectionBinding.viewIdIndex);
        TextView view1 = (TextView) boundViews[5];
        CardTextBaseBinding firstOption = (CardTextBaseBinding) boundViews[2];
        CardTextBaseBinding secondOption = (CardTextBaseBinding) boundViews[3];
        CardTextBaseBinding thirdOption = (CardTextBaseBinding) boundViews[4];
        LinearLayout layout = (LinearLayout) boundViews[1];
        PrimaryButton button = (PrimaryButton) boundViews[6];
        // The LinearLayout from slot 1 fills the juzSelectionHeaderTitle parameter. Slot 5 is only
        // cast to TextView.
        JuzSelectionBinding binding = new JuzSelectionBinding(null, view, firstOption, secondOption, thirdOption, layout, button);
        binding.dirtyFlags = -1L;
        ViewDataBinding firstOptionInclude = firstOption;
        if (firstOptionInclude != null) {
            // Setting the containing binding routes the child's rebind requests through this
            // parent. The null checks skip any include slot that came back empty.
            firstOptionInclude.mContainingBinding = binding;
        }
        ViewDataBinding secondOptionInclude = secondOption;
        if (secondOptionInclude != null) {
            secondOptionInclude.mContainingBinding = binding;
        }
        ViewDataBinding thirdOptionInclude = thirdOption;
        if (thirdOptionInclude != null) {
            thirdOptionInclude.mContainingBinding = binding;
        }
        // Both the container at slot 1 and the root carry plain tags from the layout, and both are
        // cleared before the root is tagged with this binding.
        layout.setTag(null);
        ((RelativeLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
