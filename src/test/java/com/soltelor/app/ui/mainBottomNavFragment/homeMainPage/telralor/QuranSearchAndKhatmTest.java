/*
 * Robolectric tests for searching the sura list, for how a khatm's progress follows reading and
 * for deleting a khatm. They run against a backend started once for the class.
 * signedInWithQuranDatabase signs in, starts MainActivity and waits for the shipped database
 * import. It then inserts one extra verse, because the reader's pager also builds page 2.
 * createKhatm adds khatms through a view model built directly from the app's singletons.
 * openKhatmList then binds the list's first row once its progress has loaded. later() moves the
 * main looper ahead so that the search's delayed work runs.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.dalroto.DalrotoListAdapter;
import app.dalroto.DalrotoSearchAdapter;
import app.dalroto.DalrotoViewHolder;
import app.dalroto.TelralorAdapter;
import app.dalroto.TelralorViewHolder;
import app.dialog.TooltipDialogFragment;
import app.ui.callbacks.ConfirmDialog;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import telralor.ArQuranResultFragment;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class QuranSearchAndKhatmTest {

    /**
     * One backend for the class. Each test's own phone number keeps its phrases and khatms apart
     * from the other tests'.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        // Started once, before the first test.
        standIn = BackendStandIn.start();
    }

    @Test
    public void aBlankSearchKeepsTheSuraListAndAWordFindsItsVerse() {
        MainActivity activity = signedInWithQuranDatabase("09120000171");
        // The test navigates by the action id rather than through home's button, so no first-visit
        // hint check is needed before the list loads.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_dalrotoFragment);
        AppUnderTest.await(() -> current(activity) instanceof DalrotoFragment
                && ((DalrotoFragment) current(activity)).dalrotoListAdapter.getItemCount() > 0);
        DalrotoFragment screen = (DalrotoFragment) current(activity);
        DalrotoListAdapter list = screen.dalrotoListAdapter;
        // The full sura count is kept so that a blank search can be shown to change nothing.
        int suras = list.getItemCount();
        // The search tooltip shows once, half a second after the sura list; the user closes it.
        later(Duration.ofMillis(600));
        ((DialogFragment) shown(activity).findFragmentByTag("TooltipDialog")).dismiss();

        // Whitespace alone must not switch the adapter to FILTER. After the two-second wait the
        // list is still SURA with its original count.
        screen.binding.searchInput.setText("  ");
        later(Duration.ofSeconds(2));
        assertEquals(DalrotoListAdapter$DalrotoType.SURA, list.dalrotoType);
        assertEquals(suras, list.getItemCount());

        screen.binding.searchInput.setText("الصمد");
        later(Duration.ofSeconds(2));
        AppUnderTest.await(() -> list.dalrotoType == DalrotoListAdapter$DalrotoType.FILTER);
        // The word matches exactly one verse in the shipped data, so the filtered list has a
        // single row.
        assertEquals(1, list.getItemCount());
        // Tapping the found verse opens it in the result sheet.
        RecyclerView rows = screen.binding.secondaryList;
        // Row 0 is created and bound by hand, so its card can be clicked without the RecyclerView
        // laying it out.
        DalrotoViewHolder row = (DalrotoViewHolder) list.createViewHolder(rows, 0);
        list.bindViewHolder(row, 0);
        row.binding.card.performClick();
        // Both the fragment and its binding are awaited, because the sheet's views exist only
        // after its transaction runs.
        AppUnderTest.await(() -> screen.getChildFragmentManager().findFragmentByTag("DC") != null
                && ((ArQuranResultFragment) screen.getChildFragmentManager().findFragmentByTag("DC")).binding != null);
        ArQuranResultFragment sheet = (ArQuranResultFragment) screen.getChildFragmentManager().findFragmentByTag("DC");
        // The sheet holds the found verse's model. The row text must end with that verse's aya
        // label, "آیه ی 2".
        assertEquals(6223, sheet.arQuranModel.getId());
        assertTrue(sheet.binding.thirdText.getText().toString().endsWith("آیه ی 2"));

        // The tap saved the searched phrase: the next visit lists it among the frequent phrases.
        AppUnderTest.await(() -> standIn.phrases("09120000171").contains("الصمد"));
        sheet.dismiss();
        activity.onBackPressed();
        // The old list must be gone before navigating again, since the home action is taken from
        // home.
        AppUnderTest.await(() -> !(current(activity) instanceof DalrotoFragment));
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_homeFragment_to_dalrotoFragment);
        // A new DalrotoFragment instance must show the phrase in tertiaryList's
        // DalrotoSearchAdapter. The check rules out the old screen by identity.
        AppUnderTest.await(() -> current(activity) instanceof DalrotoFragment && current(activity) != screen
                && ((DalrotoSearchAdapter) ((DalrotoFragment) current(activity)).binding.tertiaryList.getAdapter()).items.contains("الصمد"));
    }

    @Test
    public void continuingAKhatmInTheReaderMovesItsPercentageInTheList() {
        String phone = "09120000172";
        MainActivity activity = signedInWithQuranDatabase(phone);
        createKhatm("ختم هفتگی");
        TelralorViewHolder row = openKhatmList(activity);
        // A fresh seven-verse khatm shows 7 verses left before any reading.
        assertEquals("7 آیه باقیمانده", row.binding.numberText.getText().toString());

        row.binding.container.performClick();
        // Page 0 and its verses are awaited before tapping, so firstCard moves from a bound verse.
        AppUnderTest.await(() -> current(activity) instanceof QuranFragment
                && ((QuranFragment) current(activity)).binding.contentPager.findViewWithTag("QuranPageView_0") != null
                && ((QuranFragment) current(activity)).getCurrentPageView().ayas != null);
        QuranFragment reader = (QuranFragment) current(activity);
        // Two verses on: al-Fatiha 4 of the khatm's seven.
        reader.binding.firstCard.performClick();
        // Each firstCard click moves one verse; from the starting aya 2, two clicks reach aya 4.
        reader.binding.firstCard.performClick();
        assertEquals(4, reader.getCurrentPageView().getGetCurrentAya().getAyaInSura());
        activity.onBackPressed();
        // Leaving the reader first adds SaveQuran to the nav host's manager; onDialogStop stands
        // for the user closing it, which performs the save.
        AppUnderTest.await(() -> shown(activity).findFragmentByTag("SaveQuran") != null);
        ((TooltipDialogFragment) shown(activity).findFragmentByTag("SaveQuran")).onDialogStop();
        // The wait is for the khatm list to be back. The save is read right after that, so it must
        // have reached the server before the list returned.
        AppUnderTest.await(() -> current(activity) instanceof TelralorFragment);
        Map<String, Object> saved = standIn.lastKhatm(phone);
        assertEquals(4, ((Map<?, ?>) saved.get("last_telralor")).get("aya_id"));
        // 3 of 7 verses left: 100 - 3 * 100 / 7.
        assertEquals(58, saved.get("percent_telralor"));

        // openKhatmList finds the list already current and only rebinds row 0 with the saved
        // position.
        TelralorViewHolder again = openKhatmList(activity);
        assertEquals("3 آیه باقیمانده", again.binding.numberText.getText().toString());
    }

    @Test
    public void aDeletedKhatmLeavesTheList() {
        MainActivity activity = signedInWithQuranDatabase("09120000173");
        // Two khatms for one user, so deleting one leaves a single row to check.
        createKhatm("ختم ماه");
        createKhatm("ختم سال");
        TelralorViewHolder row = openKhatmList(activity);
        TelralorFragment list = (TelralorFragment) current(activity);
        // Row 0 shows the khatm created last, "ختم سال", so the list puts the newest first.
        assertEquals("ختم سال", row.binding.ayasText.getText().toString());

        // The row's logo opens a DeleteTelralor confirm dialog in the list's own child fragment
        // manager.
        row.binding.logo.performClick();
        AppUnderTest.await(() -> list.getChildFragmentManager().findFragmentByTag("DeleteTelralor") != null);
        ((ConfirmDialog) list.getChildFragmentManager().findFragmentByTag("DeleteTelralor")).onDialogStop();
        // The adapter's count is polled, so the wait ends once the deletion has reached the list.
        AppUnderTest.await(() -> list.binding.itemsList.getAdapter().getItemCount() == 1);
        TelralorAdapter adapter = (TelralorAdapter) list.binding.itemsList.getAdapter();
        TelralorViewHolder left = (TelralorViewHolder) adapter.createViewHolder(list.binding.itemsList, 0);
        adapter.bindViewHolder(left, 0);
        // The remaining row, bound by hand at position 0, is the khatm created first.
        assertEquals("ختم ماه", left.binding.ayasText.getText().toString());
        // Confirming removed the dialog as well as the row.
        assertNull(list.getChildFragmentManager().findFragmentByTag("DeleteTelralor"));
    }

    /** Creates a khatm over al-Fatiha, two verses a day, as the create sheet does. */
    private static void createKhatm(String name) {
        DalrotoViewModel model = new DalrotoViewModel(AppUnderTest.app(), AppUnderTest.quran(), AppUnderTest.courses(),
                AppUnderTest.users(), AppUnderTest.component().preferencesManager());
        // Name, range type SURA_AYA, then 1 and 2. The wait ends on any status other than LOADING.
        model.createNewTelralor(name, TelralorRangeType.SURA_AYA, 1, 2);
        AppUnderTest.await(() -> {
            NewResource<?> r = (NewResource<?>) AppUnderTest.resource(model.getCreateTelralor());
            return r != null && r.getStatusResource() != StatusResource.LOADING;
        });
    }

    /** Opens the khatm list from home (or comes back to it) and binds its first row once its progress is worked out. */
    private static TelralorViewHolder openKhatmList(MainActivity activity) {
        // When the reader's back has already returned to the list, the test skips navigating again
        // and just reuses the list on screen.
        if (!(current(activity) instanceof TelralorFragment)) {
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            nav.navigate(R.id.action_homeFragment_to_telralorFragment);
        }
        AppUnderTest.await(() -> current(activity) instanceof TelralorFragment
                && ((TelralorFragment) current(activity)).binding.itemsList.getAdapter() instanceof TelralorAdapter
                && ((TelralorFragment) current(activity)).binding.itemsList.getAdapter().getItemCount() > 0);
        TelralorFragment list = (TelralorFragment) current(activity);
        TelralorAdapter adapter = (TelralorAdapter) list.binding.itemsList.getAdapter();
        TelralorViewHolder row = (TelralorViewHolder) adapter.createViewHolder(list.binding.itemsList, 0);
        adapter.bindViewHolder(row, 0);
        // The row's remaining count is worked out asynchronously; binding alone may show it before
        // the saved position and the range arrive.
        AppUnderTest.await(() -> row.lastPositionLoaded && row.rangeLoaded);
        return row;
    }

    /** Signs in, starts the app (its home tab imports the shipped Quran database) and waits for the import. */
    private static MainActivity signedInWithQuranDatabase(String phone) {
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveData<ArQuranModel> last = AppUnderTest.quran().getVerse(6, 114);
        AtomicReference<ArQuranModel> imported = new AtomicReference<>();
        last.observeForever(imported::set);
        // The import is taken as finished once getVerse(6, 114) emits a non-null value.
        AppUnderTest.await(() -> imported.get() != null);
        // The shipped database holds pages 1 and 604 only; the reader's pager also builds page 2.
        ArQuranModel baqara = new ArQuranModel(8, 2, "البقرة", 1, 1, 1, 2, "", "", "الٓمٓ", "", "", "الم", 0);
        try {
            // runBlocking waits for the suspend insert to finish, so the extra verse is stored
            // before any test opens the reader.
            BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppUnderTest.quran().insert(baqara, cont));
        } catch (InterruptedException e) {
            // Interruption of the blocking insert fails the test rather than going unseen.
            throw new AssertionError(e);
        }
        return activity;
    }

    /** Lets the app's delayed work (the search waits a second after typing) come due. */
    private static void later(Duration time) {
        // idleFor runs every main-looper task that falls due within the given time, such as the
        // one-second search delay.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static FragmentManager shown(MainActivity activity) {
        // The nav host's child manager holds the destinations and dialogs like SaveQuran and
        // TooltipDialog.
        return activity.getNavHostChildManager();
    }

    private static Fragment current(MainActivity activity) {
        // The primary navigation fragment is the screen currently shown.
        return shown(activity).getPrimaryNavigationFragment();
    }
}
