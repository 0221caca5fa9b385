/*
 * Abstract base holding an image, a scroll view, a text view and a ConstraintLayout content
 * container as public final fields, each filled once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ScrollContentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView textView;


    /**
     * Unlike the other bases here, this one takes the DataBindingComponent last, after the views,
     * and then passes it to ViewDataBinding along with 0 and root.
     */
    public ScrollContentBinding(View root, android.widget.ImageView imageView1, android.widget.ScrollView scrollView1, android.widget.TextView textView1, androidx.constraintlayout.widget.ConstraintLayout contentLayout1, DataBindingComponent bindingComponent) {
        super(0, root, bindingComponent);
        this.imageView = imageView1;
        this.contentLayout = contentLayout1;
        this.scrollView = scrollView1;
        this.textView = textView1;
    }
}
