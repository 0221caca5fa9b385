/*
 * Base binding for a home screen that keeps final references to five nested bindings and four of
 * its views, all stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Arguments go to fields by position, and parameter names differ from field names:
     * chartBinding is stored in archiveBinding, headerBinding in statusBinding and baseBinding3 in
     * chartBinding. The declared field types, not the names, tell what each field holds.
     */
    public HomeBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ArchiveBaseBinding baseBinding,
            ChartBinding chartBinding, LinearLayout linearLayout, ProgressItemBinding headerBinding,
            LinearLayout linearLayout2, TextButtonBaseBinding baseBinding2, NestedScrollView scrollView,
            ShimmerListItemBinding baseBinding3, RecyclerView recyclerView) {
        // Passes 5 as the leading count, unlike the 0 passed by most sibling base bindings here.
        super(5, view, bindingComponent);
        this.signInCourseBinding = baseBinding;
        this.archiveBinding = chartBinding;
        this.noticeContainer = linearLayout;
        this.statusBinding = headerBinding;
        this.notFoundContainer = linearLayout2;
        this.signInBinding = baseBinding2;
        this.scrollView = scrollView;
        this.chartBinding = baseBinding3;
        this.topUsersList = recyclerView;
    }

    public static final int sNoIncludes = 0;
    public final ArchiveBaseBinding signInCourseBinding;
    public final ChartBinding archiveBinding;
    public final LinearLayout noticeContainer;
    public final ProgressItemBinding statusBinding;
    public final LinearLayout notFoundContainer;
    public final TextButtonBaseBinding signInBinding;
    public final NestedScrollView scrollView;
    public final ShimmerListItemBinding chartBinding;
    public final RecyclerView topUsersList;


}
