/*
 * Abstract ViewDataBinding holding a chart layout's views: a LineChart inside a RelativeLayout, a
 * LoaderImageView, a ProgressBar and a Spinner. Each view arrives through the constructor and is
 * kept in a final field, so the set of views is fixed once the binding exists.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.github.mikephil.charting.charts.LineChart;

public abstract class BaseChartBinding extends ViewDataBinding {

    @NonNull
    public final LoaderImageView loaderImage;

    public BaseChartBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root,
                            @NonNull LineChart lineChart,
                            @NonNull RelativeLayout chartContainer,
                            @NonNull LoaderImageView loaderImage,
                            @NonNull ProgressBar progressBar,
                            @NonNull Spinner periodSpinner) {
        super(0, root, bindingComponent);
        // The order of these assignments does not matter, but each final field must be assigned
        // exactly once in this constructor or the class will not compile.
        this.lineChart = lineChart;
        this.chartContainer = chartContainer;
        this.loaderImage = loaderImage;
        this.progressBar = progressBar;
        this.periodSpinner = periodSpinner;
    }

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final RelativeLayout chartContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner periodSpinner;
}
