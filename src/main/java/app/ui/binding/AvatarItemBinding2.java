/*
 * Abstract data binding base for an avatar item. It holds final references to a loader image
 * placeholder, a constraint container, a RoundedDashAvatar and two text views, each paired with a
 * card. A concrete subclass supplies the views through the constructor, and this class stores them
 * as public fields for callers to use directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.ui.components.RoundedDashAvatar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding2 extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final LoaderImageView avatarLoader;
    public final ConstraintLayout avatarContainer;
    public final RoundedDashAvatar avatar;
    public final AppCompatTextView nameText;
    public final CardView nameCard;
    public final AppCompatTextView subtitleText;
    public final CardView subtitleCard;
    /**
     * The views arrive already found, so each field is set once here and never reassigned; the
     * superclass gets the root view and binding component.
     */
    public AvatarItemBinding2(DataBindingComponent component, View view, LoaderImageView avatarLoader, ConstraintLayout avatarContainer, RoundedDashAvatar avatar, AppCompatTextView nameText, CardView nameCard, AppCompatTextView subtitleText, CardView subtitleCard) {
        super(0, view, component);
        this.avatarLoader = avatarLoader;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.nameText = nameText;
        this.nameCard = nameCard;
        this.subtitleText = subtitleText;
        this.subtitleCard = subtitleCard;
    }
}
