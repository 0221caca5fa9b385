/*
 * Binds the voice answer layout. The public constructor maps the root into ten slots, and the
 * private one hands nine of them to MediaLoaderBaseBinding. It then clears the root's tag,
 * registers the binding and schedules a first pass. Nothing is bound from data, so executeBindings
 * only clears the flag that invalidateAll sets to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

public final class VoiceAnswerBinding extends MediaLoaderBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
    * to 1.
    */
   public long dirtyFlags = -1L;
   public VoiceAnswerBinding(View root) {
      // Ten slots: the root at 0 plus the nine ids mapped below.
      this(root, mapBindings(root, 10, null, sViewsWithIds));
   }
   // Receives the views mapped once from the root layout.
   private VoiceAnswerBinding(View root, Object[] bindings) {
      // The base arguments take the slots in the order 8, 7, 5, 1, 9, 2, 3, 4, 6, that is
      // answer_text, choiceContainer, play, sound_player, state_image, voiceContainer,
      // voice_correct, voice_progress and wave. Each cast must match the view type at that id.
      super(null, root, (LoaderTextView)bindings[8], (ConstraintLayout)bindings[7], (ImageView)bindings[5], (PlayerView)bindings[1], (ImageView)bindings[9], (ConstraintLayout)bindings[2], (ImageView)bindings[3], (ProgressBar)bindings[4], (WaveformSeekBar)bindings[6]);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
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
      sViewsWithIds.put(R.id.sound_player, 1);
      sViewsWithIds.put(R.id.voiceContainer, 2);
      sViewsWithIds.put(R.id.voice_correct, 3);
      sViewsWithIds.put(R.id.voice_progress, 4);
      sViewsWithIds.put(R.id.play, 5);
      sViewsWithIds.put(R.id.wave, 6);
      sViewsWithIds.put(R.id.choiceContainer, 7);
      sViewsWithIds.put(R.id.answer_text, 8);
      sViewsWithIds.put(R.id.state_image, 9);
   }
}
