/*
 * Binds an exam question screen that shows either four text answer buttons or four audio answers,
 * plus a header, a next button and a player view. Each audio answer has a play button, a loading
 * bar, a waveform and a button of its own. The static bindRoot method maps the inflated view into
 * 39 slots, casts the needed slots to their view types, passes them to the parent constructor and
 * starts a first pass. No variables are bound, so the pass only clears the dirty flags.
 * executeBindings, hasPendingBindings and invalidateAll all work on that one long field.
 */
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
import android.widget.RelativeLayout;

public final class ExamQuestionBinding extends AudioPlayerBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is left for the root and is
     * not listed, so the ids take 1 to 38.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Left at the default 0 by the constructor, so a new instance reports nothing pending until
     * bindRoot or a caller invalidates it.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.id.sound_player, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_header_container, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_progress_bar, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_title_name_Text, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_question_title_Text, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.text_choice_box_container, 6);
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
        sViewsWithIds.put(com.soltelor.realse.app.R.id.review_after_submit_footer_btn_feedback_container, 36);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.exam_next_btn, 37);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.progress_bar_loading, 38);
    }
    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags, under the same
        // lock that invalidateAll takes.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any flag bit is set, which holds from invalidateAll until the next
        // executeBindings.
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
            // Setting bit 0 marks the binding dirty. requestRebind then schedules executeBindings
            // rather than running it at once.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Takes thirty views in the parameter order shown and passes them unchanged to the parent.
     * bindRoot is where each slot is matched to a parameter.
     */
    public ExamQuestionBinding(DataBindingComponent object, View view,LinearLayout soundPlayer,LinearLayout examHeaderContainer,LinearLayout textChoiceBoxContainer,LinearLayout audioChoiceBoxContainer,ImageView examChoiceVoicePlayBtn1 ,ImageView examChoiceVoicePlayBtn2,ImageView examChoiceVoicePlayBtn3,ImageView examChoiceVoicePlayBtn4,AppCompatButton examChoiceTextBtn1 ,AppCompatButton examChoiceTextBtn2,AppCompatButton examChoiceTextBtn3,AppCompatButton examChoiceTextBtn4, ImageView examChoiceAudioBtn1  ,ImageView examChoiceAudioBtn2 ,ImageView examChoiceAudioBtn3,ImageView examChoiceAudioBtn4 ,ProgressBar examChoiceVoicePlayLoading1,ProgressBar examChoiceVoicePlayLoading2,ProgressBar examChoiceVoicePlayLoading3,ProgressBar examChoiceVoicePlayLoading4,AppCompatButton examNextBtn,ProgressBar progressBarLoading ,TextView examTitleNameText,TextView examQuestionTitleText ,WaveformSeekBar examWaveFormChoice1 ,WaveformSeekBar examWaveFormChoice2 ,WaveformSeekBar examWaveFormChoice3 ,WaveformSeekBar examWaveFormChoice4,PlayerView soundPlayerView) {
        super(object, view,soundPlayer ,examHeaderContainer ,textChoiceBoxContainer ,audioChoiceBoxContainer ,examChoiceVoicePlayBtn1 ,examChoiceVoicePlayBtn2 ,examChoiceVoicePlayBtn3 ,examChoiceVoicePlayBtn4 ,examChoiceTextBtn1 ,examChoiceTextBtn2 ,examChoiceTextBtn3 ,examChoiceTextBtn4 ,examChoiceAudioBtn1  ,examChoiceAudioBtn2  ,examChoiceAudioBtn3 ,examChoiceAudioBtn4  ,examChoiceVoicePlayLoading1 ,examChoiceVoicePlayLoading2 ,examChoiceVoicePlayLoading3 ,examChoiceVoicePlayLoading4 ,examNextBtn ,progressBarLoading  ,examTitleNameText ,examQuestionTitleText  ,examWaveFormChoice1  ,examWaveFormChoice2  ,examWaveFormChoice3  ,examWaveFormChoice4 ,soundPlayerView);
    }

    /** Binds a view inflated from fragment_exam: its views by slot, then a first full pass. */
    public static ExamQuestionBinding bindRoot(View view) {
        Object viewsWithIds = ExamQuestionBinding.sViewsWithIds;
        // 39 is the slot count: the root at 0 plus the 38 ids registered in sViewsWithIds. A
        // layout missing one of those ids leaves its slot null.
        Object[] boundViews = mapBindings(view, 39, null, ExamQuestionBinding.sViewsWithIds);
        // Each cast throws a ClassCastException if the view under that id has another type in the
        // layout, so type changes in fragment_exam must be mirrored here.
        LinearLayout layout = (LinearLayout) boundViews[11];
        LinearLayout layout1 = (LinearLayout) boundViews[12];
        LinearLayout layout2 = (LinearLayout) boundViews[18];
        LinearLayout layout3 = (LinearLayout) boundViews[24];
        LinearLayout layout4 = (LinearLayout) boundViews[30];
        RelativeLayout layout5 = (RelativeLayout) boundViews[13];
        RelativeLayout layout6 = (RelativeLayout) boundViews[19];
        RelativeLayout layout7 = (RelativeLayout) boundViews[25];
        RelativeLayout layout8 = (RelativeLayout) boundViews[31];
        // Slots 17, 23, 29 and 35 step by six, as every audio group below does. The audio answers
        // occupy slots 12 to 35 in four blocks of six, one block per answer.
        ImageView view1 = (ImageView) boundViews[17];
        ImageView view2 = (ImageView) boundViews[23];
        ImageView view3 = (ImageView) boundViews[29];
        ImageView view4 = (ImageView) boundViews[35];
        // Slots 7 to 10 are the four text answer buttons, in answer order.
        AppCompatButton button = (AppCompatButton) boundViews[7];
        AppCompatButton button1 = (AppCompatButton) boundViews[8];
        AppCompatButton button2 = (AppCompatButton) boundViews[9];
        AppCompatButton button3 = (AppCompatButton) boundViews[10];
        // These are the play buttons of the audio answers, at slots 15, 21, 27 and 33.
        ImageView view5 = (ImageView) boundViews[15];
        ImageView view6 = (ImageView) boundViews[21];
        ImageView view7 = (ImageView) boundViews[27];
        ImageView view8 = (ImageView) boundViews[33];
        // The loading bars of the audio answers sit at 14, 20, 26 and 32, one slot before each
        // play button.
        ProgressBar bar = (ProgressBar) boundViews[14];
        ProgressBar bar1 = (ProgressBar) boundViews[20];
        ProgressBar bar2 = (ProgressBar) boundViews[26];
        ProgressBar bar3 = (ProgressBar) boundViews[32];
        LinearLayout layout9 = (LinearLayout) boundViews[2];
        AppCompatButton button4 = (AppCompatButton) boundViews[37];
        ProgressBar bar4 = (ProgressBar) boundViews[3];
        // Slots 5 and 4 are read in that order, so view9 holds the question title id and view10
        // the title name id.
        TextView view9 = (TextView) boundViews[5];
        TextView view10 = (TextView) boundViews[4];
        // The waveforms sit at 16, 22, 28 and 34, each between an answer's play button and its own
        // button.
        WaveformSeekBar bar5 = (WaveformSeekBar) boundViews[16];
        WaveformSeekBar bar6 = (WaveformSeekBar) boundViews[22];
        WaveformSeekBar bar7 = (WaveformSeekBar) boundViews[28];
        WaveformSeekBar bar8 = (WaveformSeekBar) boundViews[34];
        ProgressBar bar9 = (ProgressBar) boundViews[38];
        LinearLayout layout10 = (LinearLayout) boundViews[36];
        // Slot 1 holds the sound_player id and is cast to PlayerView.
        PlayerView view11 = (PlayerView) boundViews[1];
        LinearLayout layout11 = (LinearLayout) boundViews[6];
        ExamQuestionBinding binding = new ExamQuestionBinding(null, view, layout1, layout2, layout3, layout4, view1, view2, view3, view4,
                button, button1, button2, button3, view5, view6, view7, view8, bar, bar1, bar2, bar3,
                button4, bar4, view9, view10, bar5, bar6, bar7, bar8, view11);
        // All flag bits are set first. invalidateAll below then replaces the value with 1, so a
        // pass is pending either way.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        // Leaves a pass pending, which the next executePendingBindings call or scheduled rebind
        // carries out.
        binding.invalidateAll();
        return binding;
    }
}
