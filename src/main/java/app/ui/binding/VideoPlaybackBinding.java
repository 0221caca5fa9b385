/*
 * Abstract binding base for a screen with an action button, a progress bar, a
 * VideoPlayerRecyclerView list and two text views, all held as public final fields. bind turns an
 * already inflated fragment_new_prepare_video view into this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.app.ui.memorize.prepareVideo.VideoPlayerRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlaybackBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final AppCompatButton actionButton;
    public final ProgressBar progressBar;
    public final VideoPlayerRecyclerView videoList;
    public final TextView titleText;
    public final TextView subtitleText;
    public VideoPlaybackBinding(DataBindingComponent component, View root, AppCompatButton actionButton, ProgressBar progressBar, VideoPlayerRecyclerView videoList, TextView titleText, TextView subtitleText) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.videoList = videoList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Passes a null binding component and casts the result, so the layout must map to a subclass
     * of this type.
     */
    public static VideoPlaybackBinding bind(View view) {
        return (VideoPlaybackBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_new_prepare_video);
    }
}
