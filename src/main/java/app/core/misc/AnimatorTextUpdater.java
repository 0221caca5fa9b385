/*
 * ValueAnimator update listener that writes the animator's current value into a TextView on every
 * frame. Mode 0 shows the value's string form unchanged. Any other mode strips the value down to
 * its digits and appends " %".
 */
package app.core.misc;

import android.animation.ValueAnimator;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final TextView textView;

    public AnimatorTextUpdater(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                this.textView.setText(valueAnimator.getAnimatedValue().toString());
                return;
            default:
                Intrinsics.checkNotNullParameter(valueAnimator, "animation");
                String value = valueAnimator.getAnimatedValue().toString();
                // Keep only the digits and show them as a percentage.
                StringBuilder digits = new StringBuilder();
                int length = value.length();
                // Every character that is not a digit is dropped, including a decimal point or
                // minus sign. An animated float of 42.5 therefore shows as "425 %", and -3 shows
                // as "3 %".
                for (int i = 0; i < length; i++) {
                    char charAt = value.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                StringBuilder text = new StringBuilder();
                text.append(digits);
                text.append(" %");
                this.textView.setText(text.toString());
                return;
        }
    }
}
