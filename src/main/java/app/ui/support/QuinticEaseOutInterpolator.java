/*
 * Eases an animation out with the quintic curve (t - 1)^5 + 1 for every mode value, so motion
 * starts fast and slows to a stop.
 */
package app.ui.support;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
    public final int mode;

    public QuinticEaseOutInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (mode) {
            default: {
                // Example: input 0.5 shifts to -0.5, whose fifth power is -0.03125, giving
                // 0.96875; inputs 0 and 1 map to 0 and 1.
                float shifted = input - 1.0f;
                return shifted * shifted * shifted * shifted * shifted + 1.0f;
            }
        }
    }
}
