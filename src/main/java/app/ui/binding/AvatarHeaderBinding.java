/*
 * Holds the views of a header: an avatar, a badge inside a card, an info row, a loader-aware name
 * label and a status image. The constructor only stores the references it is given. It clears no
 * tags and requests no rebind, so a subclass or caller must do both before the views show bound
 * data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarHeaderBinding extends ViewDataBinding {
   /**
    * Set in the static block rather than inline, so it is not a compile-time constant and every
    * read goes through the class at run time.
    */
   public static final int DEFAULT_VALUE;
   // Read by AnswerAndUserAdapter before inflating a top user row.
   public static final int defaultPadding = 0;
   public final CircleImageView avatarImage;
   public final CircleImageView badgeImage;
   public final ConstraintLayout headerContainer;
   public final CardView badgeCard;
   public final LinearLayout infoRow;
   public final LoaderTextView nameText;
   public final ImageView statusImage;

   static {
      DEFAULT_VALUE = 0;
   }

   public AvatarHeaderBinding(DataBindingComponent bindingComponent, View root, CircleImageView avatarImage, CircleImageView badgeImage, ConstraintLayout headerContainer, CardView badgeCard, LinearLayout infoRow, LoaderTextView nameText, ImageView statusImage) {
      super(0, root, bindingComponent);
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.headerContainer = headerContainer;
      this.badgeCard = badgeCard;
      this.infoRow = infoRow;
      this.nameText = nameText;
      this.statusImage = statusImage;
   }
}
