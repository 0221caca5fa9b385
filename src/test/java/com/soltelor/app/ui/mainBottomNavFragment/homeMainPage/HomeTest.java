package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.dialogs.DatabaseDownloadDialog;
import app.settings.sheet.NoInternetSheet;
import app.ui.binding.MenuBarBinding;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.resposes.BannerResponse;
import com.soltelor.app.data.resposes.QuranModelResponse;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cache.HomeCacheAccess;
import databinding.FragmentHomeBinding;
import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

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

        HomeFragment home = openHome();
        FragmentHomeBinding view = home.getBinding();
        // The stand-in's verse of the day is an aya of sura 112.
        String todayAya = "آیه " + (LocalDate.now().getDayOfYear() % 4 + 1) + " ، الإخلاص";
        AppUnderTest.await(() -> todayAya.equals(view.header.ayaInfo.getText().toString()));
        AppUnderTest.await(() -> "الفلق".equals(view.quickActions.reading.description.getText().toString()));
        AppUnderTest.await(() -> banners(home) != null);
        assertEquals("ثبت نام دوره حفظ", banners(home).getSoltelor().getAll_banners().get(0).getName());
        AppUnderTest.await(() -> view.header.owqatTime.getText().toString().matches("\\d\\d?:\\d\\d(:\\d\\d)?"));
    }

    @Test
    public void anUnknownCityShowsTehransPrayerTimes() {
        AppUnderTest.signIn(standIn, "09120000181");
        UserModel user = AppUnderTest.users().getLocalUser();
        user.setLocationCity("آتلانتیس");
        AppUnderTest.users().saveUser(user);

        FragmentHomeBinding view = openHome().getBinding();
        AppUnderTest.await(() -> view.header.owqatTime.getText().toString().matches("\\d\\d?:\\d\\d(:\\d\\d)?"));
    }

    @Test
    public void anOfflineServerShowsTheNoInternetSheet() {
        standIn.offline(true);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppUnderTest.await(() -> activity.getNavHostChildManager().findFragmentByTag("NoInternetDialog") != null);
            assertTrue(activity.getNavHostChildManager().findFragmentByTag("NoInternetDialog") instanceof NoInternetSheet);
        } finally {
            standIn.offline(false);
        }
    }

    @Test
    public void aNewerQuranDatabaseIsDownloadedAndImported() {
        AppUnderTest.signIn(standIn, "09120000013");
        HomeCacheAccess cache = openHome().getHomeViewModel().getHomeCacheManager();
        String key = ConstantString.HOME_QURAN_MODEL.getValue();
        // The first start imports the bundled database; a later start asks the server for a newer one.
        AppUnderTest.await(() -> cache.contains(key));
        standIn.publishQuranDatabase(200, "2.0.0");
        try {
            HomeFragment home = openHome();
            AppUnderTest.await(() -> Integer.valueOf(200).equals(((QuranModelResponse) cache.read(key)).getVersion_code()));
            // A version whose zip the download host answers with 404: the app keeps running and unzips nothing.
            List<Integer> progress = new ArrayList<>();
            home.getHomeViewModel().loadQuranFile(new QuranModelResponse("2.0.1", 201,
                    "https://dl.downloads.example/quran_db/2.0.1/missing", null), (percent, isStart) -> progress.add(percent));
            long fiveSeconds = System.currentTimeMillis() + 5_000;
            AppUnderTest.await(() -> System.currentTimeMillis() > fiveSeconds);
            assertEquals(List.of(-1), progress);
            assertFalse(home.requireActivity().isFinishing());
        } finally {
            standIn.publishQuranDatabase(1, "1.1.1");
        }
    }

    @Test
    public void leavingHomeWhileTheDatabaseCheckRunsKeepsTheApp() {
        AppUnderTest.signIn(standIn, "09120000014");
        // Home's first visit shows the database dialog over it and imports the verses.
        HomeFragment home = openHome();
        AppUnderTest.await(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DatabaseDownloadDialog));
        AtomicReference<ArQuranModel> lastVerse = new AtomicReference<>();
        AppUnderTest.quran().getVerse(6, 114).observeForever(lastVerse::set);
        AppUnderTest.await(() -> home.getHomeViewModel().getHomeCacheManager().contains(ConstantString.HOME_QURAN_MODEL.getValue())
                && lastVerse.get() != null);
        MainActivity activity = (MainActivity) home.requireActivity();
        MenuBarBinding bar = activity.getBinding().symbolConstraint;
        bar.menuItemFive.rootLayout.performClick();
        AppUnderTest.await(() -> activity.getCurrentFragment().getView() != null);
        // Home's view asks the server for the database again each time it is shown: the user taps home and at once
        // the profile tab, before the server answers.
        synchronized (standIn) {
            bar.menuItemOne.rootLayout.performClick();
            AppUnderTest.await(() -> home.isResumed() && home.getView() != null);
            bar.menuItemFive.rootLayout.performClick();
            AppUnderTest.await(() -> activity.getCurrentFragment() instanceof ProfileFragment && home.getView() == null);
        }
        long tenSeconds = System.currentTimeMillis() + 10_000;
        AppUnderTest.await(() -> System.currentTimeMillis() > tenSeconds);
        assertFalse(activity.isFinishing());
        assertTrue(activity.getCurrentFragment().isResumed());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theDatabaseDialogTellsOfTheImportsEndAndATouchOnCloseClosesIt() throws Exception {
        InACourse.signUp(standIn, "09120000015");
        HomeFragment home = openHome();
        AppUnderTest.await(() -> databaseDialog(home) != null && databaseDialog(home).binding != null
                && "%100".contentEquals(databaseDialog(home).binding.titleText.getText()));
        DatabaseDownloadDialog dialog = databaseDialog(home);
        assertEquals("پایگاه داده با موفقیت دانلود شد", dialog.binding.subtitleText.getText().toString());
        TextView close = dialog.requireView().findViewById(R.id.ok_text);
        assertEquals("بستن", close.getText().toString());
        Touch.tap(close);
        AppUnderTest.await(() -> databaseDialog(home) == null);
        // The import's end filled the course card: the course's first verse is the user's current one.
        AppUnderTest.await(() -> Integer.valueOf(1).equals(AppUnderTest.users().getLocalUser().getMemorizeCurrentVerseIndex()));
        assertEquals("دوره ی حفظ عمومی", home.getBinding().memorize.course.title.getText().toString());
        assertEquals("ادامه", home.getBinding().memorize.course.action.getText().toString());
        // home takes touches again: its Quran reading card opens the reader
        Touch.tap(home.getBinding().quickActions.reading.container);
        NavController nav = Navigation.findNavController(home.requireActivity(), R.id.nav_host_fragment);
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.dalrotoFragment);
    }

    @Test
    public void aCourseStateAnsweredBeforeTheImportStoresTheVerseWaitsForIt() throws Exception {
        InACourse.signUp(standIn, "09120000016");
        // The verse table as an import leaves it before it reaches 1:1: the database reads as imported (its model is
        // cached and hizb 1 has a verse), so home starts none, and the rest of the verses are stored later.
        new HomeCacheAccess().saveHomeCache(new QuranModelResponse("1.1.1", 111,
                "https://dl.downloads.example/quran_db/1.1.1/db.zip", null), ConstantString.HOME_QURAN_MODEL.getValue());
        ArQuranModel baqara = new ArQuranModel(8, 2, "البقرة", 1, 1, 1, 2, "", "", "الٓمٓ", "", "", "الم", 0);
        InACourse.call((scope, c) -> AppUnderTest.quran().insert(baqara, c));
        HomeFragment home = openHome();
        AppUnderTest.await(() -> home.getHomeViewModel().getHafezStateInServer().getValue() != null);
        long second = System.currentTimeMillis() + 1_000; // the verse's first answer, null, comes meanwhile
        AppUnderTest.await(() -> System.currentTimeMillis() > second);
        assertNull(AppUnderTest.users().getLocalUser().getMemorizeCurrentVerseIndex());
        InACourse.importQuranText();
        AppUnderTest.await(() -> Integer.valueOf(1).equals(AppUnderTest.users().getLocalUser().getMemorizeCurrentVerseIndex()));
    }

    private static DatabaseDownloadDialog databaseDialog(HomeFragment home) {
        return (DatabaseDownloadDialog) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DatabaseDownloadDialog).findFirst().orElse(null);
    }

    /**
     * Starts the app and lets its splash's frames run once the prayer times it asked for are stored, as its 2.5 s
     * do on a phone. Under Robolectric frames otherwise follow each other as fast as they draw: in a warm JVM the
     * splash ended before its four prayer-time requests were answered, its own view model was cleared with it, the
     * requests were cancelled, and home, which reads the stored times when it resumes, showed none.
     */
    private static HomeFragment openHome() {
        ShadowChoreographer.setPaused(true);
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppUnderTest.await(() -> !AppUnderTest.users().getLocalUser().getOwqats().isEmpty());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        AppUnderTest.await(() -> activity.homeFragment != null && activity.homeFragment.getViewBinding() != null);
        return activity.homeFragment;
    }

    private static BannerResponse banners(HomeFragment home) {
        NewResource<?> r = (NewResource<?>) AppUnderTest.resource(home.getHomeViewModel().getBannersLiveData());
        return r == null || !(r.getData() instanceof BannerResponse) ? null : (BannerResponse) r.getData();
    }
}
