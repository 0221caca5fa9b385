/*
 * Abstract binding for a content screen with a main list, a translation list, a search input,
 * loading indicators and a nested progress binding. Every view field is final and set once by the
 * constructor, which passes 1 rather than 0 as the first argument to the base constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class QuranContentBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    public final RecyclerView recyclerView;
    /**
     * A nested binding for an included layout, not a View; callers reach that layout's views
     * through this object.
     */
    public final AbstractProgressBinding progressLayout;
    public final LinearLayout searchLayout;
    public final ConstraintLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final ProgressBar loadingBar;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView translateList;
    public final ProgressBar translateProgressBar;
    public final TextView titleText;
    public final EditText searchInput;

    static {
        EMPTY = 0;
    }

    /**
     * Parameter order alone decides which view fills which field; recyclerView and translateList
     * are both RecyclerViews, and loadingBar and translateProgressBar are both ProgressBars, so a
     * swap would still compile.
     */
    public QuranContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, AbstractProgressBinding progressLayout, LinearLayout searchLayout, ConstraintLayout contentLayout, LinearLayout bottomLayout, ProgressBar loadingBar, LottieAnimationView loadingAnimation, RecyclerView translateList, ProgressBar translateProgressBar, TextView titleText, EditText searchInput) {
        super(1, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.progressLayout = progressLayout;
        this.searchLayout = searchLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.loadingBar = loadingBar;
        this.loadingAnimation = loadingAnimation;
        this.translateList = translateList;
        this.translateProgressBar = translateProgressBar;
        this.titleText = titleText;
        this.searchInput = searchInput;
    }
}
