/*
 * Base data binding for a loader row with an image, two frames, a text button and a shimmering
 * LoaderTextView. Besides the five primary fields, the constructor fills six alias fields that
 * point at the same view objects, so one view can be reached by several names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoaderBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final FrameLayout content1;
    public final FrameLayout content2;
    public final ImageView image;
    public final AppCompatTextView refreshBtn;
    public final LoaderTextView textView2;
    // The FAQ row's views as the FAQ adapter and its click listener read them.
    public final LoaderTextView loaderTextView;
    public final AppCompatTextView answerText;
    public final AppCompatTextView desc;
    public final FrameLayout leftFrame;
    public final FrameLayout container;
    public final ImageView arrowIcon;

    public AbstractLoaderBinding(
        DataBindingComponent bindingComponent,
        View root,
        ImageView image,
        FrameLayout content1,
        FrameLayout content2,
        AppCompatTextView refreshBtn,
        LoaderTextView textView2
    ) {
        super(0, root, bindingComponent);
        this.image = image;
        this.content1 = content1;
        this.content2 = content2;
        this.refreshBtn = refreshBtn;
        this.textView2 = textView2;
        // Aliases: loaderTextView is textView2, answerText and desc are both refreshBtn, leftFrame
        // and container are both content2, and arrowIcon is image. content1 has no alias, and any
        // change made through an alias changes the shared view.
        this.loaderTextView = textView2;
        this.answerText = refreshBtn;
        this.desc = refreshBtn;
        this.leftFrame = content2;
        this.container = content2;
        this.arrowIcon = image;
    }
}
