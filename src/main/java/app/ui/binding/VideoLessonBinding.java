/*
 * Abstract base for a video lesson binding that stores a container, four text views, a thumbnail,
 * a VideoView, a controls row, a play icon, a circular progress indicator and a lock icon, all
 * passed by a subclass. Two extra fields alias earlier ones. Because every field is final and set
 * once here, the aliases can never diverge.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class VideoLessonBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView infoText;

    public final TextView durationText;

    public final ImageView thumbnail;

    public final VideoView videoView;

    public final LinearLayout controls;

    public final ImageView playIcon;

    public final CircularProgressIndicator progressIndicator;

    public final ImageView lockIcon;
    // The same views under the names generated from the item_layout_home_header ids.
    public final LinearLayout azonContainer;
    public final ImageView headerImage;

    public VideoLessonBinding(final DataBindingComponent bindingComponent, final View root,
            final LinearLayout container, final TextView title,
            final TextView subtitle, final TextView info, final TextView duration,
            final ImageView thumbnail, final VideoView videoView, final LinearLayout controls,
            final ImageView playIcon, final CircularProgressIndicator progressIndicator,
            final ImageView lockIcon) {
        // No observable fields are reserved.
        super(0, root, bindingComponent);
        this.container = container;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.infoText = info;
        this.durationText = duration;
        this.thumbnail = thumbnail;
        this.videoView = videoView;
        this.controls = controls;
        this.playIcon = playIcon;
        this.progressIndicator = progressIndicator;
        this.lockIcon = lockIcon;
        // azonContainer and container are the same LinearLayout, and headerImage and thumbnail are
        // the same ImageView, so passing a different view for either parameter changes both names.
        this.azonContainer = container;
        this.headerImage = thumbnail;
    }
}
