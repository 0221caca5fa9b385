/*
 * Checks that a khatm created from the khatm screen appears in its list. The test signs up, closes
 * the database dialog and waits until home's khatm card has a click listener. It taps the card and
 * waits for TelralorFragment to report hasLoaded. The screen's card opens the TelralorBottomSheet,
 * found by its tag in the screen's parent manager. After the form is filled and sent, the sheet
 * must be gone and the list must hold one row. That row is built and bound through the adapter,
 * and it must show the given name.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.Fragment;

import app.dalroto.TelralorAdapter;
import app.dalroto.TelralorViewHolder;
import app.dialogs.TelralorBottomSheet;

import com.soltelor.app.activity.MainActivity;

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
@Config(qualifiers = "w411dp-h891dp")
public class KhatmTest {

    /**
     * One server, started once for the class and shared by its test.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    /** From home, the khatm screen's card opens the create sheet; the khatm it creates is listed when the sheet closes. */
    @Test
    public void aKhatmCreatedFromTheKhatmScreenIsListed() throws Exception {
        InACourse.signUp(standIn, "09120000103");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        // Home's khatm card opens the khatm screen.
        AppUnderTest.await(() -> activity.homeFragment != null && activity.homeFragment.getViewBinding() != null
                && activity.homeFragment.binding.quickActions.telralor.container.hasOnClickListeners());
        // The wait above holds until the card has a click listener, since a tap before that would
        // do nothing.
        Touch.tap(activity.homeFragment.binding.quickActions.telralor.container);
        // The screen is used only once its hasLoaded flag is set, so its binding and list are in
        // place.
        AppUnderTest.await(() -> current(activity) instanceof TelralorFragment && ((TelralorFragment) current(activity)).hasLoaded);
        TelralorFragment screen = (TelralorFragment) current(activity);
        assertFalse(activity.homeFragment.getView() != null && activity.homeFragment.getView().isShown()); // home is off the host

        Touch.tap(screen.binding.cardView);
        // The sheet is added to the screen's parent manager under the tag "CreateTelralor"; its
        // binding is polled too, as it is null until the sheet has a view.
        AppUnderTest.await(() -> sheet(screen) != null && sheet(screen).binding != null);
        TelralorBottomSheet sheet = sheet(screen);
        // The first range (the whole Quran, pages a day) needs no sura.
        sheet.binding.name.setText("ختم خانواده");
        // Only the name and the value 2 in the field named email are filled before the form card
        // is tapped.
        sheet.binding.email.setText("2");
        Touch.tap(sheet.binding.formCard);

        // The list is checked only after the sheet is gone, since the doc above ties the listing
        // to the sheet's closing.
        AppUnderTest.await(() -> sheet(screen) == null && screen.binding.itemsList.getAdapter() instanceof TelralorAdapter
                && screen.binding.itemsList.getAdapter().getItemCount() == 1);
        TelralorAdapter adapter = (TelralorAdapter) screen.binding.itemsList.getAdapter();
        // The row is created with view type 0 and bound at position 0 through the adapter, so its
        // text is read without waiting for the list to lay out.
        TelralorViewHolder row = (TelralorViewHolder) adapter.createViewHolder(screen.binding.itemsList, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("ختم خانواده", row.binding.ayasText.getText().toString());
    }

    /**
     * Returns null while no sheet with that tag is added, and again after it is removed.
     */
    private static TelralorBottomSheet sheet(TelralorFragment screen) {
        return (TelralorBottomSheet) screen.getParentFragmentManager().findFragmentByTag("CreateTelralor");
    }

    /**
     * Returns the nav host's primary navigation fragment, or null when it has none.
     */
    private static Fragment current(MainActivity activity) {
        return activity.getNavHostChildManager().getPrimaryNavigationFragment();
    }
}
