package app.memorize.endsession;

import android.view.View;

import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;

import callbacks.Action;
import core.VoidResult;

/**
 * Runs the retry selected by mode. Mode 1 restarts archiving, and every other mode, including 0,
 * reloads the last user action.
 */
public final class ViewRetryCallback implements Action {
    public final EndMemorizeSessionBottomSheetFragment fragment;
    public final View view;
    public final int mode;

    public ViewRetryCallback(EndMemorizeSessionBottomSheetFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object execute() {
        switch (mode){
            case 0: fragment.loadLastUserAction(view); break;
            case 1: fragment.startArchiveCourse(view); break;
            default: fragment.loadLastUserAction(view); break;
        }
        return VoidResult.INSTANCE;
    }
}
