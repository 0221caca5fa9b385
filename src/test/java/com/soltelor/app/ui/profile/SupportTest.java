/*
 * Checks two support screens that are reached through the app's navigation graph after signing in
 * against a BackendStandIn. The first test checks that the FAQ screen's two lists are filled from
 * the server. The second checks that the online chat's web view loads the ticket URL for the
 * ticket the server issued to that phone. The current helper finds the visible destination as the
 * primary navigation fragment of the nav host's child manager.
 */
package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.models.FaqModel;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SupportTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theFaqListsTheServersQuestions() {
        AppUnderTest.signIn(standIn, "09120000161");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_global_faq);
        // The adapter's data is read as List<?> without its element type. A non-null first element
        // shows that the server's questions have arrived.
        AppUnderTest.await(() -> current(activity) instanceof FaqFragment
                && ((List<?>) ((FaqFragment) current(activity)).faqAdapter.data).get(0) != null);
        FaqFragment faq = (FaqFragment) current(activity);
        List<?> education = (List<?>) faq.faqAdapter.data;
        List<?> technical = (List<?>) faq.technicalAdapter.data;
        // Exactly one education question is expected. Of the technical list only the first entry
        // is checked, and the primary list must be bound to the education adapter.
        assertEquals(1, education.size());
        assertEquals("چگونه حفظ را شروع کنم؟", ((FaqModel) education.get(0)).getQuestion());
        assertEquals("صدای قاری پخش نمی‌شود", ((FaqModel) technical.get(0)).getQuestion());
        assertEquals(faq.faqAdapter, faq.binding.primaryList.getAdapter());
    }

    @Test
    public void theOnlineChatOpensTheTicketTheServerHandsOut() {
        String phone = "09120000162";
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The FAQ's button opens the online chat.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.action_global_faq);
        activity.restoreFragment();
        AppUnderTest.await(() -> current(activity) instanceof FaqFragment && current(activity).getView() != null);
        Touch.tap(((FaqFragment) current(activity)).binding.actionButton);
        // Three things must hold together: the chat destination is current, the server has
        // recorded a ticket for the phone, and the web view has loaded some URL. Only then is the
        // URL compared with TICKET_URL followed by that ticket.
        AppUnderTest.await(() -> current(activity) instanceof ChatFragment && standIn.ticket(phone) != null
                && shadowOf(((ChatFragment) current(activity)).getWebView()).getLastLoadedUrl() != null);
        assertEquals(ConstantString.TICKET_URL.getValue() + standIn.ticket(phone),
                shadowOf(((ChatFragment) current(activity)).getWebView()).getLastLoadedUrl());
    }

    /**
     * Takes the first fragment of the activity's manager as the nav host; get(0) throws if no
     * fragment is attached.
     */
    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
