package app.test.separation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.Data;
import com.soltelor.app.ui.test.testSeparation.TestSeparationFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TestSeparationTest {

    @BeforeClass
    public static void backend() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void theStartButtonChecksEveryShippedSeparationGroupAgainstItsVerseAndEnds() throws Exception {
        importQuranText();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSeparationFragment screen = new TestSeparationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        screen.binding.startTestBtn.performClick();
        AppUnderTest.await(() -> screen.binding.tvResult.getText().toString().endsWith("END"));
        assertFalse(screen.binding.tvResult.getText().toString().contains("Error"));
    }

    /** The bundled db.zip unzipped into filesDir and its Quran text put in the app's database. */
    private static void importQuranText() throws Exception {
        Application app = AppUnderTest.app();
        try (ZipInputStream zip = new ZipInputStream(app.getAssets().open("db.zip"))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), entry.getName()))) {
                    zip.transferTo(out);
                }
            }
        }
        for (Data aya : AppUnderTest.quran().readLocalDataBase().get(0).getData()) {
            ArQuranModel model = new ArQuranModel(Integer.parseInt(aya.getId()), Integer.parseInt(aya.getSura()),
                    aya.getSura_name(), Integer.parseInt(aya.getAya_in_sura()), Integer.parseInt(aya.getJuz()),
                    Integer.parseInt(aya.getHizb()), Integer.parseInt(aya.getPage()), aya.getSajde(), aya.getSajde_type(),
                    aya.getText(), "", "", aya.getText_clean(), 0);
            InACourse.call((scope, c) -> AppUnderTest.quran().insert(model, c));
        }
    }
}
