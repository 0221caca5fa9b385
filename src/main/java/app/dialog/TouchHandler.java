package app.dialog;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.soltelor.realse.app.R;

import w2.v_2;
import w2.g_2;
import w2.z_2;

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
                // Styles are updated only when the action changes, so repeated move events cost
                // nothing.
                if (keyView.lastAction != action) {
                    keyView.lastAction = action;
                    boolean isUp = action == MotionEvent.ACTION_UP;
                    if (isUp) {
                        v_2 transition = new g_2();
                        transition.u = 100;
                        z_2.a(keyView.binding.cardView, transition);
                    }
                    ImageView back = keyView.binding.leadingImage;
                   kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(back, "back");
                    AppUtilsKt.setVisibleOrGone(back, isUp);
                    int primaryText = f0.g_2.b(keyView.getContext(), R.color.primary_text);
                    // While pressed, the text and icon turn white (-1); on release they return to
                    // the primary color.
                    keyView.binding.text.setTextColor(isUp ? primaryText : -1);
                    keyView.binding.trailingImage.setColorFilter(isUp ? primaryText : -1);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }
                return true;

            default:
                oa.j_2 chatInput = (oa.j_2) target;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within 300 ms of the previous one keeps m set; a longer gap or a
                    // backward clock clears it before t() runs.
                    long diff = System.currentTimeMillis() - chatInput.o;
                    if (diff < 0 || diff > 300) {
                        chatInput.m = false;
                    }
                    chatInput.t();
                    chatInput.m = true;
                    chatInput.o = System.currentTimeMillis();
                }
                // Returns false so the view still handles the touch itself.
                return false;
        }
    }


}
