package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.masoudss.lib.WaveformSeekBar;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for an exam screen with four text choices and four audio choices.
 */
public final class ExamQuestionBinding extends AudioPlayerBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Slots 1 to 38 are mapped here, and slot 0 is left for the root. Each audio choice n uses
        // six slots in a fixed order: container, play container, loading, play button, waveform
        // and answer button. Choice 1 starts at slot 12 and each later choice starts 6 slots
        // higher, so choice 4 runs from 30 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.id.sound_player, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_header_container, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_progress_bar, 3);
        // The ids with capital "Text" in them must match the layout ids exactly, including case.
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_title_name_Text, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_question_title_Text, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.text_choice_box_container, 6);
        // The four text-choice buttons take slots 7 to 10, right after their container at slot 6.
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_text_btn_1, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_text_btn_2, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_text_btn_3, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_text_btn_4, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.audio_choice_box_container, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_container_1, 12);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_play_container_1, 13);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_loading_1, 14);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_btn_1, 15);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_wave_form_choice_1, 16);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_audio_btn_1, 17);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_container_2, 18);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_play_container_2, 19);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_loading_2, 20);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_btn_2, 21);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_wave_form_choice_2, 22);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_audio_btn_2, 23);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_container_3, 24);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_play_container_3, 25);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_loading_3, 26);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_btn_3, 27);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_wave_form_choice_3, 28);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_audio_btn_3, 29);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_container_4, 30);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.choice_audio_play_container_4, 31);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_loading_4, 32);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_voice_play_btn_4, 33);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_wave_form_choice_4, 34);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_choice_audio_btn_4, 35);
        // The footer container, next button and loading bar take the last three slots, 36 to 38.
        sViewsWithIds.put(com.soltelor.realse.app.R.id.review_after_submit_footer_btn_feedback_container, 36);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_next_btn, 37);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.progress_bar_loading, 38);
    }
    @Override
    public final void executeBindings() {
        // There are no bound variables, so a pass only clears the flags.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // This reports dirty only from this binding's own flag. No child bindings are checked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit, then asks for a rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Thirty views are forwarded in position order to the superclass. The order here groups play
     * buttons, text buttons and answer buttons by type rather than by choice, so a reorder on
     * either side silently swaps views of the same type.
     */
    public ExamQuestionBinding(DataBindingComponent object, View view,LinearLayout soundPlayer,LinearLayout examHeaderContainer,LinearLayout textChoiceBoxContainer,LinearLayout audioChoiceBoxContainer,ImageView examChoiceVoicePlayBtn1 ,ImageView examChoiceVoicePlayBtn2,ImageView examChoiceVoicePlayBtn3,ImageView examChoiceVoicePlayBtn4,AppCompatButton examChoiceTextBtn1 ,AppCompatButton examChoiceTextBtn2,AppCompatButton examChoiceTextBtn3,AppCompatButton examChoiceTextBtn4, ImageView examChoiceAudioBtn1  ,ImageView examChoiceAudioBtn2 ,ImageView examChoiceAudioBtn3,ImageView examChoiceAudioBtn4 ,ProgressBar examChoiceVoicePlayLoading1,ProgressBar examChoiceVoicePlayLoading2,ProgressBar examChoiceVoicePlayLoading3,ProgressBar examChoiceVoicePlayLoading4,AppCompatButton examNextBtn,ProgressBar progressBarLoading ,TextView examTitleNameText,TextView examQuestionTitleText ,WaveformSeekBar examWaveFormChoice1 ,WaveformSeekBar examWaveFormChoice2 ,WaveformSeekBar examWaveFormChoice3 ,WaveformSeekBar examWaveFormChoice4,PlayerView soundPlayerView) {
        super(object, view,soundPlayer ,examHeaderContainer ,textChoiceBoxContainer ,audioChoiceBoxContainer ,examChoiceVoicePlayBtn1 ,examChoiceVoicePlayBtn2 ,examChoiceVoicePlayBtn3 ,examChoiceVoicePlayBtn4 ,examChoiceTextBtn1 ,examChoiceTextBtn2 ,examChoiceTextBtn3 ,examChoiceTextBtn4 ,examChoiceAudioBtn1  ,examChoiceAudioBtn2  ,examChoiceAudioBtn3 ,examChoiceAudioBtn4  ,examChoiceVoicePlayLoading1 ,examChoiceVoicePlayLoading2 ,examChoiceVoicePlayLoading3 ,examChoiceVoicePlayLoading4 ,examNextBtn ,progressBarLoading  ,examTitleNameText ,examQuestionTitleText  ,examWaveFormChoice1  ,examWaveFormChoice2  ,examWaveFormChoice3  ,examWaveFormChoice4 ,soundPlayerView);
    }

}
