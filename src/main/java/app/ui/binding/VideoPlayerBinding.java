package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout whose only mapped view is the player.
 */
public final class VideoPlayerBinding extends PlayerBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public VideoPlayerBinding(DataBindingComponent bindingComponent, View root, PlayerView video_player) {
      super(bindingComponent, root, video_player);
   }
   @Override
   public final void executeBindings() {
      // No values to push, so the pass only resets the flag.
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
         // One flag bit means the single full rebind.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.video_player, 1);
   }
}
