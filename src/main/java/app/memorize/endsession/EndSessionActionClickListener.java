/*
 * Handles clicks on the end-session sheet, with the behavior chosen by mode. Mode 0 closes the
 * sheet and then reports the sheet's current action to the session callback. Modes 1 and 2 run the
 * stop-memorizing callback before closing. Any other mode closes the sheet and reports a newly
 * built ARCHIVE action.
 */
package app.memorize.endsession;

import android.view.View;

import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionBottomSheetFragment;

public final class EndSessionActionClickListener implements View.OnClickListener{
    public final EndSessionBottomSheetFragment sheet;
    public final int mode;

    public EndSessionActionClickListener(EndSessionBottomSheetFragment sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:{
                // end Session Action
                sheet.dismissSheet();
                // Here the sheet is dismissed before the callback runs; in modes 1 and 2 the order
                // is reversed.
                sheet.sessionCallback.onActionSelected(sheet.action);
                break;}
            case 1:{
                sheet.stopMemorizingCallback.execute();
                sheet.dismissSheet();
                break;
            }
            case 2:{
                sheet.stopMemorizingCallback.execute();
                sheet.dismissSheet();
                break;
            }
            default:{
                sheet.dismissSheet();
                // The ARCHIVE action is built with only its type and one numeric argument set;
                // every other field is null.
                sheet.sessionCallback.onActionSelected(new ActionModelResponse.LastActionToDoModel (
                        ActionType.ARCHIVE,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        112,
                        null
                ));
                break;
            }
        }
    }
}
