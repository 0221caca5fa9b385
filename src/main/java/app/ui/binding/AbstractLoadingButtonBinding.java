/*
 * Abstract holder for a button shown with a progress bar, a title and a subtitle. It only stores
 * the four views handed to its constructor and adds no behavior.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractLoadingButtonBinding extends BindingBase {

    public static final int sNoIncludes = 0;
    /**
     * Both texts are TextViews, so a caller that swaps title and subtitle still compiles; keep
     * this argument order.
     */
    public AbstractLoadingButtonBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, ProgressBar progressBar, TextView title, TextView subtitle) {
        super(0, root, bindingComponent);
        this.button = button;
        this.progressBar = progressBar;
        this.title = title;
        this.subtitle = subtitle;
    }
    public final AppCompatButton button;
    public final ProgressBar progressBar;
    public final TextView title;
    public final TextView subtitle;

}
