/*
 * Reacts to one-shot results for the end-of-memorize-session sheet, with the mode given at
 * construction choosing which reply it expects: 0 the archive-course reply, 1 the rating of a
 * verse, and any other value the last user action. Each call takes the payload out of a
 * ResourceOnce wrapper and stops when take() gives null. The status of the payload then drives the
 * sheet through its panel, toast and dialog methods. Offline replies either retry through
 * ViewRetryCallback or show a no-internet dialog.
 */
package app.memorize.endsession;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui.adapters.ClickHandler;
import app.core.misc.ResourceOnce;
import app.text.CommonUtils;

/**
 * Acts as a Kotlin one-argument function, so it can be passed where a Kotlin lambda is expected.
 * Every path through invoke returns Unit.INSTANCE.
 */
public final class ActionResourceCallback implements Function1 {
    public final EndMemorizeSessionBottomSheetFragment fragment;
    public final View view;
    /**
     * 0 selects the archive branch, 1 the verse-rating branch, and every other value the
     * last-action branch.
     */
    public final int mode;

    public ActionResourceCallback(EndMemorizeSessionBottomSheetFragment fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        switch (mode){
            case 0:{
                // The cast requires the observed value to be a ResourceOnce; any other type throws
                // ClassCastException here.
                NewResource<BaseResponse> archiveCourseResponse = (NewResource<BaseResponse>) ((ResourceOnce) o).take();
                if (archiveCourseResponse == null) return Unit.INSTANCE;
                // Archive Course response
                switch (archiveCourseResponse.getStatusResource()) {
                    case SUCCESS: {
                        // Success always hides the panel, but the archive-ended UI appears only
                        // when the body is non-null, so an empty success just closes the panel.
                        fragment.hideReviewPanelDefault();
                        if (archiveCourseResponse.getData() != null)
                            fragment.showArchiveEndedUi();
                        break;
                    }
                    case ERROR: {
                        fragment.hideReviewPanelDefault();
                        CommonUtils.showErrorToast(archiveCourseResponse,fragment.requireContext());
                        break;
                    }
                    // Unlike ERROR, a server error leaves the review panel as it is and only shows
                    // the dialog.
                    case SERVER_ERROR: AppUtilsKt.showServerErrorDialog(fragment, null); break;
                    case LOADING: fragment.showReviewPanel(); break;
                    case AUTH_ERROR: {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        break;}
                    case OFFLINE: {
                        // The retry uses mode 1, for which ViewRetryCallback calls
                        // startArchiveCourse(view) to send the archive request again.
                        AppUtilsKt.checkNetworkAndRun(fragment.getChildFragmentManager(), fragment.getEndSessionViewModel().application, false, new ViewRetryCallback(fragment,view,1));
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:{
                // rate memorize verse response
                NewResource<?> rateVerseResponse = (NewResource<?>) ((ResourceOnce) o).take();
                if (rateVerseResponse == null) return Unit.INSTANCE;
                // Rate Verse Response
                switch (rateVerseResponse.getStatusResource()) {
                    case SUCCESS: {
                        // The splitting state is reset before the next verse is chosen, whichever
                        // way the branch below goes.
                        fragment.getEndSessionViewModel().resetSplittingState();
                        boolean shouldGoToTheNextVerse = fragment.getMemorizeSessionState().hasMoreVerses;

                        //Move to next verse if user choose to continue memorize
                        if (shouldGoToTheNextVerse) {
                            // The index is advanced before the bounds check: with 3 verses and
                            // currentIndex 2, it becomes 3, which is >= 3, so the panel is hidden
                            // instead of rating index 3.
                            fragment.currentIndex++;
                            if(fragment.currentIndex >= fragment.getMemorizeSessionState().verses.length){
                                //Retrieve again after redirect verse done  to last status
                                fragment.hideReviewPanel(view);
                            }else {
                                fragment.rateVerseAtIndex(fragment.currentIndex);
                            }
                        }else {
                            //Retrieve again after redirect verse done  to last status
                            fragment.hideReviewPanel(view);
                        }
                        break;
                    }
                    case ERROR: {
                        fragment.hideReviewPanelDefault();
                        CommonUtils.showErrorToast(rateVerseResponse,fragment.requireContext());
                        break;
                    }
                    case SERVER_ERROR: AppUtilsKt.showServerErrorDialog(fragment, null); break;
                    case LOADING: fragment.showReviewPanel(); break;
                    case AUTH_ERROR: {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        break;}
                    // Unlike the archive and last-action branches, an offline rating shows a
                    // dialog and does not set up a retry.
                    case OFFLINE:  AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3); break;
                }
                return Unit.INSTANCE;
            }
            default:{
                // Last user action response
                NewResource<ActionModelResponse> lastUserActionResponse = (NewResource<ActionModelResponse>) ((ResourceOnce) o).take();
                if (lastUserActionResponse == null) return Unit.INSTANCE;
                ActionModelResponse.LastActionToDoModel data ;
                // This switch has no LOADING case, so a loading status changes nothing in this
                // branch.
                switch (lastUserActionResponse.getStatusResource()) {
                    case SUCCESS:{
                        fragment.hideReviewPanelDefault();
                        // A missing body and a missing nested action model are treated alike: both
                        // end in the cannot-continue toast below.
                        data = lastUserActionResponse.getData() != null ?
                                lastUserActionResponse.getData().getSoltelor() : null;
                        if (data == null) {
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_can_not_continue), Toast.LENGTH_LONG).show();
                            break;
                        }
                        // The primary button is rebound before the action is checked, so it
                        // finishes the activity (mode 1) even when the action turns out to be null
                        // or unknown.
                        fragment.binding.primaryButton.setOnClickListener(new EndSessionClickListener(fragment,1));
                        ActionType action = data.getAction();
                        if (action == null) {
                            fragment.getChildFragmentManager();
                            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_can_not_continue), Toast.LENGTH_LONG).show();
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
                                // The stored user is read and saved back before the activity is
                                // finished.
                                UserModel userModel = fragment.getEndSessionViewModel().userRepository.getUserModel();
                                fragment.getEndSessionViewModel().userRepository.saveUser(userModel);
                                fragment.finishActivity();
                                break;}
                            case EXAM: {
                                UserModel userModel = fragment.getEndSessionViewModel().userRepository.getUserModel();

                                // For an exam, the title changes, the secondary button is hidden
                                // and the tertiary button becomes the start-exam button.
                                fragment.binding.titleView.setText(fragment.getString(R.string.bottom_sheet_end_session_will_go_to_exam));
                                fragment.binding.secondaryButton.setVisibility(View.GONE);
                                fragment.binding.buttonsContainer.setVisibility(View.VISIBLE);

                                fragment.binding.tertiaryButton.setText(fragment.getString(R.string.bottom_sheet_end_session_btn_start_exam));
                                // Mode 7 of ClickHandler is the handler for the start-exam
                                // button, and it gets the action data and the current user.
                                fragment.binding.tertiaryButton.setOnClickListener(new ClickHandler(
                                        data,
                                        fragment,
                                        userModel,
                                        7
                                ));

                                break;}
                            default:
                                fragment.getChildFragmentManager();
                                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.error_can_not_continue), Toast.LENGTH_LONG).show();
                                break;
                        }
                        break;
                    }
                    case ERROR:{
                        // handle errors
                        fragment.hideReviewPanelDefault();
                        // The toast appears only when the error model carries a message; otherwise
                        // the panel just closes.
                        if (lastUserActionResponse.getErrorModel().getMessage() != null)
                            CommonUtils.showErrorToast(lastUserActionResponse, fragment.requireContext());
                        break;}
                    case SERVER_ERROR:
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                        break;
                    case AUTH_ERROR:
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        break;
                    case OFFLINE:
                        // The retry uses mode 2, which ViewRetryCallback handles in its default
                        // branch by calling hideReviewPanel(view).
                        AppUtilsKt.checkNetworkAndRun(fragment.getChildFragmentManager(), fragment.getEndSessionViewModel().application, false,new ViewRetryCallback(fragment,view,2));
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
