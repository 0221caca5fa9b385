/*
 * Wraps a call to the fragment's loadVisitedVideo as a no-argument Kotlin function, for example as
 * the action run after a network check.
 */
package app.prepareVideo;

import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0<Unit> {
    public final int variant;
    public final PrepareVideoFragment fragment;

    public ReloadAction(PrepareVideoFragment arg, int v) {
        this.variant = v;
        this.fragment = arg;
    }

    @Override
    public final Unit invoke() {
        // Variant 0 and every other value make the same call, so the variant does not change the
        // outcome.
        switch(this.variant) {
            case 0: {
                this.fragment.loadVisitedVideo();
                break;
            }
            default: {
                this.fragment.loadVisitedVideo();
            }
        }
        return Unit.INSTANCE;
    }
}
