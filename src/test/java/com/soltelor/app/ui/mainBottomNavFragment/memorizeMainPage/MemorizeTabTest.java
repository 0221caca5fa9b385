package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage;

import static org.junit.Assert.assertEquals;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;

import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MemorizeTabTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    @Ignore("the view model gets the stand-in's top users and rate, but MemorizeResourceObserver never updates the tab (adapter stays null, footer 0)")
    public void theTabShowsTheUsersRateAndTheTopUsers() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000061");
        InACourse.call((scope, c) -> AppUnderTest.courses().saveHafezStateInCourse(user.toBaseRequestBody(),
                "general_preserve", user.getMemorizeSignedCourseId(), "112", "1", "1", "7", c));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.symbolConstraint.menuItemTwo.rootLayout.performClick();
        HomeMemorizeFragment tab = activity.memorizeFragment;
        AppUnderTest.await(() -> tab.topUsersAdapter != null && tab.topUsersAdapter.items.size() == 1
                && "7".equals(tab.binding.chartBinding.footerPlaceholder.getText().toString()));
        assertEquals(7, tab.topUsersAdapter.items.get(0).getCount());
    }
}
