package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.dalroto.TelralorAdapter;
import app.dalroto.TelralorViewHolder;
import app.dialog.TooltipDialogFragment;
import app.quran.view.QuranPageView;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.enums.TelralorRangeType;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class QuranScreensTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aSuraOpensInTheReaderWithItsVersesFromTheShippedDatabase() {
        MainActivity activity = signedInWithQuranDatabase("09120000041");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // What the sura list does for al-Fatiha: page 1, its first aya.
        nav.navigate(new ToQuranAyaAction(1, 1, 1, false, false));
        QuranPageView page = shownPage(activity);
        ArQuranModel second = value(AppUnderTest.quran().getVerse(2, 1));
        assertEquals(0, page.position);
        assertTrue(page.binding.justifiedText.getText().toString().contains(second.getText()));
        assertEquals("سوره " + second.getJustSuraName(), page.headerTitle);
        // The next-verse card moves on a verse; the settings icon opens the reader's settings.
        QuranFragment reader = (QuranFragment) current(activity);
        int aya = page.getGetCurrentAya().getAyaInSura();
        Touch.tap(reader.binding.firstCard);
        assertEquals(aya + 1, page.getGetCurrentAya().getAyaInSura());
        Touch.tap(reader.binding.posterImage);
        AppUnderTest.await(() -> reader.getChildFragmentManager().findFragmentByTag("QuranSetting") != null);
    }

    @Test
    public void aListedKhatmOpensInTheReaderAndLeavingItSavesTheVerseOnTheServer() {
        String phone = "09120000042";
        MainActivity activity = signedInWithQuranDatabase(phone);
        DalrotoViewModel model = new DalrotoViewModel(AppUnderTest.app(), AppUnderTest.quran(), AppUnderTest.courses(),
                AppUnderTest.users(), AppUnderTest.component().preferencesManager());
        model.createNewTelralor("ختم رمضان", TelralorRangeType.SURA_AYA, 1, 2);
        AppUnderTest.await(() -> {
            NewResource<?> r = (NewResource<?>) AppUnderTest.resource(model.getCreateTelralor());
            return r != null && r.getStatusResource() != StatusResource.LOADING;
        });
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.action_homeFragment_to_telralorFragment);
        AppUnderTest.await(() -> current(activity) instanceof TelralorFragment
                && ((TelralorFragment) current(activity)).binding.itemsList.getAdapter() instanceof TelralorAdapter
                && ((TelralorFragment) current(activity)).binding.itemsList.getAdapter().getItemCount() > 0);
        TelralorFragment list = (TelralorFragment) current(activity);
        TelralorAdapter adapter = (TelralorAdapter) list.binding.itemsList.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The khatm's row as the list binds it.
        TelralorViewHolder row = (TelralorViewHolder) adapter.createViewHolder(list.binding.itemsList, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("ختم رمضان", row.binding.ayasText.getText().toString());

        row.binding.container.performClick();
        QuranPageView page = shownPage(activity);
        // A new khatm starts after its first aya: al-Fatiha 2 is the current verse.
        assertEquals(2, page.getGetCurrentAya().getAyaInSura());
        activity.onBackPressed();
        AppUnderTest.await(() -> shown(activity).findFragmentByTag("SaveQuran") != null);
        ((TooltipDialogFragment) shown(activity).findFragmentByTag("SaveQuran")).onDialogStop();
        AppUnderTest.await(() -> standIn.lastKhatm(phone) != null);
        Map<String, Object> saved = standIn.lastKhatm(phone);
        assertEquals("ختم رمضان", saved.get("name"));
        assertEquals(1, ((Map<?, ?>) saved.get("last_telralor")).get("sura_id"));
        assertEquals(2, ((Map<?, ?>) saved.get("last_telralor")).get("aya_id"));
    }

    /** Signs in, starts the app (its home tab imports the shipped Quran database) and waits for the import. */
    private static MainActivity signedInWithQuranDatabase(String phone) {
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LiveData<ArQuranModel> last = AppUnderTest.quran().getVerse(6, 114);
        AtomicReference<ArQuranModel> imported = new AtomicReference<>();
        last.observeForever(imported::set);
        AppUnderTest.await(() -> imported.get() != null);
        AppUnderTest.closeDatabaseDialog(activity);
        // The shipped database holds pages 1 and 604 only; the pager also builds the page beside
        // the shown one, so page 2 gets its first aya.
        ArQuranModel baqara = new ArQuranModel(8, 2, "البقرة", 1, 1, 1, 2, "", "", "الٓمٓ", "", "", "الم", 0);
        try {
            BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppUnderTest.quran().insert(baqara, cont));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return activity;
    }

    private static FragmentManager shown(MainActivity activity) {
        return activity.getNavHostChildManager();
    }

    private static Fragment current(MainActivity activity) {
        return shown(activity).getPrimaryNavigationFragment();
    }

    /** The reader's shown page once its verses are bound. */
    private static QuranPageView shownPage(MainActivity activity) {
        AppUnderTest.await(() -> {
            if (!(current(activity) instanceof QuranFragment)) return false;
            QuranFragment reader = (QuranFragment) current(activity);
            View shown = reader.binding.contentPager.findViewWithTag("QuranPageView_" + reader.binding.contentPager.getCurrentItem());
            return shown instanceof QuranPageView && ((QuranPageView) shown).ayas != null && !((QuranPageView) shown).headerTitle.isEmpty();
        });
        return ((QuranFragment) current(activity)).getCurrentPageView();
    }

    private static <T> T value(LiveData<T> data) {
        AtomicReference<T> result = new AtomicReference<>();
        data.observeForever(result::set);
        AppUnderTest.await(() -> result.get() != null);
        return result.get();
    }
}
