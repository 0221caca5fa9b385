/*
 * Holds the views of a review card split into a top and a bottom card: title, body and header
 * texts, three icons, a video player, a controls layout, a sound icon and a waveform seek bar. The
 * constructor only copies each argument into its final field and passes 0, the root and the
 * component to ViewDataBinding. View lookup and rebinding are left to subclasses.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.masoudss.lib.WaveformSeekBar;

public abstract class ReviewCardBinding extends ViewDataBinding {
    /**
     * Assigned once, 0, in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final JustifyText bodyText;
    public final CardView topCard;
    public final ConstraintLayout topLayout;
    public final TextView headerText;
    public final CardView bottomCard;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final PlayerView playerView;
    public final ConstraintLayout controlsLayout;
    public final ImageView soundIcon;
    public final WaveformSeekBar waveformSeekBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes thirteen views in a fixed order, among them four ImageView, two CardView and two
     * ConstraintLayout parameters. Arguments of one type can be swapped without a compile error,
     * so callers must keep this order.
     */
    public ReviewCardBinding(DataBindingComponent bindingComponent, View root,
                                TextView titleText, JustifyText bodyText, CardView topCard, ConstraintLayout topLayout,
                                TextView headerText, CardView bottomCard, ImageView leftIcon, ImageView centerIcon,
                                ImageView rightIcon, PlayerView playerView, ConstraintLayout controlsLayout,
                                ImageView soundIcon, WaveformSeekBar waveformSeekBar) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.topCard = topCard;
        this.topLayout = topLayout;
        this.headerText = headerText;
        this.bottomCard = bottomCard;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
        this.soundIcon = soundIcon;
        this.waveformSeekBar = waveformSeekBar;
    }

}
