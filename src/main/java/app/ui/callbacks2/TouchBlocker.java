/*
 * A touch listener whose result depends only on type. Type 0 returns false so the view handles
 * touches as usual, while any other type returns true and consumes every touch.
 */
package app.ui.callbacks2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {

    public final int type;

    public TouchBlocker(int i) {
        this.type = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                break;
            default:
                return true;
        }
        return false;
    }
}
