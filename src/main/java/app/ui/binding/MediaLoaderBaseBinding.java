/*
 * Holds the views of a media row: a loading text, an image, a video player, a play icon, a menu
 * icon, a progress bar and a waveform seek bar. The constructor stores each given view and also
 * fills four alias fields with the very same references, so code written against either naming
 * reaches one view. There is no rebinding logic here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.masoudss.lib.WaveformSeekBar;

public abstract class MediaLoaderBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final with no initializer, so it is assigned exactly once, 0, in the static block.
     */
    public static final int DEFAULT_VALUE;
    // Read by AnswerAndUserAdapter before inflating an answer row.
    public static final int NO_ID = 0;
    public final LoaderTextView loaderText;
    public final ConstraintLayout mediaContainer;
    public final ImageView coverImage;
    public final PlayerView playerView;
    public final ImageView playIcon;
    public final ConstraintLayout infoLayout;
    public final ImageView menuIcon;
    public final ProgressBar progressBar;
    public final WaveformSeekBar waveformSeekBar;
    // The same views under the names generated from their ids.
    public final ConstraintLayout voiceContainer;
    public final ConstraintLayout choiceContainer;
    public final ImageView stateImage;
    public final WaveformSeekBar wave;

    static {
        DEFAULT_VALUE = 0;
    }

    public MediaLoaderBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     LoaderTextView loaderText,
                                     ConstraintLayout mediaContainer,
                                     ImageView coverImage,
                                     PlayerView playerView,
                                     ImageView playIcon,
                                     ConstraintLayout infoLayout,
                                     ImageView menuIcon,
                                     ProgressBar progressBar,
                                     WaveformSeekBar waveformSeekBar) {
        super(0, root, bindingComponent);
        this.loaderText = loaderText;
        this.mediaContainer = mediaContainer;
        this.coverImage = coverImage;
        this.playerView = playerView;
        this.playIcon = playIcon;
        this.infoLayout = infoLayout;
        this.menuIcon = menuIcon;
        this.progressBar = progressBar;
        this.waveformSeekBar = waveformSeekBar;
        // Each alias copies its partner rather than holding a separate view: voiceContainer is
        // infoLayout, choiceContainer is mediaContainer, stateImage is playIcon and wave is
        // waveformSeekBar. A null argument therefore leaves both names null.
        this.voiceContainer = infoLayout;
        this.choiceContainer = mediaContainer;
        this.stateImage = playIcon;
        this.wave = waveformSeekBar;
    }

}
