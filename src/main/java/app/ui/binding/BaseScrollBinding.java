/*
 * Abstract ViewDataBinding for a scrolling layout with an image, a title and a ConstraintLayout,
 * plus a static bind helper tied to the fragment_about layout. Its constructor takes root first
 * and bindingComponent last, while the other bases here take bindingComponent first, so callers
 * cannot copy their argument order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseScrollBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView titleView;

    public BaseScrollBinding(@NonNull View root,
                             @NonNull ImageView imageView,
                             @NonNull ScrollView scrollView,
                             @NonNull TextView titleView,
                             @NonNull ConstraintLayout rootLayout,
                             @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Delegates to the inherited three-argument ViewDataBinding.bind with no binding component and
     * the fragment_about layout id. The cast throws ClassCastException if the binding produced for
     * that view is not a BaseScrollBinding.
     */
    public static BaseScrollBinding bind(View view) {
        return (BaseScrollBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_about);
    }
}
