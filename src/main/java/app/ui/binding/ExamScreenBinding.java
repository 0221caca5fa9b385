package app.ui.binding;

import android.widget.TextView;

/**
 * Binding for the exam screen; eight slots, with the toolbar included at slot 1.
 */
public final class ExamScreenBinding extends app.ui.binding.ExamContentBinding  {


    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 8 must match the number of slots, 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits in the root, slot 0, and fills slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.soltelor.realse.app.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.container, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.video_list, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.end_exam, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.title, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.start, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.progress, 7);
    }
    /**
     * Starts with every bit set so pending work is reported before c0 runs.
     */
    public long mDirtyFlags = -1L;

    public ExamScreenBinding(android.view.View root_) {
        this(null, root_, androidx.databinding.ViewDataBinding.mapBindings(root_, 8, sIncludes, sViewsWithIds));
    }
    private ExamScreenBinding(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_
            , Object[] bindings_) {
        // Each cast must match its view type in the layout, or construction fails.
        super(bindingComponent, root_
                , (androidx.core.widget.NestedScrollView) bindings_[2]
                , (com.lihang.ShadowLayout) bindings_[4]
                , (android.widget.ProgressBar) bindings_[7]
                , (com.soltelor.app.ui.components.PrimaryButton) bindings_[6]
                , (app.ui.binding.ToolbarBinding) bindings_[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings_[3]
                );
        // The title has no field of its own.
        TextView title = (TextView) bindings_[5];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings_[0]).setTag(null);
        // The included toolbar reports its changes to this binding.
        if (this.toolbarBinding != null) {
            // Links the toolbar back to this binding so changes inside it mark this one as dirty.
            this.toolbarBinding.K = this;
        }
        // Attaches to the root before c0 asks for the first rebind.
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the toolbar runs, so a change it raises still counts
                // next time.
                mDirtyFlags = 0L;
        }
        toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is this binding's own bit; the toolbar is invalidated first so one rebind covers
            // both.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }
}
