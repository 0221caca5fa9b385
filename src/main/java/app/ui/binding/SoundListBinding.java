package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

/**
 * Sound list binding whose seven mapped views are supplied by the caller.
 */
public final class SoundListBinding extends SoundListBaseBinding{

    public static final SparseIntArray sViewsWithIds;



    /**
     * Starts at 0, and the constructor never calls c0, so it stays clean until c0 is called.
     */
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are used here; the map is not read in this class.
        sViewsWithIds.put(R.ViewIds.sound_player1, 1);
        sViewsWithIds.put(R.ViewIds.sound_player2, 2);
        sViewsWithIds.put(R.ViewIds.wave_form_test, 3);
        sViewsWithIds.put(R.ViewIds.review_after_submit_memorize_header_title_Text, 4);
        sViewsWithIds.put(R.ViewIds.show_verse_sound_list_container, 5);
        sViewsWithIds.put(R.ViewIds.review_after_submit_footer_btn_feedback_container, 6);
        sViewsWithIds.put(R.ViewIds.sound_compare_btn_translate_page, 7);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Passes all views to the base unchanged.
     */
    public SoundListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView soundTitleText, ListView soundList, AppCompatButton shareButton, PlayerView playerOne, PlayerView playerTwo, WaveformSeekBar waveformSeekBar) {
        super(bindingComponent, root, soundTitleText, soundList, shareButton, playerOne, playerTwo, waveformSeekBar);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the pending bit and asks f0 to schedule the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
