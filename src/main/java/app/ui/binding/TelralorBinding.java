/*
 * Maps the telralor list screen's views and child bindings into QuranListBinding. The static
 * tables give mapBindings 11 slots. The toolbar included under slot 0 becomes a child binding at
 * slot 2, the sign-in course item included under slot 1 becomes one at slot 3, and ids fill slots
 * 4 to 10. bindRoot builds the binding and links both includes back to it. invalidateAll,
 * executeBindings and hasPendingBindings each handle dirtyFlags first and then the children held
 * in headerBinding and progressItem.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the telralor list screen with two included layouts, each with its own child binding.
 */
public final class TelralorBinding extends QuranListBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // In each setIncludes call, the first argument is the slot of the parent view, and the int
        // arrays give the child slot and its layout.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {2}
            , new int[] {com.soltelor.realse.app.R.layout.toolbar_layout});
        sIncludes.setIncludes(1
            , new String[] {"item_layout_home_sign_in_course"}
            , new int[] {3}
            , new int[] {com.soltelor.realse.app.R.layout.item_layout_home_sign_in_course});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.new_telralor, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.list_telralor, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.list_progress, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.telralor_list, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.no_telralor_containter, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.new_telralor_bottom, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.loading, 10);
    }

    public TelralorBinding(DataBindingComponent bindingComponent, View root, ProgressItemBinding progressItemBinding,
            LinearLayout layout, RecyclerView recyclerView, ProgressBar progressBar, ProgressBar progressBar1,
            CardView cardView, CardView cardView1, ConstraintLayout constraintLayout,
            SysaroHeaderBinding sysaroHeaderBinding) {
        super(bindingComponent, root, progressItemBinding, layout, recyclerView, progressBar, progressBar1, cardView,
                cardView1, constraintLayout, sysaroHeaderBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The children are invalidated right after the local flags, so one invalidateAll
            // covers the whole tree.
            dirtyFlags = 4;
        }
        headerBinding.invalidateAll();
        progressItem.invalidateAll();
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Both children run in the same pass, after the local flags are cleared.
        headerBinding.executePendingBindings();
        progressItem.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once the local flags are zero. The header is asked before the course item,
        // and either one being pending makes the whole binding pending.
        if(  headerBinding.hasPendingBindings()) {
                return true;
            }
        if(  progressItem.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    // dirty flag
    public long dirtyFlags;

    /** Binds a view inflated from fragment_telralor: its views by slot, then a first full pass. */
    public static TelralorBinding bindRoot(View view) {
        Object includes = TelralorBinding.sIncludes;
        // Slots 2 and 3 come back as child bindings created from the included layouts; the other
        // slots come back as views, or null when a view is absent.
        Object[] boundViews = mapBindings(view, 11, TelralorBinding.sIncludes, TelralorBinding.sViewsWithIds);
        ProgressItemBinding signInCourse = (ProgressItemBinding) boundViews[3];
        LinearLayout layout = (LinearLayout) boundViews[1];
        RecyclerView view1 = (RecyclerView) boundViews[7];
        CardView view2 = (CardView) boundViews[5];
        ProgressBar bar = (ProgressBar) boundViews[6];
        ProgressBar bar1 = (ProgressBar) boundViews[10];
        CardView view3 = (CardView) boundViews[4];
        CardView view4 = (CardView) boundViews[9];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[8];
        SysaroHeaderBinding toolbar = (SysaroHeaderBinding) boundViews[2];
        // Arguments follow the constructor, not slot order: the course item binding from slot 3
        // comes first and the toolbar binding from slot 2 comes last.
        TelralorBinding binding = new TelralorBinding(null, view, signInCourse, layout, view1, bar, bar1, view3, view4, layout1, toolbar);
        binding.dirtyFlags = -1L;
        ViewDataBinding signInCourseInclude = signInCourse;
        if (signInCourseInclude != null) {
            // Each include is linked to this binding so that its rebind requests go through the
            // parent.
            signInCourseInclude.mContainingBinding = binding;
        }
        // Clears the tags that mapBindings used to find slots 1 and 0.
        layout.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        ViewDataBinding toolbarInclude = toolbar;
        if (toolbarInclude != null) {
            toolbarInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        // Runs after both includes are linked and the root tag is set, and also invalidates
        // headerBinding and progressItem.
        binding.invalidateAll();
        return binding;
    }
}
