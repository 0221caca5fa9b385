/*
 * Kotlin Function0 that acts on an IntroFragment and a ConfirmSheet. Mode 1 sets the fragment's
 * dialogShown flag and dismisses the sheet. Mode 0, and any other mode, dismisses the sheet and
 * then finishes the intro. Every call returns Unit.
 */
package app.intro;

import com.soltelor.app.ui.intro.IntroFragment;

import app.dialog.ConfirmSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntroAction implements Function0 {
    public final IntroFragment fragment;
    public final ConfirmSheet listener;
    public final int mode;

    /**
     * This constructor takes its arguments in the opposite order to the three-argument one and
     * always fixes mode to 1.
     */
    public IntroAction(IntroFragment introFragment, ConfirmSheet confirmSheet) {
        this.mode = 1;
        this.fragment = introFragment;
        this.listener = confirmSheet;
    }

    public IntroAction(ConfirmSheet confirmSheet, IntroFragment introFragment, int mode) {
        this.mode = mode;
        this.listener = confirmSheet;
        this.fragment = introFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.listener.dismiss();
                this.fragment.finishIntro();
                return Unit.INSTANCE;
            case 1:
                this.fragment.dialogShown = true;
                this.listener.dismiss();
                return Unit.INSTANCE;
            default:
                this.listener.dismiss();
                this.fragment.finishIntro();
                return Unit.INSTANCE;
        }
    }
}
