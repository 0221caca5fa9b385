/*
 * Abstract ViewDataBinding for a card that shows a title, an icon, three text lines and a
 * LoaderImageView inside a ConstraintLayout. The constructor takes the views in a fixed positional
 * order and copies each into a final field. Subclasses must keep that order, since several
 * parameters share the TextView type and a swapped pair would still compile but bind the wrong
 * views.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

public abstract class BaseLoaderCardBinding extends ViewDataBinding {

    /**
     * Set in the static initializer, so it is not inlined as a constant into classes that read it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView iconView;

    public BaseLoaderCardBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull CardView cardView,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull TextView titleView,
                                 @NonNull ImageView iconView,
                                 @NonNull LoaderImageView loaderImage,
                                 @NonNull TextView firstLineView,
                                 @NonNull TextView secondLineView,
                                 @NonNull TextView thirdLineView) {
        // The first superclass argument is 0 here, as in every base in this package that holds no
        // nested binding.
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.loaderImage = loaderImage;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
        this.thirdLineView = thirdLineView;
    }

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LoaderImageView loaderImage;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView firstLineView;

    @NonNull
    public final TextView secondLineView;

    @NonNull
    public final TextView thirdLineView;
}
