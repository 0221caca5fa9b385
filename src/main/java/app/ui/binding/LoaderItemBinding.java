/*
 * Holds final references to an item's image, its LoaderTextView placeholder and its title and
 * subtitle texts, set once by the constructor that a concrete subclass calls. With no nested
 * bindings, it passes 0 to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

public abstract class LoaderItemBinding extends androidx.databinding.ViewDataBinding {
    public LoaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            ImageView imageView, LoaderTextView loaderText, TextView titleText, TextView subtitleText) {
        super(0, root_, bindingComponent);
        this.imageView = imageView;
        this.loaderText = loaderText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ImageView imageView;

    public final LoaderTextView loaderText;

    public final TextView titleText;

    public final TextView subtitleText;
}
