/*
 * Checks the top-users screen that a memorize card on home opens. Two phones sign up in a course
 * and each records sura 112, verse 1 with its own rate, 5 and then 9. The app then starts as the
 * last one signed up. openFromCard scrolls to a card, taps its title and waits until
 * TopUsersFragment is the last fragment in the nav host. The test checks the list's title and that
 * its rows run by rate, highest first. It then goes back to home, and the special course's card
 * must open an empty list.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;
import databinding.HomeRankingCardBinding;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TopUsersTest {

    /**
     * One server, started once for the class and shared by its test.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aCourseCardOpensItsTopUsersInRankAndBackReturnsHome() throws Exception {
        // The second rater is the one who opens home.
        String[][] raters = {{"09120000501", "5"}, {"09120000502", "9"}};
        for (String[] rater : raters) {
            // InACourse.signUp's result goes straight into memorized, so each rate is recorded for
            // the phone just signed up.
            InACourse.memorized(InACourse.signUp(standIn, rater[0]), 112, 1, rater[1]);
        }
        // The activity is built only after both rates exist, so the list can hold both raters.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);

        RecyclerView list = openFromCard(activity, activity.homeFragment.getViewBinding().memorize.general);
        AppUnderTest.await(() -> list.getAdapter() != null);
        assertEquals("برترین‌های حفظ عمومی",
                ((TextView) shown(activity).requireView().findViewById(R.id.top_users_title)).getText().toString());
        AppUnderTest.await(() -> list.getChildCount() == 2); // the two raters, in rank
        // The rate 9 comes first even though 5 was recorded first, so the rows follow rank and not
        // insertion order.
        assertEquals("9", ((TextView) list.getChildAt(0).findViewById(R.id.item_top_user_rate)).getText().toString());
        assertEquals("5", ((TextView) list.getChildAt(1).findViewById(R.id.item_top_user_rate)).getText().toString());

        Touch.tap(shown(activity).requireView().findViewById(R.id.top_users_back));
        AppUnderTest.await(() -> activity.homeFragment.getView() != null && activity.homeFragment.getView().isShown());
        AppUnderTest.closeDatabaseDialog(activity); // home's new view checks the database again

        // Nobody has rates in the special course: the screen opens with no rows.
        RecyclerView empty = openFromCard(activity, activity.homeFragment.getViewBinding().memorize.special);
        AppUnderTest.await(() -> empty.getAdapter() != null);
        // The count is read from the adapter, not from child views, because an empty list lays out
        // no children to wait for.
        assertEquals(0, empty.getAdapter().getItemCount());
    }

    /** Touches the card's title and waits for the top-users screen it opens alone, home taken off the host. */
    private static RecyclerView openFromCard(MainActivity activity, HomeRankingCardBinding card) {
        // Scrolls home's scroller to the card's top offset before touching its title.
        activity.homeFragment.getViewBinding().scroller.scrollTo(0, card.root.getTop());
        Touch.tap(card.title); // the card's word; its users list takes touches of its own
        AppUnderTest.await(() -> shown(activity) instanceof TopUsersFragment && shown(activity).getView() != null);
        // The nav controller's current destination confirms that the screen was reached through
        // the navigation graph.
        assertEquals(R.id.topUsersFragment,
                Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        View home = activity.homeFragment.getView();
        assertFalse(home != null && home.isShown());
        return shown(activity).requireView().findViewById(R.id.top_users_list);
    }

    /**
     * Takes the last fragment in the nav host's child manager as the one on top. It returns null
     * when the host holds none.
     */
    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getNavHostChildManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
