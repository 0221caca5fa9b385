package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the sound compare screen. The views arrive already resolved through the constructor, so
 * sViewIds is kept only as the id table for this layout.
 */
public final class NorvoFenBinding extends AudioQuestionBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Stays 0 until initialize sets it, so hasPendingBindings reports false before that.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.sound_player1, 1);
        sViewIds.put(R.id.sound_player2, 2);
        sViewIds.put(R.id.review_after_submit_memorize_header_title_Text, 3);
        sViewIds.put(R.id.tv_compare_sound_sysaro_text_container, 4);
        sViewIds.put(R.id.tv_compare_sound_sysaro_text_more, 5);
        sViewIds.put(R.id.tv_compare_sound_sysaro_sound, 6);
        sViewIds.put(R.id.sound_compare_sysaro_sound_container, 7);
        sViewIds.put(R.id.chater_voice_play_btn, 8);
        sViewIds.put(R.id.wave_form_sysaro_voice, 9);
        sViewIds.put(R.id.remove_sysaro_voice, 10);
        sViewIds.put(R.id.tv_compare_sound_your_sound, 11);
        sViewIds.put(R.id.sound_compare_your_sound_container, 12);
        sViewIds.put(R.id.your_voice_play_btn, 13);
        sViewIds.put(R.id.wave_form_your_voice, 14);
        sViewIds.put(R.id.remove_your_voice, 15);
        sViewIds.put(R.id.record_voice_btn, 16);
        sViewIds.put(R.id.record_voice_btn_lottie, 17);
        sViewIds.put(R.id.footer_btn_container_for_special_preserver, 18);
        sViewIds.put(R.id.sound_compare_btn_footer_translation_and_commentary_special, 19);
        sViewIds.put(R.id.review_after_submit_footer_btn_feedback_container, 20);
        sViewIds.put(R.id.sound_compare_btn_footer_end_session, 21);
        sViewIds.put(R.id.sound_compare_btn_footer_translation_and_commentary_general, 22);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag set, which marks the initial full binding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Zero is the only idle state; any other value, including a negative one, counts as
            // pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without executing anything, so after this call hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The parameters are passed straight through in the same order, so the parent's signature
     * fixes this order. The parameter names are kept as they appear in the layout ids.
     */
    public NorvoFenBinding(DataBindingComponent bindingComponent, View root, ImageView chater_voice_play_btn, ConstraintLayout footer_btn_container_for_special_preserver, LinearLayout record_voice_btn, ImageView remove_sysaro_voice, LottieAnimationView record_voice_btn_lottie, ImageView remove_your_voice, LinearLayout review_after_submit_footer_btn_feedback_container, AppCompatButton sound_compare_btn_footer_end_session, AppCompatButton sound_compare_btn_footer_translation_and_commentary_general, AppCompatButton sound_compare_btn_footer_translation_and_commentary_special, RelativeLayout sound_compare_sysaro_sound_container, PlayerView sound_player1, PlayerView sound_player2, TextView tv_compare_sound_sysaro_sound, TextView tv_compare_sound_sysaro_text_more, TextView tv_compare_sound_your_sound, WaveformSeekBar wave_form_sysaro_voice, WaveformSeekBar wave_form_your_voice, ImageView your_voice_play_btn) {
        super(bindingComponent, root, chater_voice_play_btn, footer_btn_container_for_special_preserver, record_voice_btn, remove_sysaro_voice, record_voice_btn_lottie, remove_your_voice, review_after_submit_footer_btn_feedback_container, sound_compare_btn_footer_end_session, sound_compare_btn_footer_translation_and_commentary_general, sound_compare_btn_footer_translation_and_commentary_special, sound_compare_sysaro_sound_container, sound_player1, sound_player2, tv_compare_sound_sysaro_sound, tv_compare_sound_sysaro_text_more, tv_compare_sound_your_sound, wave_form_sysaro_voice, wave_form_your_voice, your_voice_play_btn);
    }
}
