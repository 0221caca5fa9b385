/*
 * Wires a course selection form: it finds each view of the inflated tree by slot, links three
 * included row layouts to this binding and keeps a dirty mask whose state spreads to those rows.
 * The static tables tell mapBindings which slots hold included rows and which hold views found by
 * id. The array size of 23 covers slot 0 for the root card, slot 1 for the options layout, slots 2
 * to 4 for the rows and slots 5 to 22 for the id map. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding first and then on the rows in the same order.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CourseSelectionBinding extends app.ui.binding.SettingsFormBinding  {


    public static final IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included rows sit inside the view in slot 1; all three use the same row layout and
        // land in slots 2, 3 and 4.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(
            1,
            new String[] {"item_course_selection_ghest", "item_course_selection_ghest", "item_course_selection_ghest"},
            new int[] {2, 3, 4},
            new int[] {com.soltelor.realse.app.R.layout.item_course_selection_ghest,
                com.soltelor.realse.app.R.layout.item_course_selection_ghest,
                com.soltelor.realse.app.R.layout.item_course_selection_ghest});
        // Each id maps to a fixed slot, and the casts in the private constructor depend on these
        // numbers, so moving an id means changing both places.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.course_selection_header_title, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_course_recycler_view, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.course_selection_calculate_ghest_container, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.course_selection_calculate_each_ghest_container, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_course_selection_calculate_each_ghest, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.course_selection_calculate_total_ghest_container, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_course_selection_calculate_total_ghest, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.progress_bar_loading_calculate_ghest, 12);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_course_selection_redirect_institute_code_container, 13);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_course_selection_redirect_institute_code_check_box, 14);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_course_selection_redirect_institute_code_edit_text, 15);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.offcode_container, 16);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.discount_check_box, 17);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.discount_edit_text, 18);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.apply_discount_button, 19);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.apply_discount_button_progress, 20);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.submit_course_selection, 21);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.progress_bar_loading_course, 22);
    }
    /**
     * The initializer runs after the superclass constructor but before the constructor body, so
     * invalidateAll in that body overwrites it with 8.
     */
    public long mDirtyFlags = -1L;

    public CourseSelectionBinding(android.view.View root_) {
        // mapBindings fills a 23-entry array from the tree; an entry stays null where its view is
        // absent.
        this(null, root_, mapBindings(root_, 23, sIncludes, sViewsWithIds));
    }
    private CourseSelectionBinding(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_
            , Object[] bindings_) {
        // Slots reach the superclass in its parameter order, not slot order: the discount button
        // at 19 comes first and the recycler at 6 comes last.
        super(bindingComponent, root_
                , (androidx.appcompat.widget.AppCompatButton) bindings_[19]
                , (android.widget.ProgressBar) bindings_[20]
                , (app.ui.binding.CardTextBaseBinding) bindings_[2]
                , (app.ui.binding.CardTextBaseBinding) bindings_[3]
                , (app.ui.binding.CardTextBaseBinding) bindings_[4]
                , (android.widget.LinearLayout) bindings_[1]
                , (androidx.appcompat.widget.SwitchCompat) bindings_[17]
                , (android.widget.EditText) bindings_[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings_[6]
                );
        // Views that have no field of their own.
        LinearLayout eachGhestContainer = (LinearLayout) bindings_[8];
        RelativeLayout calculateGhestContainer = (RelativeLayout) bindings_[7];
        LinearLayout totalGhestContainer = (LinearLayout) bindings_[10];
        TextView headerTitle = (TextView) bindings_[5];
        SwitchCompat instituteCodeCheckBox = (SwitchCompat) bindings_[14];
        ConstraintLayout instituteCodeContainer = (ConstraintLayout) bindings_[13];
        EditText instituteCodeEditText = (EditText) bindings_[15];
        ConstraintLayout offCodeContainer = (ConstraintLayout) bindings_[16];
        ProgressBar calculateGhestProgress = (ProgressBar) bindings_[12];
        ProgressBar courseProgress = (ProgressBar) bindings_[22];
        AppCompatButton submitButton = (AppCompatButton) bindings_[21];
        TextView eachGhestText = (TextView) bindings_[9];
        TextView totalGhestText = (TextView) bindings_[11];
        // Included layouts report their changes to this binding.
        if (this.firstRow != null) {
            this.firstRow.mContainingBinding = this;
        }
        if (this.secondRow != null) {
            this.secondRow.mContainingBinding = this;
        }
        if (this.thirdRow != null) {
            this.thirdRow.mContainingBinding = this;
        }
        // The options layout and the root card lose the tags that mapping used, and setRootTag
        // then stores this binding on the root so it can be found from the view.
        this.optionsLayout.setTag(null);
        ((androidx.cardview.widget.CardView) bindings_[0]).setTag(null);
        setRootTag(root_);
        // Marks everything dirty and schedules a pass, so the first executeBindings runs without
        // any caller asking for it.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // This binding has nothing of its own to bind, so a pass clears the mask and then flushes
        // each row at once.
        firstRow.executePendingBindings();
        secondRow.executePendingBindings();
        thirdRow.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when any row is dirty; the rows are checked
        // first to third.
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true; the rows are reset as well, and
            // then one rebind is requested for the whole form.
            mDirtyFlags = 8L;
        }
        firstRow.invalidateAll();
        secondRow.invalidateAll();
        thirdRow.invalidateAll();
        requestRebind();
    }
}
