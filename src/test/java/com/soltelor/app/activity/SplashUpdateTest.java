/*
 * Publishes a newer app version on the backend and starts MainActivity. The test then waits for
 * the update dialog that the splash screen shows, finds it by tag under the splash fragment,
 * grants the required file permissions and taps its download text. When the dialog's
 * downloadFinished flag is set, the title must read "%100" and the button's label must have
 * changed. After the test, the published version is set back so later tests see no update.
 */
package com.soltelor.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.dialogs.AppUpdateDialog;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SplashUpdateTest {

    /**
     * Shared across the class, so a version published by one test would stay in place without the
     * reset in noNewerVersion.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @After
    public void noNewerVersion() {
        // Version 1 with an empty download address is published as the one that is not newer.
        standIn.publishAppVersion(1, "1.0", "");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aNewerVersionOnTheServerShowsTheUpdateDialogWhoseButtonDownloadsTheNewVersion() {
        // Published before the activity is built, so the splash's first version check already sees
        // it.
        standIn.publishAppVersion(27, "1.5.0", "https://dl.service.example/app/1.5.0.apk");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The dialog is a child of the splash fragment, which sits under the nav host. It must be
        // resumed, not just added, so requireView works below.
        AppUnderTest.await(() -> {
            Fragment splash = host.getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment dialog = splash == null ? null : splash.getChildFragmentManager().findFragmentByTag("DownloadUpdateFragment");
            return dialog instanceof AppUpdateDialog && dialog.isResumed();
        });
        AppUpdateDialog dialog = (AppUpdateDialog) host.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("DownloadUpdateFragment");
        // the user has allowed the app its files
        shadowOf(activity.getApplication()).grantPermissions(AppUtilsKt.getRequiredPermissions(false));
        // The label is checked before the tap, and the same view is read again afterwards to see
        // its new label.
        TextView download = dialog.requireView().findViewById(R.id.ok_text);
        assertEquals("دانلود نسخه ی جدید", download.getText().toString());
        Touch.tap(download);
        // Waits on the dialog's own flag rather than on the title text, so the title and label are
        // checked only after the download has finished.
        AppUnderTest.await(() -> dialog.downloadFinished);
        assertEquals("%100", dialog.binding.titleText.getText().toString());
        assertEquals("نصب", download.getText().toString());
    }
}
