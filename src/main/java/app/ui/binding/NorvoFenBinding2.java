/*
 * Binds the voice-comparison item's views into WaveformPlayerBinding. The public constructor maps
 * the tree under root into 13 slots, with the root at 0 and ids at 1 to 12, and passes the array
 * to the private constructor. That constructor casts eleven of the slots into the base fields in
 * the base's parameter order. After clearing the root layout's tag, it registers itself on the
 * root view and calls invalidateAll, which leaves dirtyFlags at 2 until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.masoudss.lib.WaveformSeekBar;

public final class NorvoFenBinding2 extends WaveformPlayerBinding  {

    /**
     * Every slot here must stay below 13, the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_compare_sound_sysaro_text_container, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_compare_sound_sysaro_text_more, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_compare_sound_sysaro_sound, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_multiple_verse_record_voice_btn, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.sound_compare_sysaro_sound_container, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_multiple_verse_sound_compare_sysaro_voice_play_btn, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.wave_form_sysaro_voice, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_compare_sound_your_sound, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_multiple_verse_sound_compare_your_sound_container, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_multiple_verse_sound_compare_your_voice_play_btn, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.wave_form_your_voice, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_multiple_verse_remove_your_voice, 12);
    }

    public NorvoFenBinding2(View root) {
        // the views are mapped once and handed to the constructor below
        this(root, ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
    }

    /**
     * The casts must match the layout. Slots 4, 6, 10 and 12 are ImageViews, slot 9 is a
     * RelativeLayout, and slots 1, 2, 3 and 8 are TextViews; a mismatch throws ClassCastException
     * during binding.
     */
    private NorvoFenBinding2(View root, Object[] bindings) {
        // Slot 7 holds the sysaro waveform and slot 11 the user's; swapping the indices swaps the
        // two players.
        super(null, root, (ImageView) bindings[4]
            , (ImageView) bindings[12]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (WaveformSeekBar) bindings[7]
            , (WaveformSeekBar) bindings[11]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initialisers have already set dirtyFlags to all ones; this call replaces that with
        // 2 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
