package start;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.BackendStandIn;
import testing.AppUnderTest;

/**
 * The start command (README, "Start"): runs the app in Robolectric against the backend stand-in, lets the splash
 * route it, and writes what the window shows to target/screen.png and its texts to target/screen.txt. With
 * -Dscreen=<destination id> (e.g. homeFragment) it signs a user in and opens that destination through the app's
 * NavController first; an id that names no destination (a tab of the bottom bar: menu_item_four, bottom_profile) is
 * tapped instead. The window has a phone's size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartScreen {

    @Test
    public void run() throws Exception {
        BackendStandIn standIn = BackendStandIn.start();
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            AppUnderTest.signIn(standIn, "09120000000");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        if (screen.isEmpty()) {
            AppUnderTest.await(() -> nav.getCurrentDestination().getId() != R.id.splashFragment);
        } else {
            AppUnderTest.await(() -> true);
            int id = activity.getResources().getIdentifier(screen, "id", activity.getPackageName());
            if (nav.getGraph().findNode(id) != null) {
                nav.navigate(id);
                // as the app does after each navigation from a tab: the tab's own screen is taken off the host
                activity.restoreFragment();
            } else {
                tap(activity.findViewById(id));
            }
        }
        long settle = System.currentTimeMillis() + 3000;
        AppUnderTest.await(() -> System.currentTimeMillis() > settle);
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        window.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A sheet or dialog open over the screen is a window of its own: drawn where its gravity puts it.
            View sheet = dialog.getWindow().getDecorView();
            int gravity = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            int top = gravity == Gravity.BOTTOM ? shot.getHeight() - sheet.getHeight() : gravity == Gravity.TOP ? 0 : (shot.getHeight() - sheet.getHeight()) / 2;
            canvas.translate((shot.getWidth() - sheet.getWidth()) / 2f, top);
            sheet.draw(canvas);
        }
        new File("target").mkdirs();
        try (OutputStream png = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder texts = new StringBuilder(activity.getResources().getResourceEntryName(nav.getCurrentDestination().getId())).append('\n');
        collect(window, texts);
        Files.write(new File("target/screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        System.out.print(texts);
    }

    /** Taps the view, or the first view inside it that listens for taps (a tab's listener sits on its inner layout). */
    private static boolean tap(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, StringBuilder texts) throws IOException {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
