/*
 * Abstract base for a verse screen binding. It holds its progress bar, list, player, two buttons,
 * two text views, refresh layout and image in final fields, plus a verse field and an abstract
 * setVerse that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.data.models.VerseInfo;

public abstract class VerseListBinding2 extends androidx.databinding.ViewDataBinding {

    // Static fields
    public static final int NO_ID = 0;
    public final AppCompatButton firstButton;
    public final ImageView imageView;
    public final ListView listView;
    public final AppCompatButton secondButton;
    public final TextView subtitleView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final PlayerView playerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * This field is not final and is not assigned here, so it stays null until it is written from
     * outside this class.
     */
    public VerseInfo verse;

    public abstract void setVerse(final VerseInfo verse);

    // Constructor
    public VerseListBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root_,
            final ProgressBar progressBar, final ListView listView,
            final PlayerView playerView, final AppCompatButton firstButton,
            final AppCompatButton secondButton, final TextView titleView,
            final TextView subtitleView,
            final SwipeRefreshLayout refreshLayout, final ImageView imageView) {
        // The parameters come in a different order from the fields, starting with the progress bar
        // and ending with the image, so subclass calls must follow this list by position.
        super(0, root_, bindingComponent);
        this.progressBar = progressBar;
        this.listView = listView;
        this.playerView = playerView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.refreshLayout = refreshLayout;
        this.imageView = imageView;
    }

}
