package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** A finger's tap: a down and an up at the centre of a view, where its window draws it. */
public final class Touch {

    private Touch() {
    }

    /**
     * Taps the view once it is shown and laid out. The touch goes to the view's window at the view's centre, so
     * whatever that window has there takes it; it fails where the centre is outside the window or where a window
     * opened over it (a dialog or a sheet) would take the touch.
     */
    public static void tap(View view) {
        AppUnderTest.await(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && !view.isLayoutRequested());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError("the view's centre is outside its window: scroll it into view first");
        }
        View over = windowTaking(view);
        if (over != window) {
            throw new AssertionError("a window opened over the view takes the touch: " + over.getClass().getSimpleName()
                    + " " + ((WindowManager.LayoutParams) over.getLayoutParams()).getTitle()
                    + " type " + ((WindowManager.LayoutParams) over.getLayoutParams()).type);
        }
        press(window, x, y);
    }

    /**
     * Touches the screen where the view is drawn, as a finger does: the top window there takes the touch, so a
     * dialog opened over the view takes it as a touch outside itself (which closes a dialog that closes so).
     */
    public static void tapOver(View view) {
        AppUnderTest.await(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && !view.isLayoutRequested());
        View over = windowTaking(view);
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        over.getLocationOnScreen(at);
        press(over, x - at[0], y - at[1]);
    }

    /** Chooses the spinner's row at that position as a finger does: a tap opens its list, a tap on the row picks it. */
    public static void choose(Spinner spinner, int position) {
        // Robolectric's spinner tells its listener of a picked row at once and again after layout; a device tells it
        // once. The repeat of the same row is dropped, so the app does what a row starts (a request) once, as there.
        AdapterView.OnItemSelectedListener app = spinner.getOnItemSelectedListener();
        int[] last = {spinner.getSelectedItemPosition()};
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View row, int at, long id) {
                if (at != last[0]) {
                    last[0] = at;
                    app.onItemSelected(parent, row, at, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                app.onNothingSelected(parent);
            }
        });
        tap(spinner);
        ListView rows = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(spinner, "mPopup"), "getListView");
        AppUnderTest.await(() -> rows.getChildCount() > position);
        tap(rows.getChildAt(position));
        // A list takes its row's click once the pressed look has shown for a moment on the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        AppUnderTest.await(() -> spinner.getSelectedItemPosition() == position);
    }

    /**
     * The root of the window that a touch at the view's centre on screen goes to: the top window there that is
     * touch-modal (a dialog or a sheet) or holds the point (a popup), else the view's own.
     */
    private static View windowTaking(View view) {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(Touch.class.getClassLoader(),
                "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.getField(global, "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(global, "mParams");
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        for (int i = roots.size() - 1; i >= 0; i--) {
            View over = roots.get(i);
            int flags = params.get(i).flags;
            if (over == view.getRootView()) {
                return over;
            }
            if (!over.isShown() || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) {
                continue;
            }
            // A window that is not touch-modal (a popup) takes only the touches on it.
            boolean modal = (flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            over.getLocationOnScreen(at);
            if (modal || (x >= at[0] && x < at[0] + over.getWidth() && y >= at[1] && y < at[1] + over.getHeight())) {
                return over;
            }
        }
        return view.getRootView();
    }

    private static void press(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
