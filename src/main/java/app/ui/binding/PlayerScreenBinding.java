/*
 * Abstract binding for a player screen that holds its views and six included bindings in final
 * fields, which a subclass fills through the constructor. Each included binding is stored twice,
 * once under its role name and once under an alias, so both names refer to the same object. The 6
 * passed to ViewDataBinding declares six observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerScreenBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    /**
     * Six of these fields hold included layout bindings rather than views: header, videoLesson,
     * playerPanel, footer, backButton and sidebar.
     */
    public final StoryPagerBinding2 header;
    public final LinearLayout playerControls;
    public final LinearLayout controlsRow;
    public final VideoLessonBinding videoLesson;
    public final ConstraintLayout mainContainer;
    public final TextButtonBaseBinding playerPanel;
    public final NestedScrollView scrollContent;
    public final SettingsMenuBinding footer;
    public final PlayerView playerView;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final AbstractDualItemBinding backButton;
    public final StoryPagerBinding sidebar;
    // The included bindings under the names the fragment_home binding uses.
    public final VideoLessonBinding videoLessonBinding;
    public final SettingsMenuBinding settingsMenuBinding;
    public final TextButtonBaseBinding textButtonBinding;
    public final StoryPagerBinding2 homeBannerBinding;
    public final AbstractDualItemBinding dualItemBinding;
    public final StoryPagerBinding storyPagerBinding;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayerScreenBinding(DataBindingComponent _bindingComponent,
            View _root,
            StoryPagerBinding2 header,
            LinearLayout playerControls,
            LinearLayout controlsRow,
            VideoLessonBinding videoLesson,
            ConstraintLayout mainContainer,
            TextButtonBaseBinding playerPanel,
            NestedScrollView scrollContent,
            SettingsMenuBinding footer,
            PlayerView playerView,
            ConstraintLayout rootLayout,
            ProgressBar progressBar,
            TextView titleView,
            AbstractDualItemBinding backButton,
            StoryPagerBinding sidebar) {
        super(6, _root, _bindingComponent);
        // Every field is final, so the constructor is the only place they are set, and arguments
        // are stored as given without null checks.
        this.header = header;
        this.playerControls = playerControls;
        this.controlsRow = controlsRow;
        this.videoLesson = videoLesson;
        this.mainContainer = mainContainer;
        this.playerPanel = playerPanel;
        this.scrollContent = scrollContent;
        this.footer = footer;
        this.playerView = playerView;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.backButton = backButton;
        this.sidebar = sidebar;
        // The aliases are assigned from the same parameters as the fields above; for example,
        // videoLessonBinding and videoLesson both get the videoLesson argument. Acting through
        // either name therefore acts on one binding, and because every field is final, the pairs
        // cannot drift apart.
        this.videoLessonBinding = videoLesson;
        this.settingsMenuBinding = footer;
        this.textButtonBinding = playerPanel;
        this.homeBannerBinding = header;
        this.dualItemBinding = backButton;
        this.storyPagerBinding = sidebar;
    }
}
