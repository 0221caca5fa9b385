package app.memorize.endsession;

import android.view.View;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import callbacks.Callback;
import clicks.SheetClickListener;
import core.VoidResult;
import app.core.misc.ResourceOnce;
import app.text.CommonUtils;

/**
 * The mode picks which response this callback handles: 0 is course archiving, 1 is verse rating,
 * and any other value is the last user action.
 */
public final class ActionResourceCallback implements Callback {
    public final EndMemorizeSessionBottomSheetFragment fragment;
    public final View view;
    public final int mode;

    public ActionResourceCallback(EndMemorizeSessionBottomSheetFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object apply(Object o) {
        switch (mode){
            case 0:{
                // take() may return null, which is treated as nothing to handle. This lets a
                // response that was already consumed get ignored.
                NewResource<BaseResponse> archiveCourseResponse = (NewResource<BaseResponse>) ((ResourceOnce) o).take();
                if (archiveCourseResponse == null) return VoidResult.INSTANCE;
                // Archive Course response
                switch (archiveCourseResponse.getStatusResource().ordinal()) {
                    case 0: {
                        fragment.hideReviewPanel();
                        if (archiveCourseResponse.getData() != null)
                            fragment.showArchiveEndedUi();
                        break;
                    }
                    case 1: {
                        fragment.hideReviewPanel();
                        CommonUtils.showErrorToast(archiveCourseResponse,fragment.b0());
                        break;
                    }
                    case 2: AppUtilsKt.showServerErrorDialog(fragment, null); break;
                    case 3: fragment.showReviewPanel(); break;
                    case 4: {
                        CommonUtils.emitEmpty(w3_2.m(fragment));
                        break;}
                    case 6: {
                        // The retry uses mode 1, so once the network check passes it calls
                        // startArchiveCourse again.
                        AppUtilsKt.checkNetworkAndRun(fragment.s(), fragment.getEndSessionViewModel().application, false, new ViewRetryCallback(fragment,view,1));
                        break;
                    }
                }
                return VoidResult.INSTANCE;
            }
            case 1:{
                // rate memorize verse response
                NewResource<?> rateVerseResponse = (NewResource<?>) ((ResourceOnce) o).take();
                if (rateVerseResponse == null) return VoidResult.INSTANCE;
                // Rate Verse Response
                switch (rateVerseResponse.getStatusResource().ordinal()) {
                    case 0: {
                        // The splitting state is reset before choosing the next step, so the next
                        // verse starts clean.
                        fragment.getEndSessionViewModel().resetSplittingState();
                        boolean shouldGoToTheNextVerse = fragment.getMemorizeSessionState().hasMoreVerses;

                        //Move to next verse if user choose to continue memorize
                        if (shouldGoToTheNextVerse) {
                            fragment.currentIndex++;
                            // After the index is incremented, reaching verses.length means the
                            // session's verses are used up. In that case the server is asked again
                            // for the next action instead of rating out of range. For example,
                            // with 3 verses, index 3 triggers the reload.
                            if(fragment.currentIndex >= fragment.getMemorizeSessionState().verses.length){
                                //Retrieve again after redirect verse done  to last status
                                fragment.loadLastUserAction(view);
                            }else {
                                fragment.rateVerseAtIndex(fragment.currentIndex);
                            }
                        }else {
                            //Retrieve again after redirect verse done  to last status
                            fragment.loadLastUserAction(view);
                        }
                        break;
                    }
                    case 1: {
                        fragment.hideReviewPanel();
                        CommonUtils.showErrorToast(rateVerseResponse,fragment.b0());
                        break;
                    }
                    case 2: AppUtilsKt.showServerErrorDialog(fragment, null); break;
                    case 3: fragment.showReviewPanel(); break;
                    case 4: {
                        CommonUtils.emitEmpty(w3_2.m(fragment));
                        break;}
                    // Unlike the other modes, a missing network here shows a dialog instead of
                    // retrying automatically.
                    case 6:  AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3); break;
                }
                return VoidResult.INSTANCE;
            }
            default:{
                // Last user action response
                NewResource<ActionModelResponse> lastUserActionResponse = (NewResource<ActionModelResponse>) ((ResourceOnce) o).take();
                if (lastUserActionResponse == null) return VoidResult.INSTANCE;
                ActionModelResponse.LastActionToDoModel data ;
                switch (lastUserActionResponse.getStatusResource().ordinal()) {
                    case 0:{
                        fragment.hideReviewPanel();
                        data = lastUserActionResponse.getData() != null ?
                                lastUserActionResponse.getData().getSoltelor() : null;
                        if (data == null) {
                            fragment.s();
                            break;
                        }
                        // Once a last action arrives, the close button is set to listener mode 1,
                        // which finishes the activity.
                        fragment.binding.closeButton.setOnClickListener(new EndSessionClickListener(fragment,1));
                        ActionType action = data.getAction();
                        if (action == null) {
                            fragment.s();
                            fragment.v(R.string.error_can_not_continue);
                            break;
                        }
                        switch (action) {
                            case REVIEW:
                                fragment.showReviewWaitingUi(data);
                                break;
                            case MEMORIZE:
                                fragment.showStartNextUi(data);
                                break;
                            case FINISH_COURSE: {
                                UserModel userModel = fragment.getEndSessionViewModel().userRepository.getCurrentUser();
                                // Saves the current user back unchanged before the activity
                                // finishes on course completion.
                                fragment.getEndSessionViewModel().userRepository.saveUser(userModel);
                                fragment.finishActivity();
                                break;}
                            case EXAM: {
                                UserModel userModel = fragment.getEndSessionViewModel().userRepository.getCurrentUser();

                                fragment.binding.messageText.setText(fragment.v(R.string.bottom_sheet_end_session_will_go_to_exam));
                                fragment.binding.optionsLayout.setVisibility(View.GONE);
                                fragment.binding.examLayout.setVisibility(View.VISIBLE);

                                fragment.binding.actionButton.setText(fragment.v(R.string.bottom_sheet_end_session_btn_start_exam));
                                // Mode 7 of SheetClickListener is the handler for the start-exam
                                // button, and it gets the action data and the current user.
                                fragment.binding.actionButton.setOnClickListener(new SheetClickListener(
                                        data,
                                        fragment,
                                        userModel,
                                        7
                                ));

                                break;}
                            default:
                                fragment.s();
                                fragment.v(R.string.error_can_not_continue);
                                break;
                        }
                        break;
                    }
                    case 1:{
                        // handle errors
                        fragment.hideReviewPanel();
                        // getErrorModel() is dereferenced without a null check, so the error
                        // status is expected to always carry an error model.
                        if (lastUserActionResponse.getErrorModel().getMessage() != null)
                            fragment.s();
                        break;}
                    case 2:
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                        break;
                    case 4:
                        CommonUtils.emitEmpty(w3_2.m(fragment));
                        break;
                    case 6:
                        // The retry uses mode 2, which reloads the last user action.
                        AppUtilsKt.checkNetworkAndRun(fragment.s(), fragment.getEndSessionViewModel().application, false,new ViewRetryCallback(fragment,view,2));
                        break;
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
