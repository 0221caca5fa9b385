/*
 * Abstract binding that holds an ImageView and a LoaderImageView for subclasses, and the 0 passed
 * to ViewDataBinding declares no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Both views are final, set once in the constructor and fixed for the binding's life.
     */
    public final ImageView image;
    public final LoaderImageView loaderImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding(DataBindingComponent _bindingComponent,
            View _root,
            ImageView image,
            LoaderImageView loaderImage) {
        super(0, _root, _bindingComponent);
        this.image = image;
        this.loaderImage = loaderImage;
    }
}
