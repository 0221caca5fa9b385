/*
 * Holds the four views of a loading row (an image, a container, a progress bar and a title) for a
 * concrete subclass to bind. The constructor stores each argument in its final field and passes
 * ROOT_INDEX, which is 0, to the base class with the root and component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingItemBinding extends ViewDataBinding {

    /**
     * All four fields are final, so each is set once in the constructor and never reassigned.
     */
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public static final int ROOT_INDEX = 0;


    public LoadingItemBinding(DataBindingComponent bindingComponent,
        View root, android.widget.ImageView imageView,
        androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ProgressBar progressBar,
        androidx.appcompat.widget.AppCompatTextView titleView) {
        super(ROOT_INDEX, root, bindingComponent);
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

}
