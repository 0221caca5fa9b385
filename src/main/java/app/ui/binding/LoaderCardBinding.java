/*
 * Abstract base holding the views of a loading card as public final fields: the card itself, title
 * and details text, an image, a progress bar and two LoaderTextView placeholders. The constructor
 * stores each view once and leaves rebinding to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

public abstract class LoaderCardBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderTitle;
    public final com.elyeproj.loaderviewlibrary.LoaderTextView loaderSubtitle;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView detailsView;


    /**
     * Parameter order differs from field order: the title, image, details and progress bar come
     * before the two loader views. Callers must therefore follow this signature rather than the
     * field list.
     */
    public LoaderCardBinding(DataBindingComponent bindingComponent, View root, androidx.cardview.widget.CardView cardView1, android.widget.TextView titleView1, android.widget.ImageView imageView1, android.widget.TextView detailsView1, android.widget.ProgressBar progressBar1, com.elyeproj.loaderviewlibrary.LoaderTextView loaderTitle1, com.elyeproj.loaderviewlibrary.LoaderTextView loaderSubtitle1) {
        super(0, root, bindingComponent);
        this.cardView = cardView1;
        this.titleView = titleView1;
        this.imageView = imageView1;
        this.detailsView = detailsView1;
        this.progressBar = progressBar1;
        this.loaderTitle = loaderTitle1;
        this.loaderSubtitle = loaderSubtitle1;
    }
}
