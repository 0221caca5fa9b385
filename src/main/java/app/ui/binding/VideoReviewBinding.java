/*
 * Holds 13 view references as public final fields, set once in the constructor, among them an
 * ExoPlayer PlayerView, a ScaleRatingBar, two AppCompatButtons, two ConstraintLayouts and five
 * ImageViews. The class is abstract, so a concrete subclass supplies the views. inflate creates an
 * instance for item_prepare_video_memorize through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class VideoReviewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ConstraintLayout primaryLayout;
    public final ConstraintLayout secondaryLayout;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ScaleRatingBar ratingBar;
    public final PlayerView playerView;

    public VideoReviewBinding(DataBindingComponent bindingComponent, View root, ImageView imageView1, ImageView imageView2, ImageView imageView3, PlayerView playerView, TextView titleText, TextView subtitleText, ImageView imageView4, AppCompatButton primaryButton, ConstraintLayout primaryLayout, ImageView imageView5, AppCompatButton secondaryButton, ConstraintLayout secondaryLayout, ScaleRatingBar ratingBar) {
        // 0 tells the base class that no observable fields are tracked.
        super(0, root, bindingComponent);
        // Parameter order differs from the field declaration order, so a subclass must pass views
        // by parameter position, for example playerView fourth and ratingBar last.
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.playerView = playerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView4 = imageView4;
        this.primaryButton = primaryButton;
        this.primaryLayout = primaryLayout;
        this.imageView5 = imageView5;
        this.secondaryButton = secondaryButton;
        this.secondaryLayout = secondaryLayout;
        this.ratingBar = ratingBar;
    }

    /** Inflates item_prepare_video_memorize and binds it through the mapper. */
    public static VideoReviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated view is added to parent; otherwise parent only
        // supplies the layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.soltelor.realse.app.R.layout.item_prepare_video_memorize, parent, attachToParent, null);
    }
}
