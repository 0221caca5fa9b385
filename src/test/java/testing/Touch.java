package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** A finger's tap: a down and an up at the centre of a view, where its window draws it. */
public final class Touch {

    private Touch() {
    }

    /** Taps the view once it is shown and laid out; whatever its window has at that point takes the touch. */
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
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
