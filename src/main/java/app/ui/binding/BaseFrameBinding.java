/*
 * Abstract ViewDataBinding for a layout with a title, a subtitle, an icon and a FrameLayout for
 * content, each stored once in a final field by the constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFrameBinding extends ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a constant expression and readers fetch it at run
     * time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView iconView;

    public BaseFrameBinding(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root,
                            @NonNull TextView titleView,
                            @NonNull ImageView iconView,
                            @NonNull FrameLayout contentFrame,
                            @NonNull TextView subtitleView) {
        // Field declarations sit both above and below this constructor; that placement has no
        // effect, because every field is assigned here.
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
}
