/*
 * Base binding for an exam screen that keeps a scroll area, a shadowed panel, a progress bar, a
 * list, a start button and an included toolbar binding as final fields. The static bind method
 * looks up the binding for a view inflated from the named layout and casts the result to this
 * type.
 */
package app.ui.binding;

import android.view.View;

public abstract class ExamContentBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;
    public final androidx.core.widget.NestedScrollView nestedScroll;
    public final com.lihang.ShadowLayout shadowLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView examList;
    public final com.soltelor.app.ui.components.PrimaryButton startButton;
    public final app.ui.binding.SysaroHeaderBinding toolbarBinding;

    static {
        VERSION_LIMIT = 0;
    }

    public ExamContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final androidx.core.widget.NestedScrollView nestedScroll
            , final com.lihang.ShadowLayout shadowLayout
            , final android.widget.ProgressBar progressBar
            , final com.soltelor.app.ui.components.PrimaryButton startButton
            , final app.ui.binding.SysaroHeaderBinding toolbarBinding
            , final androidx.recyclerview.widget.RecyclerView examList
            ) {
        // The 1 passed up equals the number of included bindings held here, the toolbar alone.
        super(1, root, bindingComponent);
        this.nestedScroll = nestedScroll;
        this.shadowLayout = shadowLayout;
        this.progressBar = progressBar;
        this.startButton = startButton;
        this.toolbarBinding = toolbarBinding;
        this.examList = examList;
    }

    public static ExamContentBinding bind(View view) {
        // A null component is passed, so the lookup uses no custom binding component.
        return (ExamContentBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_momorize_prepare_video);
    }
}
