/*
 * Gives typed access to the nineteen views of an audio question screen, among them two ExoPlayer
 * views, two waveform seek bars, three answer buttons and a loading animation. A concrete subclass
 * passes views it has already found to the constructor, which stores each one in a public final
 * field. Callers then read views straight from the binding instead of searching the hierarchy. The
 * static bind method turns an inflated root view into the binding that the data binding library
 * has registered for the fragment_sound_compare layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.masoudss.lib.WaveformSeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AudioQuestionBinding extends ViewDataBinding {
    /**
     * Set in the static initializer rather than at its declaration, so it is a blank final, not a
     * compile-time constant, and is not inlined into callers.
     */
    public static final int DEFAULT_VALUE;
    public final ImageView imageView;
    public final ConstraintLayout rootLayout;
    public final LinearLayout audioContainer;
    public final ImageView playIcon;
    public final LottieAnimationView loadingAnimation;
    public final ImageView micIcon;
    public final LinearLayout choiceContainer;
    public final AppCompatButton answerButton1;
    public final AppCompatButton answerButton2;
    public final AppCompatButton answerButton3;
    public final RelativeLayout playerContainer;
    public final PlayerView playerView;
    public final PlayerView secondPlayerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final WaveformSeekBar waveformSeekBar;
    public final WaveformSeekBar waveformSeekBar2;
    public final ImageView closeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments arrive in the same order as the fields are declared. A subclass that maps views by
     * slot must keep that order, because several neighbouring parameters share a type and a swap
     * would still compile.
     */
    public AudioQuestionBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, ConstraintLayout rootLayout, LinearLayout audioContainer, ImageView playIcon, LottieAnimationView loadingAnimation, ImageView micIcon, LinearLayout choiceContainer, AppCompatButton answerButton1, AppCompatButton answerButton2, AppCompatButton answerButton3, RelativeLayout playerContainer, PlayerView playerView, PlayerView secondPlayerView, TextView titleText, TextView subtitleText, TextView durationText, WaveformSeekBar waveformSeekBar, WaveformSeekBar waveformSeekBar2, ImageView closeButton) {
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.audioContainer = audioContainer;
        this.playIcon = playIcon;
        this.loadingAnimation = loadingAnimation;
        this.micIcon = micIcon;
        this.choiceContainer = choiceContainer;
        this.answerButton1 = answerButton1;
        this.answerButton2 = answerButton2;
        this.answerButton3 = answerButton3;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.secondPlayerView = secondPlayerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.waveformSeekBar = waveformSeekBar;
        this.waveformSeekBar2 = waveformSeekBar2;
        this.closeButton = closeButton;
    }

    /**
     * Asks the data binding library for the binding registered for fragment_sound_compare and
     * casts it. The cast throws a ClassCastException if the returned binding is not an
     * AudioQuestionBinding.
     */
    public static AudioQuestionBinding bind(View view) {
        return (AudioQuestionBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_sound_compare);
    }
}
