/*
 * Abstract binding for a player panel with play, previous, next and close images, time and title
 * labels, a controls layout and two WaveformSeekBar views. Every view reference is final and set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.masoudss.lib.WaveformSeekBar;

public abstract class WaveformPlayerBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    /**
     * Unlike the view fields this is mutable and not set by the constructor, so it starts as
     * false.
     */
    public boolean mIsPlaying;
    public final ImageView playButton;
    public final ImageView prevButton;
    public final ImageView nextButton;
    public final RelativeLayout controlsLayout;
    public final ImageView closeButton;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WaveformSeekBar waveformLeft;
    public final WaveformSeekBar waveformRight;

    static {
        EMPTY = 0;
    }

    /**
     * The four ImageViews, four TextViews and two waveform bars are matched by position only; a
     * swap compiles but wires the wrong view.
     */
    public WaveformPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView playButton, ImageView prevButton, ImageView nextButton, RelativeLayout controlsLayout, ImageView closeButton, TextView currentTimeText, TextView totalTimeText, TextView titleText, TextView subtitleText, WaveformSeekBar waveformLeft, WaveformSeekBar waveformRight) {
        super(0, root, bindingComponent);
        this.playButton = playButton;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.closeButton = closeButton;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.waveformLeft = waveformLeft;
        this.waveformRight = waveformRight;
    }
}
