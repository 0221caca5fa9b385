/*
 * Holds the home content views: title and subtitle texts, three cards, thumbnail and poster
 * images, a duration label, a view pager with its own progress bar, a loading bar, a player view,
 * a category spinner and a shadow container. Two BackTextBinding includes serve as the left and
 * right buttons, and an ArchiveBaseBinding2 include fills extraBlock. The constructor only stores
 * each reference in its field. Clearing tags, registering the root and scheduling rebinds are left
 * to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeContentBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final TextView titleText;
   public final ConstraintLayout contentContainer;
   public final TextView subtitleText;
   public final CardView firstCard;
   public final CardView secondCard;
   
   public final ImageView thumbnailImage;
   public final ProgressBar loadingBar;
   public final TextView durationText;
   public final CardView thirdCard;
   public final ConstraintLayout listContainer;
   public final ProgressBar pagerProgress;
   public final ViewPager contentPager;
   
   public final ImageView posterImage;
   
   public final PlayerView audioPlayer;
   public final Spinner categorySpinner;
   /**
    * leftButton and rightButton share one binding type, so each holds its own instance for its own
    * included view.
    */
   public final BackTextBinding leftButton;
   public final BackTextBinding rightButton;
   public final ShadowLayout shadowContainer;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Arguments are stored by position, and several neighbours share a type (three CardViews, two
    * ProgressBars, two BackTextBindings), so swapping them at a call site silently swaps the
    * fields.
    */
   public HomeContentBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentContainer, TextView subtitleText, CardView firstCard, CardView secondCard, ImageView thumbnailImage, ProgressBar loadingBar, TextView durationText, CardView thirdCard, ConstraintLayout listContainer, ProgressBar pagerProgress, ViewPager contentPager, ImageView posterImage, PlayerView audioPlayer, Spinner categorySpinner, BackTextBinding leftButton, BackTextBinding rightButton, ShadowLayout shadowContainer, ArchiveBaseBinding2 extraBlock) {
      super(3, root, bindingComponent);
      this.titleText = titleText;
      this.contentContainer = contentContainer;
      this.subtitleText = subtitleText;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thumbnailImage = thumbnailImage;
      this.loadingBar = loadingBar;
      this.durationText = durationText;
      this.thirdCard = thirdCard;
      this.listContainer = listContainer;
      this.pagerProgress = pagerProgress;
      this.contentPager = contentPager;
      this.posterImage = posterImage;
      this.audioPlayer = audioPlayer;
      this.categorySpinner = categorySpinner;
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.shadowContainer = shadowContainer;
      this.extraBlock = extraBlock;
   }
   /**
    * Declared after the constructor, which Java allows: a final field may be assigned in a
    * constructor no matter where it is declared in the class.
    */
   public final ArchiveBaseBinding2 extraBlock;

}
