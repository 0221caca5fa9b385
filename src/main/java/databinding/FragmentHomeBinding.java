/*
 * Holds the home screen's views. They are found once, when bind wraps the inflated layout, and
 * grouped by section into nested holders. The top-level constructor finds each section's root by
 * id and passes it to that section's holder, which searches only inside that root, so views in
 * different sections or cards may share an id such as title. The ranking cards and the course card
 * are bound through their own binding classes.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.CourseProgressBinding;

import com.soltelor.realse.app.R;

/**
 * View binding of layout fragment_home: the header with prayer times and the verse of the day,
 * the memorize section with its course card and ranking cards, the quick actions, the stories
 * row and the splash cover.
 */
public final class FragmentHomeBinding {
    public final View root;
    public final Header header;
    public final Memorize memorize;
    public final QuickActions quickActions;
    public final Stories stories;
    public final View splash;
    public final ProgressBar splashProgress;
    public final TextView splashTextVersion;
    public final NestedScrollView scroller;

    /**
     * findViewById searches all descendants and returns null when no view has the id. Plain fields
     * then stay null, but a missing section root makes its holder's constructor throw a
     * NullPointerException.
     */
    private FragmentHomeBinding(View root) {
        this.root = root;
        this.header = new Header(root.findViewById(R.id.home_header));
        this.memorize = new Memorize(root.findViewById(R.id.home_memorize));
        this.quickActions = new QuickActions(root.findViewById(R.id.quick_actions));
        this.stories = new Stories(root.findViewById(R.id.stories));
        // The splash and scroll views are looked up from the whole layout rather than from a
        // section root.
        this.splash = root.findViewById(R.id.splash);
        this.splashProgress = root.findViewById(R.id.splash_progress);
        this.splashTextVersion = root.findViewById(R.id.splashTextVersion);
        this.scroller = root.findViewById(R.id.scroller);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The constructor is private, so this is the only way in. It does not inflate anything, so the
     * view must already hold layout fragment_home.
     */
    public static FragmentHomeBinding bind(View view) {
        return new FragmentHomeBinding(view);
    }

    /** The header: prayer time, its picture and video, the verse of the day and its player. */
    public static final class Header {
        public final View root;
        public final View azonContainer;
        public final View owqatContainer;
        public final TextView owqatType;
        public final TextView owqatTime;
        public final ImageView headerImage;
        public final VideoView headerVideo;
        public final TextView ayaText;
        public final TextView ayaInfo;
        public final View translate;
        public final View play;
        public final ImageView playIcon;
        public final View notificationDot;

        Header(View root) {
            this.root = root;
            this.azonContainer = root.findViewById(R.id.azon_container);
            this.owqatContainer = root.findViewById(R.id.owqat_container);
            // The field names differ from the ids: owqatType reads azon_text and owqatTime reads
            // azon_time_text.
            this.owqatType = root.findViewById(R.id.azon_text);
            this.owqatTime = root.findViewById(R.id.azon_time_text);
            this.headerImage = root.findViewById(R.id.header_image);
            this.headerVideo = root.findViewById(R.id.header_video);
            this.ayaText = root.findViewById(R.id.daily_verse);
            this.ayaInfo = root.findViewById(R.id.daily_verse_id);
            this.translate = root.findViewById(R.id.translate);
            this.play = root.findViewById(R.id.play_image);
            this.playIcon = root.findViewById(R.id.play_image);
            this.notificationDot = root.findViewById(R.id.notification_dot);
        }
    }

    /** The memorize section: the sign-in card, the course card and one ranking card per course. */
    public static final class Memorize {
        public final View root;
        public final View signIn;
        public final CourseProgressBinding course;
        public final HomeRankingCardBinding general;
        public final HomeRankingCardBinding special;
        public final HomeRankingCardBinding rokhani;
        public final HomeRankingCardBinding ravankhani;

        Memorize(View root) {
            this.root = root;
            this.signIn = root.findViewById(R.id.sign_in);
            // The course card goes through DataBindingUtil with layout
            // item_layout_home_sign_in_course, while the four ranking cards reuse
            // HomeRankingCardBinding, each on its own card root.
            this.course = DataBindingUtil.bind(null, root.findViewById(R.id.course), R.layout.item_layout_home_sign_in_course);
            this.general = HomeRankingCardBinding.bind(root.findViewById(R.id.general));
            this.special = HomeRankingCardBinding.bind(root.findViewById(R.id.special));
            this.rokhani = HomeRankingCardBinding.bind(root.findViewById(R.id.rokhani));
            this.ravankhani = HomeRankingCardBinding.bind(root.findViewById(R.id.ravankhani));
        }
    }

    /** The quick action cards: Quran reading and khatm. */
    public static final class QuickActions {
        public final View root;
        public final QuickAction reading;
        public final QuickAction telralor;

        /**
         * Both quick action cards use the same holder type, found under ids reading and telralor.
         */
        QuickActions(View root) {
            this.root = root;
            this.reading = new QuickAction(root.findViewById(R.id.reading));
            this.telralor = new QuickAction(root.findViewById(R.id.telralor));
        }
    }

    /**
     * One quick action card. The title and description ids repeat in each card, and the search
     * starts from the card's own root, so each holder gets its own views.
     */
    public static final class QuickAction {
        public final View container;
        public final TextView title;
        public final TextView description;

        QuickAction(View root) {
            this.container = root;
            this.title = root.findViewById(R.id.title);
            this.description = root.findViewById(R.id.description);
        }
    }

    /** The stories row: its items and its loading mark. */
    public static final class Stories {
        public final View root;
        public final ViewGroup storiesContainer;
        public final View progress;

        /**
         * storiesContainer is typed ViewGroup, so callers can add or remove story views without a
         * cast.
         */
        Stories(View root) {
            this.root = root;
            this.storiesContainer = root.findViewById(R.id.stories_container);
            this.progress = root.findViewById(R.id.progress);
        }
    }
}
