/*
 * Abstract ViewDataBinding for a slider layout: a ViewPager with a DotsIndicator, top and bottom
 * ConstraintLayouts, a ShadowLayout, an image, a FrameLayout and a caption TextView. The
 * constructor copies its eight view arguments after root into final fields in parameter order.
 * topLayout and bottomLayout share a type, so swapping those two arguments would compile and bind
 * the wrong views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class BaseSliderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in the static initializer, so it is not a compile-time constant and is fetched at
     * run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final DotsIndicator dotsIndicator;


    @NonNull
    public final ShadowLayout shadowLayout;

    public BaseSliderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root,
                             @NonNull ImageView imageView,
                             @NonNull ConstraintLayout topLayout,
                             @NonNull ConstraintLayout bottomLayout,
                             @NonNull DotsIndicator dotsIndicator,
                             @NonNull ShadowLayout shadowLayout,
                             @NonNull ViewPager viewPager,
                             @NonNull FrameLayout frameContainer,
                             @NonNull TextView captionView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.dotsIndicator = dotsIndicator;
        this.shadowLayout = shadowLayout;
        // viewPager, frameContainer and captionView are declared after the constructor, yet as
        // final fields they must still be assigned here exactly once.
        this.viewPager = viewPager;
        this.frameContainer = frameContainer;
        this.captionView = captionView;
    }

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView captionView;
}
