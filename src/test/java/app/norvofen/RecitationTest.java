/*
 * Drives the recitation screen end to end under Robolectric against a backend started once for the
 * class. Each test signs its own phone number up into a session on sura 112, unpacks the bundled
 * Quran database and navigates to the recitation screen with a single verse. The first test
 * records, plays back, submits to the analysis screen, feeds the recognizer a perfect reading and
 * waits for the saved course state. The second shows that recording without the microphone
 * permission asks for it, and the third opens the translation panel. Each test keeps its activity
 * controller in shown so the teardown can close it.
 */
package app.norvofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import app.dalroto.AyaViewHolder;
import app.dalroto.TafsirViewHolder;
import app.observers.RecordBottomSheet;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.Data;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.ui.memorize.showVerse.ActionToSound;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.realse.app.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RecitationTest {

    private static BackendStandIn standIn;

    /**
     * Started once and shared by all tests; a distinct phone per test keeps their users and saved
     * state apart.
     */
    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    private ActivityController<MainActivity> shown;

    /** The screen is left as a user leaves the app, so that nothing of it runs on into the next test. */
    @After
    public void leave() {
        shown.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRecordedVersePlaysBackAndIsSavedOnceItsAnalysisEnds() throws Exception {
        UserModel user = inASessionOn112(standIn, "09120000131");
        // Granted before the activity exists, so tapping the record icon opens the sheet instead
        // of asking; the second test skips this and gets the request.
        shadowOf(AppUnderTest.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the device's speech recognition service, which Robolectric's ShadowSpeechRecognizer stands in for
        ComponentName recognition = new ComponentName(AppUnderTest.app(), "RecognitionService");
        // Registering a service for the RecognitionService interface makes
        // SpeechRecognizer.isRecognitionAvailable true, so SpeechManager builds a real recognizer
        // instead of null, which the shadow lookup further down needs.
        shadowOf(AppUnderTest.app().getPackageManager()).addServiceIfNotPresent(recognition);
        shadowOf(AppUnderTest.app().getPackageManager()).addIntentFilterForService(recognition, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        // setup() runs create, start and resume; the controller is kept in shown for the teardown.
        MainActivity activity = (shown = Robolectric.buildActivity(MainActivity.class).setup()).get();
        NewNorvoFenFragment screen = openRecitation(activity);
        NorvoFenItemViewHolder row = (NorvoFenItemViewHolder) screen.binding.itemsList.findViewHolderForAdapterPosition(0);
        row.binding.rightIcon.performClick();
        AppUnderTest.await(() -> screen.getParentFragmentManager().findFragmentByTag("NewRecordBottomSheetFragment") != null);
        RecordBottomSheet sheet = (RecordBottomSheet) screen.getParentFragmentManager().findFragmentByTag("NewRecordBottomSheetFragment");
        // Waits on the binding, not only on the fragment, because the clicks below need its views.
        AppUnderTest.await(() -> sheet.binding != null);

        sheet.binding.container.performClick(); // start
        assertNotNull(screen.recorder.mediaRecorder);
        try (FileOutputStream out = new FileOutputStream(screen.recorder.getOutputPath())) {
            // Writes 4000 bytes of a sine around 128 with amplitude 100, so every byte lies
            // between 28 and 228 (i = 0 gives 128); the file is never silent, which the positive
            // first waveform sample checked below relies on.
            for (int i = 0; i < 4000; i++) {
                out.write((int) (128 + 100 * Math.sin(i / 5.0)));
            }
        }
        sheet.binding.container.performClick(); // stop
        AppUnderTest.await(() -> row.data.getHasRecorded());

        assertEquals(screen.recorder.getOutputPath(), row.data.getRecordPath());
        assertNotNull(row.binding.waveformSeekBar.getSample());
        assertTrue(row.binding.waveformSeekBar.getSample()[0] > 0);
        Touch.tap(row.binding.centerIcon); // play the recording back
        // Playback targets the recorded file and is set to play, not merely loaded.
        assertEquals(Uri.parse(row.data.getRecordPath()), row.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(row.player.getPlayWhenReady());

        screen.binding.primaryButton.performClick(); // submit: on to the analysis of the recited verses
        // Both the fragment and its binding are needed, since the assertions read its views.
        AppUnderTest.await(() -> shownLast(activity) instanceof VoiceAnalyzeFragment
                && ((VoiceAnalyzeFragment) shownLast(activity)).binding != null);
        VoiceAnalyzeFragment analysis = (VoiceAnalyzeFragment) shownLast(activity);
        assertTrue(analysis.binding.bodyText.getText().toString().contains("قُلۡ"));

        // Opens the timer sheet; its container is usable only once it has a click listener, which
        // the wait checks.
        analysis.binding.iconImage.performClick(); // recite the verse to the recognizer
        AppUnderTest.await(() -> analysis.timerSheet != null && analysis.timerSheet.binding != null
                && analysis.timerSheet.binding.container.hasOnClickListeners());
        analysis.timerSheet.binding.container.performClick(); // start
        // A non-null last intent shows that the start tap reached startListening on the
        // recognizer.
        AppUnderTest.await(() -> shadowOf(analysis.speechManager.recognizer).getLastRecognizerIntent() != null);
        analysis.timerSheet.binding.container.performClick(); // stop
        // The heard text is exactly the displayed verse, trimmed, so the analysis sees a perfect
        // reading; it reaches the app through the newest shadowed recognizer's listener.
        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(List.of(analysis.binding.bodyText.getText().toString().trim())));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        // Waits for the result to enable the next step.
        AppUnderTest.await(() -> analysis.binding.secondButton.isEnabled());
        analysis.binding.secondButton.performClick(); // the last verse: on to the end of the session, which saves it
        // The backend keys saved state by phone and by the course type value, a slash and the
        // user's course id; the wait ends once that entry exists.
        AppUnderTest.await(() -> standIn.courseState("09120000131", TypeCourse.GENERAL.getValue() + "/" + user.getMemorizeSignedCourseId()) != null);

        Map<String, Object> state = standIn.courseState("09120000131", TypeCourse.GENERAL.getValue() + "/" + user.getMemorizeSignedCourseId());
        // The session's single verse, 112:1, is what was saved, both values as strings.
        assertEquals("112", state.get("sura_id"));
        assertEquals("1", state.get("aya_id"));
    }

    @Test
    public void recordingWithoutTheMicrophoneAsksForIt() throws Exception {
        inASessionOn112(standIn, "09120000132");
        MainActivity activity = (shown = Robolectric.buildActivity(MainActivity.class).setup()).get();
        NewNorvoFenFragment screen = openRecitation(activity);
        ((NorvoFenItemViewHolder) screen.binding.itemsList.findViewHolderForAdapterPosition(0)).binding.rightIcon.performClick();
        AppUnderTest.await(() -> shadowOf(activity).getLastRequestedPermission() != null);

        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));
        assertNull(screen.getParentFragmentManager().findFragmentByTag("NewRecordBottomSheetFragment"));
    }

    @Test
    public void theTranslationPanelListsTheVerseWithItsTranslationAndCommentary() throws Exception {
        inASessionOn112(standIn, "09120000133");
        MainActivity activity = (shown = Robolectric.buildActivity(MainActivity.class).setup()).get();
        NewNorvoFenFragment screen = openRecitation(activity);
        screen.binding.secondaryButton.performClick();
        AppUnderTest.await(() -> screen.binding.bottomList.findViewHolderForAdapterPosition(0) != null);

        assertEquals(View.VISIBLE, screen.binding.bottomList.getVisibility());
        assertEquals(View.GONE, screen.binding.topList.getVisibility());
        AyaViewHolder translation = (AyaViewHolder) screen.binding.bottomList.findViewHolderForAdapterPosition(0);
        assertTrue(translation.binding.textView.getText().toString().contains("قُلۡ"));
        // The second text view holds exactly the aya's translated text, not merely text that
        // contains it.
        assertEquals(translation.aya.getTranslatedText(), translation.binding.textJustifyTwo.getText().toString());
        // The commentary row at position 0 is read from topList and titled for the first aya.
        TafsirViewHolder commentary = (TafsirViewHolder) screen.binding.topList.findViewHolderForAdapterPosition(0);
        assertEquals("آیه ی 1", commentary.binding.textView.getText().toString());
    }

    /**
     * Returns the newest fragment in the nav host, the last in the list, or null when none is
     * shown, so await conditions can test it before anything appears.
     */
    private static Fragment shownLast(MainActivity activity) {
        List<Fragment> shown = activity.getNavHostChildManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * A user signed up to a course whose session is on 112:1 to 112:4. With its verse known, home asks the server for
     * no course range, whose first verse it would look up before the Quran database is imported.
     */
    private static UserModel inASessionOn112(BackendStandIn standIn, String phone) throws InterruptedException {
        // Signs up through the backend, then rewrites only the verse indexes and saves the user
        // locally so the app starts in this session.
        UserModel user = InACourse.signUp(standIn, phone);
        // Start and current are equal, so the session opens on its first verse; finish lies three
        // indexes on, giving four verses.
        user.setMemorizeStartVerseIndex(6222);
        user.setMemorizeCurrentVerseIndex(6222);
        user.setMemorizeFinishVerseIndex(6225);
        AppUnderTest.users().saveUser(user);
        return user;
    }

    static NewNorvoFenFragment openRecitation(MainActivity activity) throws Exception {
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        AppUnderTest.closeDatabaseDialog(activity);
        // Each entry of the bundled db.zip is copied under its own name into the files directory
        // before the local database is read.
        try (ZipInputStream zip = new ZipInputStream(AppUnderTest.app().getAssets().open("db.zip"))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                try (FileOutputStream out = new FileOutputStream(new File(AppUnderTest.app().getFilesDir(), entry.getName()))) {
                    zip.transferTo(out);
                }
            }
        }
        // Stays null if no row is 112:1; the loop has no break, so the last matching row wins.
        ArQuranModel verse = null;
        for (Data aya : AppUnderTest.quran().readLocalDataBase().get(0).getData()) {
            if (aya.getSura().equals("112") && aya.getAya_in_sura().equals("1")) {
                // Sura and aya are passed as the known numbers, and the other numeric fields are
                // parsed from the row's strings; a non-numeric value would throw
                // NumberFormatException.
                verse = new ArQuranModel(Integer.parseInt(aya.getId()), 112, aya.getSura_name(), 1,
                        Integer.parseInt(aya.getJuz()), Integer.parseInt(aya.getHizb()), Integer.parseInt(aya.getPage()),
                        aya.getSajde(), aya.getSajde_type(), aya.getText(), "", "", aya.getText_clean(), 0);
            }
        }
        // One NorvoFenModel and one ArQuranModel for the same verse, so the screen holds a single
        // row.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new ActionToSound(
                new NorvoFenModel[]{new NorvoFenModel(verse, "", "", false)}, new ArQuranModel[]{verse}, false, false));
        activity.restoreFragment();
        // The wait ends only when the recitation screen is on top and its first row is bound.
        AppUnderTest.await(() -> {
            List<Fragment> shown = activity.getNavHostChildManager().getFragments();
            return !shown.isEmpty() && shown.get(shown.size() - 1) instanceof NewNorvoFenFragment
                    && ((NewNorvoFenFragment) shown.get(shown.size() - 1)).binding.itemsList.findViewHolderForAdapterPosition(0) != null;
        });
        List<Fragment> shown = activity.getNavHostChildManager().getFragments();
        return (NewNorvoFenFragment) shown.get(shown.size() - 1);
    }
}
