/*
 * Abstract base for a chart binding that stores a line chart, its container, a progress bar and
 * three included label bindings, each exposed under two names. The constructor stores its
 * arguments as given, so both names of a pair always refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {

    public final LineChart lineChart;

    public final LinearLayout container;

    public final AbstractShadowLabelBinding headerItem;

    public final ProgressBar progressBar;

    public final AbstractShadowLabelBinding leftItem;

    public final AbstractShadowLabelBinding rightItem;

    // The same views and includes under the names generated from their ids.
    public final LineChart chart;

    public final ProgressBar progress;

    public final AbstractShadowLabelBinding week;

    public final AbstractShadowLabelBinding month;

    public final AbstractShadowLabelBinding year;

    public ChartBinding(final DataBindingComponent bindingComponent, final View root,
            final LineChart chart, final LinearLayout container,
            final AbstractShadowLabelBinding headerItem, final ProgressBar progressBar,
            final AbstractShadowLabelBinding leftItem, final AbstractShadowLabelBinding rightItem) {
        // Three is the count of observable local fields for which ViewDataBinding reserves
        // listener slots.
        super(3, root, bindingComponent);
        this.lineChart = chart;
        this.container = container;
        this.headerItem = headerItem;
        this.progressBar = progressBar;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
        this.chart = chart;
        this.progress = progressBar;
        // Aliases: week is the left item, month the header item and year the right item, so
        // changing one constructor argument moves both names together.
        this.week = leftItem;
        this.month = headerItem;
        this.year = rightItem;
    }
}
