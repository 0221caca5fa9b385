/*
 * Base data binding for an avatar header that keeps direct references to its views: the account
 * image, the copy and rank icons, a card, a MainConstraint layout, and two nested bindings typed
 * MenuBarBinding and TextOnlyBinding. The constructor assigns every final field from its
 * arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.soltelor.app.ui.components.MainConstraint;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAvatarHeaderBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final CircleImageView accountImage;
    public final ImageView copyAccountId;
    public final TextOnlyBinding copyAccountIdLl;
    public final MainConstraint layout;
    public final MenuBarBinding symbolConstraint;
    public final CardView symbolLayout;
    /**
     * Not final and not assigned by the constructor, so it stays null until something else sets
     * it.
     */
    public ImageView symbolPadTxt;
    public final ImageView symbolPos;
    public final ImageView symbolRank;

    public AbstractAvatarHeaderBinding(
        DataBindingComponent bindingComponent,
        View root,
        MenuBarBinding symbolConstraint,
        MainConstraint layout,
        TextOnlyBinding copyAccountIdLl,
        CircleImageView accountImage,
        CardView symbolLayout,
        ImageView symbolPos,
        ImageView symbolRank,
        ImageView copyAccountId
    ) {
        super(2, root, bindingComponent);
        // The arguments arrive in a different order from the field declarations and each is
        // matched by name, so reordering the parameters means checking every assignment.
        this.symbolConstraint = symbolConstraint;
        this.layout = layout;
        this.copyAccountIdLl = copyAccountIdLl;
        this.accountImage = accountImage;
        this.symbolLayout = symbolLayout;
        this.symbolPos = symbolPos;
        this.symbolRank = symbolRank;
        this.copyAccountId = copyAccountId;
    }
}
