/*
 * Wires the archive screen's inflated views into a QuranContentBinding and keeps one included row
 * binding in step with it. The static tables tell mapBindings which slot each view lands in. Views
 * found by id go to slots 3 to 11, the layout included under the view in slot 1 becomes a child
 * binding at slot 2, and slot 0 is the root. bindRoot maps the tree, builds the binding, links the
 * include back to it and calls invalidateAll. From then on, invalidateAll, executeBindings and
 * hasPendingBindings each act on the local dirtyFlags and then forward to the child held in
 * progressLayout.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;

public final class ArchiveBinding2 extends QuranContentBinding  {

    /**
     * Size 12 matches the slot count bindRoot passes to mapBindings. The single include says that
     * the view in slot 1 holds an item_archive_row layout whose binding is stored in slot 2.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"item_archive_row"}
            , new int[] {2}
            , new int[] {com.soltelor.realse.app.R.layout.item_archive_row});
        // Each id listed here is looked up under the root and stored at its slot, so the slots
        // must stay unique and below 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive__fragment_container, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.search_courses_input, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive_list_container, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive_courses_list, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive_row_list, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive_search_loading, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive_no_data_lottie, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.no_data_text, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.archive_loading, 11);
    }

    public ArchiveBinding2(DataBindingComponent bindingComponent, View root, RecyclerView coursesList,
            AbstractProgressBinding archiveRowBinding, LinearLayout fragmentContainer, ConstraintLayout listContainer,
            LinearLayout rootLayout, ProgressBar searchLoading, LottieAnimationView noDataLottie, RecyclerView rowList,
            ProgressBar loading, TextView noDataText, EditText searchInput) {
        super(bindingComponent, root, coursesList, archiveRowBinding, fragmentContainer, listContainer, rootLayout,
                searchLoading, noDataLottie, rowList, loading, noDataText, searchInput);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // Invalidating the child too makes its next executePendingBindings run a full pass as
        // well.
        progressLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // The child runs in the same pass, right after the local flags are cleared, so the row
        // updates together with this binding.
        progressLayout.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are zero; a pending child still makes the whole
        // binding report pending work.
        if(  progressLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    // dirty flag
    public long dirtyFlags;

    /** Binds a view inflated from fragment_archive: its views by slot, then a first full pass. */
    public static ArchiveBinding2 bindRoot(View view) {
        Object includes = ArchiveBinding2.sIncludes;
        // mapBindings fills a 12-slot array from the tree under view and inflates the include into
        // a child binding at slot 2; a slot whose view is absent stays null, and the casts below
        // pass that null through.
        Object[] boundViews = mapBindings(view, 12, ArchiveBinding2.sIncludes, ArchiveBinding2.sViewsWithIds);
        RecyclerView view1 = (RecyclerView) boundViews[6];
        AbstractProgressBinding archiveRow = (AbstractProgressBinding) boundViews[2];
        LinearLayout layout = (LinearLayout) boundViews[1];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[3];
        LinearLayout layout2 = (LinearLayout) boundViews[5];
        ProgressBar bar = (ProgressBar) boundViews[11];
        LottieAnimationView view2 = (LottieAnimationView) boundViews[9];
        RecyclerView view3 = (RecyclerView) boundViews[7];
        ProgressBar bar1 = (ProgressBar) boundViews[8];
        TextView view4 = (TextView) boundViews[10];
        EditText text = (EditText) boundViews[4];
        // Arguments follow the constructor's parameter order, not slot order; for example slot 6
        // becomes coursesList and slot 4 becomes searchInput.
        ArchiveBinding2 binding = new ArchiveBinding2(null, view, view1, archiveRow, layout, layout1, layout2, bar, view2, view3, bar1,
                view4, text);
        // Marks everything dirty at first; invalidateAll at the end then replaces this with 2.
        binding.dirtyFlags = -1L;
        ViewDataBinding archiveRowInclude = archiveRow;
        if (archiveRowInclude != null) {
            // Linking the include to this binding routes the include's rebind requests through the
            // parent.
            archiveRowInclude.mContainingBinding = binding;
        }
        // Clears the tags that mapBindings used to locate slots 1 and 0.
        layout.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        binding.setRootTag(view);
        // Runs last, once every view and the include link are in place, so the first rebind it
        // requests sees a complete binding.
        binding.invalidateAll();
        return binding;
    }
}
