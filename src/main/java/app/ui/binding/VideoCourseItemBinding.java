/*
 * Binds dialog_prepare_video. bindRoot maps the root into thirteen slots, casts each one and
 * builds the binding through RatingBaseBinding's constructor. It then registers the binding on the
 * root and requests a first pass. Nothing is bound from data, so executeBindings only clears the
 * dirty flag that invalidateAll sets and hasPendingBindings reads. Objects built through the
 * public constructor start with dirtyFlags at 0 and report no pending pass.
 */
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
import androidx.cardview.widget.CardView;

public final class VideoCourseItemBinding extends RatingBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public VideoCourseItemBinding(DataBindingComponent bindingComponent, View root, PrimaryButton cancel, PrimaryButton exam, JustifyText exampleText, TextView item_course_description, ConstraintLayout item_course_title, ImageView maximize, PlayerView player, ImageView poster_image, ImageView prepare_btn_play, ScaleRatingBar video_rate_bar) {
      super(bindingComponent, root, cancel, exam, exampleText, item_course_description, item_course_title, maximize, player, poster_image, prepare_btn_play, video_rate_bar);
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
      // Twelve ids fill slots 1 to 12 and slot 0 stays for the root, which is why bindRoot asks
      // mapBindings for thirteen slots.
      sViewsWithIds = new SparseIntArray();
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

    /** Binds a view inflated from dialog_prepare_video: its views by slot, then a first full pass. */
    public static VideoCourseItemBinding bindRoot(View view) {
        Object viewsWithIds = VideoCourseItemBinding.sViewsWithIds;
        Object[] boundViews = mapBindings(view, 13, null, VideoCourseItemBinding.sViewsWithIds);
        // Each cast must match the view type at that id in the layout; if the view at slot 10 is
        // not a JustifyText, for example, bindRoot throws ClassCastException here.
        PrimaryButton button = (PrimaryButton) boundViews[12];
        CardView view1 = (CardView) boundViews[2];
        PrimaryButton button1 = (PrimaryButton) boundViews[11];
        ImageView view2 = (ImageView) boundViews[7];
        JustifyText text = (JustifyText) boundViews[10];
        TextView view3 = (TextView) boundViews[8];
        ConstraintLayout layout = (ConstraintLayout) boundViews[0];
        ImageView view4 = (ImageView) boundViews[6];
        PlayerView view5 = (PlayerView) boundViews[3];
        ImageView view6 = (ImageView) boundViews[4];
        ImageView view7 = (ImageView) boundViews[5];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
        ScaleRatingBar bar = (ScaleRatingBar) boundViews[9];
        // Arguments go by position. Slots 12 and 11 fill cancel and exam, slot 10 fills
        // exampleText, slot 8 fills item_course_description and the root at slot 0 fills
        // item_course_title. Slots 6, 3, 4, 5 and 9 then fill maximize, player, poster_image,
        // prepare_btn_play and video_rate_bar.
        VideoCourseItemBinding binding = new VideoCourseItemBinding(null, view, button, button1, text, view3, layout, view4, view5, view6, view7,
                bar);
        // invalidateAll below overwrites this with 1, and the scheduled pass resets it to 0.
        binding.dirtyFlags = -1L;
        // Clears the tag the root carried for mapping before setRootTag registers this binding on
        // it.
        layout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
