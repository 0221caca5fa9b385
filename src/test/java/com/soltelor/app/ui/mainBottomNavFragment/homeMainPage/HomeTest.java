package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.resposes.BannerResponse;
import com.soltelor.app.utils.NewResource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.LocalDate;

import databinding.FragmentHomeBinding;
import server.BackendStandIn;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void homeShowsWhatTheServerSent() {
        AppUnderTest.signIn(standIn, "09120000011");
        // A verse read on the device while offline: home sends it and then shows the server's last read verse.
        UserModel user = AppUnderTest.users().getLocalUser();
        user.setLastDalrotoSura(113);
        user.setLastDalrotoAya(2);
        user.setLastDalrotoChanged(true);
        AppUnderTest.users().saveUser(user);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.homeFragment != null && activity.homeFragment.getViewBinding() != null);
        HomeFragment home = activity.homeFragment;
        FragmentHomeBinding view = home.getBinding();
        // The stand-in's verse of the day is an aya of sura 112.
        String todayAya = "آیه " + (LocalDate.now().getDayOfYear() % 4 + 1) + " ، الإخلاص";
        try {
            AppUnderTest.await(() -> todayAya.equals(view.header.ayaInfo.getText().toString())
                    && "الفلق".equals(view.quickActions.reading.description.getText().toString())
                    && banners(home) != null && view.header.owqatTime.getText().length() > 0);
        } catch (AssertionError timedOut) {
            System.out.println("AYA [" + view.header.ayaInfo.getText() + "] READ [" + view.quickActions.reading.description.getText()
                    + "] BANNERS " + banners(home) + " OWQAT [" + view.header.owqatType.getText() + " " + view.header.owqatTime.getText()
                    + "] stored " + AppUnderTest.users().getLocalUser().getOwqats());
        }
        assertEquals(todayAya, view.header.ayaInfo.getText().toString());
        assertEquals("الفلق", view.quickActions.reading.description.getText().toString());
        assertEquals("ثبت نام دوره حفظ", banners(home).getSoltelor().getAll_banners().get(0).getName());
        assertTrue(view.header.owqatTime.getText().toString().matches("\\d\\d?:\\d\\d(:\\d\\d)?"));
    }

    private static BannerResponse banners(HomeFragment home) {
        NewResource<?> r = (NewResource<?>) AppUnderTest.resource(home.getHomeViewModel().getBannersLiveData());
        return r == null || !(r.getData() instanceof BannerResponse) ? null : (BannerResponse) r.getData();
    }
}
