package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a video course item with no bound expressions.
 */
public final class VideoCourseItemBinding extends RatingBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public VideoCourseItemBinding(DataBindingComponent bindingComponent, View root, PrimaryButton cancel, PrimaryButton exam, JustifyText exampleText, TextView item_course_description, ConstraintLayout item_course_title, ImageView maximize, PlayerView player, ImageView poster_image, ImageView prepare_btn_play, ScaleRatingBar video_rate_bar) {
      super(bindingComponent, root, cancel, exam, exampleText, item_course_description, item_course_title, maximize, player, poster_image, prepare_btn_play, video_rate_bar);
   }
   @Override
   public final void executeBindings() {
      // The pass only clears the flag, as no values are bound.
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
         // One bit covers the whole layout.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      // Twelve ids fill slots 1 to 12; slot 0 stays for the root.
      sViewsWithIds.put(R.id.video_container_item, 1);
      sViewsWithIds.put(R.id.card_video, 2);
      sViewsWithIds.put(R.id.player, 3);
      sViewsWithIds.put(R.id.poster, 4);
      sViewsWithIds.put(R.id.prepare_btn_play, 5);
      sViewsWithIds.put(R.id.maximize, 6);
      sViewsWithIds.put(R.id.example_play, 7);
      sViewsWithIds.put(R.id.item_course_title, 8);
      sViewsWithIds.put(R.id.video_rate_bar, 9);
      sViewsWithIds.put(R.id.item_course_description, 10);
      sViewsWithIds.put(R.id.exam, 11);
      sViewsWithIds.put(R.id.cancel, 12);
   }
}
