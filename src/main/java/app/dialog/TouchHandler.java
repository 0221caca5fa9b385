/*
 * Touch listener whose mode 0 gives a KeyView its pressed look. On each change of action it shows
 * or hides the key's leading image and recolours its text and trailing image, animating the card's
 * bounds when the finger lifts. It also clicks the view on release.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.soltelor.realse.app.R;

import androidx.core.content.ContextCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.soltelor.app.utils.AppUtilsKt;

public final class TouchHandler implements android.view.View.OnTouchListener {
    public final int mode;
    public final Object target;

    public TouchHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0x0:
                KeyView keyView = (KeyView) target;
                int action = event.getAction();
                // Restyling happens only when the action differs from lastAction, so a run of
                // ACTION_MOVE events after the press changes nothing.
                if (keyView.lastAction != action) {
                    keyView.lastAction = action;
                    boolean isUp = action == MotionEvent.ACTION_UP;
                    if (isUp) {
                        Transition transition = new ChangeBounds();
                        transition.setDuration(100);
                        TransitionManager.beginDelayedTransition(keyView.binding.cardView, transition);
                    }
                    ImageView back = keyView.binding.leadingImage;
                   kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(back, "back");
                    AppUtilsKt.setVisibleOrGone(back, isUp);
                    int primaryText = ContextCompat.getColor(keyView.getContext(), R.color.primary_text);
                    keyView.binding.titleText.setTextColor(isUp ? primaryText : -1);
                    keyView.binding.trailingImage.setColorFilter(isUp ? primaryText : -1);
                }
                // performClick runs on every ACTION_UP. Returning true consumes the whole gesture,
                // so the view's own onTouchEvent never receives it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return true;

            default:
                // Any other mode leaves the event to the view.
                return false;
        }
    }


}
