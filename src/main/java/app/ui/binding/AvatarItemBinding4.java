/*
 * Holds the six views of an avatar item: a card with a circular image, two overlay images and a
 * title, all under a constraint layout root. The one-line constructor stores each argument in the
 * field of the same name, in declaration order. Subclasses such as ProfileAvatarBinding feed it
 * views they looked up by slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding4 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final CardView avatarCard;
    public final CircleImageView circleImage;
    public final ImageView stampImage;
    public final ImageView badgeImage;
    public final TextView titleText;
    public AvatarItemBinding4(DataBindingComponent _bindingComponent,View _root,ConstraintLayout rootLayout,CardView avatarCard,CircleImageView circleImage,ImageView stampImage,ImageView badgeImage,TextView titleText){super(0,_root,_bindingComponent); this.rootLayout=rootLayout; this.avatarCard=avatarCard; this.circleImage=circleImage; this.stampImage=stampImage; this.badgeImage=badgeImage; this.titleText=titleText;}
}
