/*
 * Holds typed references to the views of an exam screen with four answer choices, each with a
 * container, an image, a text button, a play icon, a progress bar and a waveform seek bar, plus a
 * next button, a loading bar, two text views and a video player view. The constructor stores every
 * view under a generic name and again under an exam-specific name, so both field sets point to the
 * same view objects. Callers get an instance through bind, which asks the data binding library to
 * bind the fragment_exam layout and casts the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.masoudss.lib.WaveformSeekBar;

/**
 * Being abstract, instances can only be concrete subclasses; bind returns whatever binding the
 * library produces for fragment_exam, cast to this type.
 */
public abstract class AudioPlayerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The four choice slots are numbered first to fourth, and the same ordinal in each group
     * (container, image, button, icon, progress, waveform) belongs to one slot, as the constructor
     * pairs them with the numbered exam fields.
     */
    public final LinearLayout firstContainer;
    public final LinearLayout secondContainer;
    public final LinearLayout thirdContainer;
    public final LinearLayout fourthContainer;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    public final ProgressBar thirdProgress;
    public final ProgressBar fourthProgress;
    public final AppCompatButton actionButton;
    public final ProgressBar loadingBar;
    public final TextView titleText;
    public final TextView descriptionText;
    public final WaveformSeekBar firstWaveform;
    public final WaveformSeekBar secondWaveform;
    public final WaveformSeekBar thirdWaveform;
    public final WaveformSeekBar fourthWaveform;
    /**
     * One player view serves the whole screen rather than one per choice; examPlayerView refers to
     * this same object.
     */
    public final PlayerView playerView;

    /**
     * The same views under the names generated from the fragment_exam ids.
     */
    public final AppCompatButton examChoiceTextBtn1;
    /**
     * Holds the same reference as secondButton, so a listener, text or visibility set through
     * either name acts on one widget.
     */
    public final AppCompatButton examChoiceTextBtn2;
    public final AppCompatButton examChoiceTextBtn3;
    public final AppCompatButton examChoiceTextBtn4;
    public final ImageView examChoiceAudioBtn1;
    public final ImageView examChoiceAudioBtn2;
    public final ImageView examChoiceAudioBtn3;
    public final ImageView examChoiceAudioBtn4;
    public final ImageView examChoiceVoicePlayBtn1;
    public final ImageView examChoiceVoicePlayBtn2;
    public final ImageView examChoiceVoicePlayBtn3;
    public final ImageView examChoiceVoicePlayBtn4;
    public final ProgressBar examChoiceVoicePlayLoading1;
    public final ProgressBar examChoiceVoicePlayLoading2;
    public final ProgressBar examChoiceVoicePlayLoading3;
    public final ProgressBar examChoiceVoicePlayLoading4;
    public final WaveformSeekBar examWaveFormChoice1;
    public final WaveformSeekBar examWaveFormChoice2;
    public final WaveformSeekBar examWaveFormChoice3;
    public final WaveformSeekBar examWaveFormChoice4;
    public final LinearLayout choiceAudioContainer1;
    public final LinearLayout choiceAudioContainer2;
    public final LinearLayout choiceAudioContainer3;
    public final LinearLayout choiceAudioContainer4;
    public final AppCompatButton examNextBtn;
    public final ProgressBar examProgress;
    public final TextView examTitle;
    public final TextView examQuestion;
    public final PlayerView examPlayerView;

    /**
     * Takes views already looked up by the caller; none are checked for null here, so a view
     * passed as null leaves both of its fields null.
     */
    public AudioPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              LinearLayout firstContainer, LinearLayout secondContainer,
                              LinearLayout thirdContainer, LinearLayout fourthContainer,
                              ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
                              AppCompatButton firstButton, AppCompatButton secondButton,
                              AppCompatButton thirdButton, AppCompatButton fourthButton,
                              ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
                              ProgressBar firstProgress, ProgressBar secondProgress,
                              ProgressBar thirdProgress, ProgressBar fourthProgress,
                              AppCompatButton actionButton, ProgressBar loadingBar,
                              TextView titleText, TextView descriptionText,
                              WaveformSeekBar firstWaveform, WaveformSeekBar secondWaveform,
                              WaveformSeekBar thirdWaveform, WaveformSeekBar fourthWaveform,
                              PlayerView playerView){
        // Java runs the superclass constructor before any field assignment, so the final fields
        // are all still null while ViewDataBinding sets itself up.
        super(0, root, bindingComponent);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.thirdProgress = thirdProgress;
        this.fourthProgress = fourthProgress;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.firstWaveform = firstWaveform;
        this.secondWaveform = secondWaveform;
        this.thirdWaveform = thirdWaveform;
        this.fourthWaveform = fourthWaveform;
        this.playerView = playerView;
        // Aliases are copied from the constructor parameters rather than looked up again, so each
        // is exactly the same reference; for example, examChoiceTextBtn3 and thirdButton are one
        // button.
        this.examChoiceTextBtn1 = firstButton;
        this.examChoiceTextBtn2 = secondButton;
        this.examChoiceTextBtn3 = thirdButton;
        this.examChoiceTextBtn4 = fourthButton;
        this.examChoiceAudioBtn1 = firstImage;
        this.examChoiceAudioBtn2 = secondImage;
        this.examChoiceAudioBtn3 = thirdImage;
        this.examChoiceAudioBtn4 = fourthImage;
        this.examChoiceVoicePlayBtn1 = firstIcon;
        this.examChoiceVoicePlayBtn2 = secondIcon;
        this.examChoiceVoicePlayBtn3 = thirdIcon;
        this.examChoiceVoicePlayBtn4 = fourthIcon;
        this.examChoiceVoicePlayLoading1 = firstProgress;
        this.examChoiceVoicePlayLoading2 = secondProgress;
        this.examChoiceVoicePlayLoading3 = thirdProgress;
        this.examChoiceVoicePlayLoading4 = fourthProgress;
        this.examWaveFormChoice1 = firstWaveform;
        this.examWaveFormChoice2 = secondWaveform;
        this.examWaveFormChoice3 = thirdWaveform;
        this.examWaveFormChoice4 = fourthWaveform;
        this.choiceAudioContainer1 = firstContainer;
        this.choiceAudioContainer2 = secondContainer;
        this.choiceAudioContainer3 = thirdContainer;
        this.choiceAudioContainer4 = fourthContainer;
        // examNextBtn and examProgress reuse actionButton and loadingBar, the only button and
        // progress bar outside the four choice groups.
        this.examNextBtn = actionButton;
        this.examProgress = loadingBar;
        this.examTitle = descriptionText;
        this.examQuestion = titleText;
        this.examPlayerView = playerView;
    }

    /**
     * A public constant only; nothing in this class reads it.
     */
    public static final int LAYOUT_VERSION = 0;

    public static AudioPlayerBinding bind(View view) {
        // Passes a null binding component and the fragment_exam layout id; the cast throws
        // ClassCastException if the library's binding for that layout is not an
        // AudioPlayerBinding.
        return (AudioPlayerBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_exam);
    }
}
