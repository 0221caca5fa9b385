/*
 * Checks the verse-to-memorize screen for a user whose current verse index is 6222. The test
 * imports the Quran text, saves the index, opens the screen with PrepareToShowVerseAction and
 * polls the nav host's topmost fragment until it has both a local audio path and split verse
 * items. It then checks that the audio file has content and that the first split item is aya 1
 * containing the verse's first word.
 */
package com.soltelor.app.ui.memorize.showVerse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.prepareVideo.PrepareToShowVerseAction;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.util.List;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShowVerseToMemorizeTest {

    /**
     * One backend for the class.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theVerseToMemorizeShowsItsTextAndPreparesTheRecitersAudio() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000063");
        InACourse.importQuranText();
        user.setMemorizeCurrentVerseIndex(6222); // 112:1
        // Saved before the activity is built, so the screen reads the new index.
        AppUnderTest.users().saveUser(user);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new PrepareToShowVerseAction(null));
        // Polls because both the audio and the split text arrive after the screen opens; either
        // one alone returns false.
        AppUnderTest.await(() -> {
            List<Fragment> shown = activity.getNavHostChildManager().getFragments();
            if (shown.isEmpty() || !(shown.get(shown.size() - 1) instanceof ShowVerseToMemorizeFragment)) {
                return false;
            }
            ShowVerseToMemorizeFragment screen = (ShowVerseToMemorizeFragment) shown.get(shown.size() - 1);
            return screen.localAudioPath != null && !screen.splitVerseItems.isEmpty();
        });
        List<Fragment> shown = activity.getNavHostChildManager().getFragments();
        ShowVerseToMemorizeFragment screen = (ShowVerseToMemorizeFragment) shown.get(shown.size() - 1);
        // File.length gives 0 for a missing file, so this checks the file both exists and has
        // content.
        assertTrue(new File(screen.localAudioPath).length() > 0);
        assertEquals(1, screen.splitVerseItems.get(0).getVerseIdInSura());
        assertTrue(screen.splitVerseItems.get(0).getVersePartText().contains("قُلۡ"));
    }
}
