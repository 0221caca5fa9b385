/*
 * Base binding for a loading screen that holds an image, a progress bar, a loading container and a
 * content container with its list, plus a static lookup for an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadingBaseBinding extends androidx.databinding.ViewDataBinding {
    public LoadingBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imgView,
            ProgressBar progressBar, ConstraintLayout constraintLayout, LinearLayout linearLayout,
            RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.loadingImage = imgView;
        this.progressBar = progressBar;
        this.loadingContainer = constraintLayout;
        this.contentContainer = linearLayout;
        this.contentList = recyclerView;
    }

    public static final int sNoIncludes = 0;

    public final ImageView loadingImage;
    public final ProgressBar progressBar;
    public final ConstraintLayout loadingContainer;
    public final LinearLayout contentContainer;
    public final RecyclerView contentList;

    /**
     * Delegates to the library's layout-id lookup for fragment_notification. The result is cast,
     * so whatever binding that layout resolves to must extend this class, or a ClassCastException
     * is thrown.
     */
    public static LoadingBaseBinding bind(View view) {
        return (LoadingBaseBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_notification);
    }
}
