/*
 * A zero-argument Kotlin function used as the retry action for the end-of-memorize sheet. Mode 1
 * sends the archive-course request again through startArchiveCourse(view), and every other mode
 * calls hideReviewPanel(view). ActionResourceCallback passes mode 1 after an offline archive reply
 * and mode 2 after an offline last-action reply.
 */
package app.memorize.endsession;

import android.view.View;

import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewRetryCallback implements Function0 {
    public final EndMemorizeSessionBottomSheetFragment fragment;
    public final View view;
    public final int mode;

    public ViewRetryCallback(EndMemorizeSessionBottomSheetFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (mode){
            case 0: fragment.hideReviewPanel(view); break;
            case 1: fragment.startArchiveCourse(view); break;
            // Covers mode 2 and any other value, doing the same as mode 0.
            default: fragment.hideReviewPanel(view); break;
        }
        return Unit.INSTANCE;
    }
}
