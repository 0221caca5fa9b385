/*
 * Plays a two-step fade on the root view of a TextOnlyBinding that is shown in MainActivity. A run
 * with a non-zero index applies fade mode 3 and posts a new index-0 instance on the activity's
 * mainHandler. That delayed run applies mode 2 and clears activity.isAnimating, so the flag is
 * reset only when the second step finishes.
 */
package app.activity.nav;

import android.view.View;

import app.ui.binding.TextOnlyBinding;

import com.soltelor.app.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BannerRunnable implements Runnable {

    public final MainActivity activity;

    /**
     * index is final, so the follow-up step must be a new instance built with 0, not this object
     * posted again.
     */
    public final int index;

    public final TextOnlyBinding textOnlyBinding;

    public BannerRunnable(MainActivity activity, TextOnlyBinding textOnlyBinding, int i) {
        this.index = i;
        this.activity = activity;
        this.textOnlyBinding = textOnlyBinding;
    }

    // Index 0 ends the animation; other indexes animate and re-post index 0 after five seconds.
    @Override
    public final void run() {
        int i = MainActivity.IDLE_STATE;
        switch (index) {
            case 0: {
                View root = textOnlyBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                MainActivity.Helpers.INSTANCE.startFadeAnimation(activity, root, 2);

                // isAnimating is set back to false only here, after the closing fade, not when the
                // first step starts.
                activity.isAnimating = false;
                break;
            }
            default: {
                View root = textOnlyBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                MainActivity.Helpers.INSTANCE.startFadeAnimation(activity, root, 3);

                // The delayed instance reuses the same activity and binding, so the closing fade
                // targets the same view that the first step animated.
                activity.mainHandler.postDelayed(new BannerRunnable(activity,textOnlyBinding, 0), 5000L);
                break;
            }
        }
    }
}
