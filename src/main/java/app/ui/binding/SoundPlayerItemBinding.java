/*
 * Concrete binding for a sound player item. The constructor passes its thirteen views straight to
 * ReviewCardBinding, and the id table assigns twelve ids to slots 1 to 12, with slot 0 left for
 * the root. No values are bound, so executeBindings only clears the dirty flag. dirtyFlags starts
 * at 0 and the constructor requests nothing, so hasPendingBindings reports false until
 * invalidateAll sets the flag and schedules a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

import androidx.databinding.DataBindingComponent;

public final class SoundPlayerItemBinding extends ReviewCardBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   /**
    * The views are passed in the order the base constructor declares. Views of the same type, such
    * as the ImageViews playImage, playVoice, record and voiceDelete, or the CardViews container
    * and play, must not be swapped.
    */
   public SoundPlayerItemBinding(DataBindingComponent bindingComponent, View root, TextView ayaText, JustifyText ayaTranslationText, CardView container, ConstraintLayout more, TextView moreText, CardView play, ImageView playImage, ImageView playVoice, ImageView record, PlayerView soundPlayer, ConstraintLayout voiceContainer, ImageView voiceDelete, WaveformSeekBar wave) {
      super(bindingComponent, root, ayaText, ayaTranslationText, container, more, moreText, play, playImage, playVoice, record, soundPlayer, voiceContainer, voiceDelete, wave);
   }
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.container, 1);
      sViewsWithIds.put(R.id.sound_player, 2);
      sViewsWithIds.put(R.id.aya, 3);
      sViewsWithIds.put(R.id.play, 4);
      sViewsWithIds.put(R.id.play_image, 5);
      sViewsWithIds.put(R.id.record, 6);
      sViewsWithIds.put(R.id.aya_text, 7);
      sViewsWithIds.put(R.id.more, 8);
      sViewsWithIds.put(R.id.voiceContainer, 9);
      sViewsWithIds.put(R.id.voice_delete, 10);
      sViewsWithIds.put(R.id.play_voice, 11);
      sViewsWithIds.put(R.id.wave, 12);
   }
}
