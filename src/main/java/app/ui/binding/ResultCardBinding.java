/*
 * Abstract base holding a result card's views for subclasses to bind: a ConstraintLayout, a
 * LinearLayout, two ProgressBars and four TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ResultCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_VIEW = 0;
    public final ConstraintLayout main;
    public final TextView marks;
    public final ProgressBar marksProgress;
    public final ProgressBar progress;
    public final LinearLayout results;
    public final TextView solve;
    public final TextView state;
    public final TextView statu;

    /**
     * Parameters arrive in a different order from the field declarations. For example, the
     * LinearLayout comes first and goes to results, and the second ProgressBar goes to
     * marksProgress. A subclass must pass views in this constructor's order.
     */
    public ResultCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, LinearLayout linearLayout, TextView textView, TextView textView2, ProgressBar progressBar, ConstraintLayout constraintLayout, ProgressBar progressBar2, TextView textView3, TextView textView4) {
        super(0, view, bindingComponent);
        this.results = linearLayout;
        this.marks = textView;
        this.statu = textView2;
        this.progress = progressBar;
        this.main = constraintLayout;
        this.marksProgress = progressBar2;
        this.state = textView3;
        this.solve = textView4;
    }
}
