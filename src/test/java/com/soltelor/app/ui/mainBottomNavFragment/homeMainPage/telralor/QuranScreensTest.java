/*
 * Robolectric tests that drive MainActivity through the Quran reader, the khatm list and the sura
 * reading list, against a backend started once for the class. Each test first signs a user in or
 * up with its own phone number. It then starts the activity and waits until the shipped Quran
 * database has been imported, and only then navigates or taps. The private helpers poll the UI
 * through AppUnderTest.await: current() reads the nav host's primary fragment, shownPage() waits
 * for a bound pager page and row() scans the laid-out sura rows.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.dalroto.DalrotoListAdapter;
import app.dalroto.DalrotoViewHolder;
import app.dalroto.TelralorAdapter;
import app.dalroto.TelralorViewHolder;
import app.dialog.TooltipDialogFragment;
import app.quran.view.QuranPageView;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.enums.TelralorRangeType;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters.DalrotoListAdapter$DalrotoType;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import telralor.ToQuranAyaAction;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

/**
 * The fixed 411x891 dp screen gives the layout-dependent checks, such as isShown() and a row's
 * width against its height, a known size to run on.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class QuranScreensTest {

    /**
     * Shared by all tests. Each test uses a different phone number, so server-side records such as
     * lastKhatm(phone) from one test cannot satisfy another test's wait.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before the first test, so every activity in the class talks to the same
        // backend.
        standIn = BackendStandIn.start();
    }

    @Test
    public void aSuraOpensInTheReaderWithItsVersesFromTheShippedDatabase() {
        MainActivity activity = signedInWithQuranDatabase("09120000041");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // What the sura list does for al-Fatiha: page 1, its first aya.
        nav.navigate(new ToQuranAyaAction(1, 1, 1, false, false));
        // shownPage blocks until the reader is the current destination and its current page has
        // verses and a non-empty header.
        QuranPageView page = shownPage(activity);
        // value() waits for the LiveData's first non-null emission. The verse it yields must
        // appear in page 1's justified text and name the header's sura.
        ArQuranModel second = value(AppUnderTest.quran().getVerse(2, 1));
        // Page 1 sits at pager position 0, so the pager index is one less than the page number.
        assertEquals(0, page.position);
        assertTrue(page.binding.justifiedText.getText().toString().contains(second.getText()));
        assertEquals("سوره " + second.getJustSuraName(), page.headerTitle);
        // The next-verse card moves on a verse; the settings icon opens the reader's settings.
        QuranFragment reader = (QuranFragment) current(activity);
        // The aya number is read before the tap, so the check after it is relative and holds
        // whatever verse the reader opened on.
        int aya = page.getGetCurrentAya().getAyaInSura();
        Touch.tap(reader.binding.firstCard);
        assertEquals(aya + 1, page.getGetCurrentAya().getAyaInSura());
        Touch.tap(reader.binding.posterImage);
        // The settings screen opens as a child of the reader's own fragment manager, not the nav
        // host's, so the lookup goes through reader.getChildFragmentManager().
        AppUnderTest.await(() -> reader.getChildFragmentManager().findFragmentByTag("QuranSetting") != null);
    }

    @Test
    public void aListedKhatmOpensInTheReaderAndLeavingItSavesTheVerseOnTheServer() {
        String phone = "09120000042";
        MainActivity activity = signedInWithQuranDatabase(phone);
        // A view model built straight from the app's singletons creates the khatm before any khatm
        // screen exists, so the list already holds it when it first loads.
        DalrotoViewModel model = new DalrotoViewModel(AppUnderTest.app(), AppUnderTest.quran(), AppUnderTest.courses(),
                AppUnderTest.users(), AppUnderTest.component().preferencesManager());
        model.createNewTelralor("ختم رمضان", TelralorRangeType.SURA_AYA, 1, 2);
        // The wait ends on any non-LOADING status, error included. A failed create therefore
        // surfaces later, when the list wait that follows runs out without finding a row.
        AppUnderTest.await(() -> {
            NewResource<?> r = (NewResource<?>) AppUnderTest.resource(model.getCreateTelralor());
            return r != null && r.getStatusResource() != StatusResource.LOADING;
        });
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.action_homeFragment_to_telralorFragment);
        // All three conditions are needed: the destination may be shown before its adapter is set,
        // and the adapter before its items arrive.
        AppUnderTest.await(() -> current(activity) instanceof TelralorFragment
                && ((TelralorFragment) current(activity)).binding.itemsList.getAdapter() instanceof TelralorAdapter
                && ((TelralorFragment) current(activity)).binding.itemsList.getAdapter().getItemCount() > 0);
        TelralorFragment list = (TelralorFragment) current(activity);
        TelralorAdapter adapter = (TelralorAdapter) list.binding.itemsList.getAdapter();
        // Exactly one row, because only this test creates khatms for this phone number.
        assertEquals(1, adapter.getItemCount());
        // The khatm's row as the list binds it.
        TelralorViewHolder row = (TelralorViewHolder) adapter.createViewHolder(list.binding.itemsList, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("ختم رمضان", row.binding.ayasText.getText().toString());

        row.binding.container.performClick();
        QuranPageView page = shownPage(activity);
        // A new khatm starts after its first aya: al-Fatiha 2 is the current verse.
        assertEquals(2, page.getGetCurrentAya().getAyaInSura());
        // Back from the reader does not leave straight away; it first adds the SaveQuran dialog to
        // the nav host's fragment manager.
        activity.onBackPressed();
        AppUnderTest.await(() -> shown(activity).findFragmentByTag("SaveQuran") != null);
        ((TooltipDialogFragment) shown(activity).findFragmentByTag("SaveQuran")).onDialogStop();
        // Saving is asynchronous, so the test waits for the backend to record a khatm for this
        // number before reading it.
        AppUnderTest.await(() -> standIn.lastKhatm(phone) != null);
        Map<String, Object> saved = standIn.lastKhatm(phone);
        assertEquals("ختم رمضان", saved.get("name"));
        // The server holds the verse that was current when leaving: sura 1, aya 2, the same verse
        // asserted on screen above.
        assertEquals(1, ((Map<?, ?>) saved.get("last_telralor")).get("sura_id"));
        assertEquals(2, ((Map<?, ?>) saved.get("last_telralor")).get("aya_id"));
    }

    @Test
    public void homesReadingCardListsTheSurasAndATouchOnOneOpensItsFirstVerse() throws Exception {
        // The user is only signed up here, unlike the sign-in helper the first two tests use.
        InACourse.signUp(standIn, "09120000043");
        MainActivity activity = startedWithQuranDatabase();
        openReadingList(activity);
        assertFalse(activity.homeFragment.getView() != null && activity.homeFragment.getView().isShown()); // home is off the host
        // Each row shows its sura's name and verse count over the list's width.
        DalrotoViewHolder ikhlas = row(activity, "الإخلاص");
        assertEquals("4 آیه", ikhlas.binding.titleText.getText().toString());
        assertTrue(ikhlas.binding.titleText.isShown() && ikhlas.itemView.getWidth() > 3 * ikhlas.itemView.getHeight());
        String[] suras = {"الإخلاص", "الفلق"};
        for (int i = 0; i < suras.length; i++) {
            // Rows are found by name and tapped, so their order in the list does not matter.
            // Touching index i must open sura 112 + i at aya 1: "الإخلاص" gives 112:1 and "الفلق"
            // gives 113:1.
            Touch.tap(row(activity, suras[i]).itemView);
            ArQuranModel verse = shownPage(activity).getGetCurrentAya();
            assertEquals((112 + i) + ":1", verse.getSuraId() + ":" + verse.getAyaInSura());
            Touch.tap(((QuranFragment) current(activity)).binding.extraBlock.card); // the reader's back
            // Each pass waits until the list is back with a view, so the next row() scan reads the
            // recreated RecyclerView.
            AppUnderTest.await(() -> current(activity) instanceof DalrotoFragment && current(activity).getView() != null);
        }
        Touch.tap(((DalrotoFragment) current(activity)).binding.toolbarBinding.container); // the list's back
        // The list's toolbar back returns to home, the same homeFragment that was off screen while
        // the list was up.
        AppUnderTest.await(() -> activity.homeFragment.getView() != null && activity.homeFragment.getView().isShown());
    }

    @Test
    public void theSearchsCrossEmptiesTheBoxAndBringsTheSuraListBack() throws Exception {
        InACourse.signUp(standIn, "09120000044");
        MainActivity activity = startedWithQuranDatabase();
        DalrotoFragment screen = openReadingList(activity);
        DalrotoListAdapter list = screen.dalrotoListAdapter;
        AppUnderTest.await(() -> list.getItemCount() > 0);
        // The full sura count is recorded before any search, so the cross's restore can be checked
        // against it.
        int suras = list.getItemCount();
        // With nothing typed the cross changes nothing.
        Touch.tap(screen.binding.imageView);
        assertEquals(DalrotoListAdapter$DalrotoType.SURA, list.dalrotoType);
        assertEquals(suras, list.getItemCount());

        screen.binding.searchInput.setText("الناس");
        // Two seconds passes the one-second wait after typing, so the filter has run before the
        // FILTER check polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the search waits a second after typing
        AppUnderTest.await(() -> list.dalrotoType == DalrotoListAdapter$DalrotoType.FILTER && list.getItemCount() > 0);
        Touch.tap(screen.binding.imageView);
        // After the cross, both the mode and the full count must come back; the empty box is
        // checked once the list has been restored.
        AppUnderTest.await(() -> list.dalrotoType == DalrotoListAdapter$DalrotoType.SURA && list.getItemCount() == suras);
        assertEquals("", screen.binding.searchInput.getText().toString());
        assertTrue(row(activity, "الناس").itemView.isShown());
    }

    /** Signs in, starts the app (its home tab imports the shipped Quran database) and waits for the import. */
    private static MainActivity signedInWithQuranDatabase(String phone) {
        // AppUnderTest.signIn registers the user with the backend before the activity starts, so
        // the app starts signed in.
        AppUnderTest.signIn(standIn, phone);
        return startedWithQuranDatabase();
    }

    /**
     * Starts the app and waits for the import; the shipped database holds pages 1 and 604 only, so the pages the
     * reader's pager builds beside them stay empty.
     */
    private static MainActivity startedWithQuranDatabase() {
        // setup() takes the activity through create, start and resume, so its home tab is attached
        // before the import wait starts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-null emission of getVerse(6, 114) is taken as the sign that the import has
        // finished. observeForever needs no lifecycle owner.
        LiveData<ArQuranModel> last = AppUnderTest.quran().getVerse(6, 114);
        AtomicReference<ArQuranModel> imported = new AtomicReference<>();
        last.observeForever(imported::set);
        AppUnderTest.await(() -> imported.get() != null);
        // The database dialog is closed only after the import, so nothing from the import can
        // reopen it.
        AppUnderTest.closeDatabaseDialog(activity);
        return activity;
    }

    /** Home's «قرائت قرآن» touched: the reading list, with the search hint a first visit opens after 500 ms closed by a touch beside it. */
    private static DalrotoFragment openReadingList(MainActivity activity) {
        Touch.tap(activity.homeFragment.binding.quickActions.reading.container);
        AppUnderTest.await(() -> current(activity) instanceof DalrotoFragment && current(activity).getView() != null);
        // 600 ms passes the hint's 500 ms delay, so a hint due on a first visit is already added
        // when the lookup runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Fragment hint = current(activity).getParentFragmentManager().findFragmentByTag("TooltipDialog");
        // The hint shows only on a first visit, so a repeat visit finds null and skips closing it.
        if (hint != null) {
            Touch.tapOver(((DalrotoFragment) current(activity)).binding.secondaryList);
            // hint is captured before the tap, so the wait follows that same instance until it is
            // no longer added.
            AppUnderTest.await(() -> !hint.isAdded());
        }
        return (DalrotoFragment) current(activity);
    }

    /** The list's row that shows the sura's name, once the list has laid it out. */
    private static DalrotoViewHolder row(MainActivity activity, String sura) {
        AtomicReference<DalrotoViewHolder> found = new AtomicReference<>();
        AppUnderTest.await(() -> {
            RecyclerView list = ((DalrotoFragment) current(activity)).binding.secondaryList;
            // Only attached children are scanned, so a sura whose row is scrolled out of view
            // keeps the wait polling until it fails.
            for (int i = 0; i < list.getChildCount(); i++) {
                DalrotoViewHolder row = (DalrotoViewHolder) list.getChildViewHolder(list.getChildAt(i));
                // contentEquals compares against the CharSequence in the TextView. The loop does
                // not stop at a match, so the last matching child wins.
                if (sura.contentEquals(row.binding.percentText.getText())) {
                    found.set(row);
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    private static FragmentManager shown(MainActivity activity) {
        // This manager holds both the destinations and the dialogs that the tests look up by tag,
        // such as SaveQuran.
        return activity.getNavHostChildManager();
    }

    private static Fragment current(MainActivity activity) {
        // The primary navigation fragment is the destination currently shown by the nav host.
        return shown(activity).getPrimaryNavigationFragment();
    }

    /** The reader's shown page once its verses are bound. */
    private static QuranPageView shownPage(MainActivity activity) {
        AppUnderTest.await(() -> {
            if (!(current(activity) instanceof QuranFragment)) return false;
            QuranFragment reader = (QuranFragment) current(activity);
            // Pager pages carry the tag "QuranPageView_" plus their index, so the shown page is
            // found by the pager's current item.
            View shown = reader.binding.contentPager.findViewWithTag("QuranPageView_" + reader.binding.contentPager.getCurrentItem());
            // Both verses and a header are required, because a page can exist before its data is
            // bound.
            return shown instanceof QuranPageView && ((QuranPageView) shown).ayas != null && !((QuranPageView) shown).headerTitle.isEmpty();
        });
        // The page itself is read through the reader's getCurrentPageView once the tagged view is
        // ready.
        return ((QuranFragment) current(activity)).getCurrentPageView();
    }

    private static <T> T value(LiveData<T> data) {
        AtomicReference<T> result = new AtomicReference<>();
        // The observer stays registered, and a null emission keeps the wait going, so this suits
        // only LiveData that eventually emits a value.
        data.observeForever(result::set);
        AppUnderTest.await(() -> result.get() != null);
        return result.get();
    }
}
