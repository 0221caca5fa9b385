package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Base binding holding a container and the progress bar shown inside it.
 */
public abstract class ProgressLayoutBinding extends x0.d_2 {

    public static final int EMPTY;
    public final LinearLayout container;
    public final ProgressBar progressBar;

    static {
        EMPTY = 0;
    }

    public ProgressLayoutBinding(x0.b_2 bindingComponent, View root, LinearLayout container, ProgressBar progressBar) {
        // Zero passed as the first argument to the shared base.
        super(0, root, bindingComponent);
        this.container = container;
        this.progressBar = progressBar;
    }
}
