package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binding for the juz selection form: three included option cards plus a header and a submit
 * button.
 */
public final class JuzSelectionBinding extends SelectionFormBinding {
    public static final IncludedLayouts includes;
    public long dirtyFlags;
    public static final SparseIntArray viewIdIndex;

    static {
        (includes = new IncludedLayouts(7)).setIncludes(1,
                new String[]{"item_course_selection_ghest", "item_course_selection_ghest", "item_course_selection_ghest"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_course_selection_ghest, R.layout.item_course_selection_ghest, R.layout.item_course_selection_ghest});
        (viewIdIndex = new SparseIntArray()).put(R.ViewIds.juz_selection_header_title, 5);
        viewIdIndex.put(R.ViewIds.start_juz_selection_submit_btn, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
        // Clearing this binding also runs the pending bindings of each included option.
        this.firstOption.executePendingBindings();
        this.secondOption.executePendingBindings();
        this.thirdOption.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any of the three options counts as pending for the
        // whole form.
        synchronized(this) { if (dirtyFlags != 0L) return true; }
        if (this.firstOption.hasPendingBindings()) return true;
        if (this.secondOption.hasPendingBindings()) return true;
        if (this.thirdOption.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses bit 8, unlike the 1 used by the single-view bindings; any non-zero value still
            // counts as pending.
            dirtyFlags = 8L;
        }
        // Each option is asked to rebind as well, so the whole form refreshes together.
        this.firstOption.requestRebind();
        this.secondOption.requestRebind();
        this.thirdOption.requestRebind();
        requestRebind();
    }

    public JuzSelectionBinding(DataBindingComponent bindingComponent, View root, CardTextBaseBinding firstOption, CardTextBaseBinding secondOption, CardTextBaseBinding thirdOption, LinearLayout juzSelectionHeaderTitle, PrimaryButton startJuzSelectionSubmitBtn) {
        super(bindingComponent, root, firstOption, secondOption, thirdOption, juzSelectionHeaderTitle, startJuzSelectionSubmitBtn);
    }
}
