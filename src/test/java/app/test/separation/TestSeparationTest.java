/*
 * Adds the separation test screen straight into the activity's content view, outside navigation,
 * after the shipped Quran text is imported. The test presses its start button, waits until the
 * result text ends with "END", and requires that the text never mentions "Error".
 */
package app.test.separation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.ui.test.testSeparation.TestSeparationFragment;

import org.junit.BeforeClass;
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
public class TestSeparationTest {

    @BeforeClass
    public static void backend() throws Exception {
        // The server is started but not kept, because this test reads nothing back from it.
        BackendStandIn.start();
    }

    @Test
    public void theStartButtonChecksEveryShippedSeparationGroupAgainstItsVerseAndEnds() throws Exception {
        InACourse.importQuranText();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSeparationFragment screen = new TestSeparationFragment();
        // commitNow attaches the fragment at once, so its binding exists for the click on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        screen.binding.startTestBtn.performClick();
        AppUnderTest.await(() -> screen.binding.tvResult.getText().toString().endsWith("END"));
        assertFalse(screen.binding.tvResult.getText().toString().contains("Error"));
    }
}
