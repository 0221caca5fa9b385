/*
 * Handles the one-shot ActionModelResponse for the end-of-session sheet and fills the sheet to
 * match it. On success it stores the returned last action on the sheet, maps the action's
 * ActionType through a generated table, and sets the image, message, button texts and, for the
 * review layout only, button listeners before hiding the loader. Other statuses either dismiss the
 * sheet and toast, open a server-error dialog, or pass the sheet through w3_2.m to emitEmpty. The
 * review layout reads the stored action back from the sheet's field, so the store must happen
 * before the layout switch.
 */
package app.observers;

// ResourceObserver's case 27, as it stood: the observer of EndSessionFragment, another version of the end-of-session
// screen that nothing constructs. Out of the build with it (README, "Files not in the build").

import audio.AudioRecorder;
import app.ui.adapters.AvatarCourseAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.v_2;
import androidx.recyclerview.widget.RecyclerView;
import banner.BannerWhenMappings;
import app.ui.binding.ContentListBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.LoadingBaseBinding;
import app.ui.binding.MediaLoaderBaseBinding;
import app.ui.binding.PrimaryButtonsBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.QuizQuestionBaseBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.TextProgressBinding;
import callbacks.VideoPosterPostListener;
import collections.AbstractCollection;
import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.enums.ReviewType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.AnswerModel;
import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.data.models.AudioSampleModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.ExamQuestionModel;
import com.soltelor.app.data.models.GetFaqResponse;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.models.SuraAyasPagesModel;
import com.soltelor.app.data.models.UserAnswerToServerModel;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;
import com.soltelor.app.data.resposes.ExamResponse;
import com.soltelor.app.data.resposes.GetNotificationResponse;
import com.soltelor.app.data.resposes.RegisterResponse;
import com.soltelor.app.ui.banner.InternalLinkDispatcher;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheet;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.ui.exams.ExamFragment;
import com.soltelor.app.ui.exams.ExamViewModel;
import com.soltelor.app.ui.exams.StartExamFragment;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification.NotificationFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.ui.profile.ChatFragment;
import com.soltelor.app.ui.profile.FaqFragment;
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment;
import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheet;
import com.soltelor.app.ui.splash.SplashFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;
import com.zhpan.indicator.IndicatorView;
import app.text.CommonUtils;
import app.memorize.signin.ToPayCheckAction;
import app.memorize.endsession.EndSessionActionClickListener;
import endsession.EndSessionWhenMappings;
import app.core.misc.ResourceOnce;
import exam.ActionExamFragmentToExamFragment;
import app.exam.ExamSessionViewModel;
import app.exam.PlayAudioTask;
import exam.StartExamArgs;
import app.ui.callbacks.FaqAdapter;
import faq.PostedTask;
import fragments.Activity2;
import fragments.BaseDialogFragment;
import functions.Callback;
import indicator.IndicatorConfig;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.dalroto.TelralorViewHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import navigation.BackStackEntry;
import navui.NavGraphFragment;
import notifications.NotificationAdapter;
import phone.CheckNumberArgs;
import phone.ToAuthorizePhoneAction;
import adapters.QuizOptionViewHolder;
import roomdb.DatabaseConfig;
import roomdb.RoomDatabaseBase;
import sqlite.SupportDatabase;
import text.IndexTransform;
import text.StringsKt;
import unit.Unit;
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment;

/**
 * Holds only the case 27 body; a call with any other kind falls out of the switch and does
 * nothing.
 */
final class ResourceObserverEndSessionCase {
    /**
     * kind selects the body, target is cast to the end-session sheet, and the emitted value is
     * read as a ResourceOnce to take from.
     */
    void run(int kind, Object target, Object value) {
        switch (kind) {
            // End-of-session sheet: take empties the one-shot wrapper, so a second delivery of the
            // same wrapper returns null and skips the whole status switch.
            case 27: {
                EndSessionBottomSheetFragment endSessionSheet = (EndSessionBottomSheetFragment) this.target;
                NewResource<ActionModelResponse> resourcesForEndActionMemorizeResponse = (NewResource<ActionModelResponse>) ((ResourceOnce) obj).take();
                if (resourcesForEndActionMemorizeResponse != null) {
                    // The switch uses the status ordinal rather than the enum constant, so these
                    // numbers follow the declaration order of StatusResource; reordering that enum
                    // changes which branch runs for each status.
                    switch (resourcesForEndActionMemorizeResponse.getStatusResource().ordinal()) {
                        // Ordinal 0 is the success path; a null data object or a null soltelor
                        // inside it ends the branch with nothing stored and the loader still
                        // showing.
                        case 0:
                            ActionModelResponse actionModelResponse = resourcesForEndActionMemorizeResponse.getData();
                            if (actionModelResponse != null) {
                                ActionModelResponse.LastActionToDoModel forcedSelected = actionModelResponse.getSoltelor();
                                if (forcedSelected != null) {
                                    // Stored before the switch because the waiting branch below
                                    // reads it back through the field and throws if it is unset.
                                    endSessionSheet.lastActionToDo = forcedSelected;
                                    // The action chosen here decides which of the three layouts
                                    // below is applied to the same sheet views.
                                    ActionType action = forcedSelected.getAction();
                                    // The action is mapped through a generated table, so the case
                                    // labels below are table positions, not ActionType ordinals; a
                                    // null action maps to -1 and matches no case, leaving the
                                    // sheet unchanged apart from hiding the loader.
                                    int actionLayout = action == null ? -1 : EndSessionWhenMappings.$SwitchMap$com$soltelor$app$utils$StatusResource[action.ordinal()];
                                    switch (actionLayout) {
                                        // Memorize layout: only the image and the message text
                                        // change; the button texts and listeners are not set in
                                        // this branch.
                                        case 1:
                                            PrimaryButtonsBinding binding = endSessionSheet.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.imageView.setImageResource(R.drawable.ic_end_memorize);
                                            PrimaryButtonsBinding messageBinding = endSessionSheet.binding;
                                            if (messageBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The message is a fixed literal rather than a string
                                            // resource, so it is shown the same whatever the
                                            // device language.
                                            messageBinding.messageText.setText("شما با موفقیت این جلسه ی حفظ را به پایان رساندید. آیا می خواهید جلسه ی بعدی حفظ را شروع کنید؟");
                                            break;
                                        // Review layout: it sets the image, a message built from
                                        // the stored action, both button texts and both button
                                        // listeners.
                                        case 2:
                                            PrimaryButtonsBinding binding2 = endSessionSheet.binding;
                                            if (binding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding2.imageView.setImageResource(R.drawable.ic_end_review);
                                            // The empty initial value is always replaced, since
                                            // both the waiting and the non-waiting paths below
                                            // assign the text before it is shown.
                                            String reviewCountText = "";
                                            PrimaryButtonsBinding textBinding = endSessionSheet.binding;
                                            if (textBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            TextView textView = textBinding.messageText;
                                            // The action is read back from the sheet's field
                                            // rather than from the local value, which is why it
                                            // has to be stored before the switch.
                                            ActionModelResponse.LastActionToDoModel lastAction = endSessionSheet.lastActionToDo;
                                            if (lastAction == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("action");
                                                throw null;
                                            }
                                            // Only a WAITING review carries a time in type_id; any
                                            // other type shows the plain review text.
                                            if (Intrinsics.areEqual(lastAction.getType(), ReviewType.WAITING.getValue())) {
                                                ActionModelResponse.LastActionToDoModel waitingAction = endSessionSheet.lastActionToDo;
                                                if (waitingAction == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("action");
                                                    throw null;
                                                }
                                                // type_id holds the waiting time as "hours:minutes:seconds"
                                                List listOfActionWaiting = StringsKt.split(String.valueOf(waitingAction.getType_id()), new String[]{":"});
                                                // The string must have at least three
                                                // colon-separated integer parts, or get/parseInt
                                                // throws. The largest unit above 1 wins: "2:30:00"
                                                // shows hours as 2, "0:5:10" shows minutes as 5, and
                                                // "1:1:40" falls to seconds as 40 because both 1s
                                                // fail the "> 1" test.
                                                int first2 = Integer.parseInt((String) listOfActionWaiting.get(0));
                                                int second2 = Integer.parseInt((String) listOfActionWaiting.get(1));
                                                int third2 = Integer.parseInt((String) listOfActionWaiting.get(2));
                                                // getString with an argument inserts the chosen
                                                // number into the format resource; "0:0:0" also
                                                // falls through to seconds and shows 0, because
                                                // neither zero passes the "> 1" test.
                                                reviewCountText = first2 > 1 ? endSessionSheet.getString(R.string.review_ayas, first2) : second2 > 1 ? endSessionSheet.getString(R.string.review_ayas_min, second2) : endSessionSheet.getString(R.string.review_ayas_sec, third2);
                                            } else reviewCountText = endSessionSheet.getString(R.string.review_ayas);
                                            textView.setText(reviewCountText);
                                            PrimaryButtonsBinding secondaryBinding = endSessionSheet.binding;
                                            if (secondaryBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The secondary button gets
                                            // EndSessionActionClickListener kind 2 and the primary
                                            // gets kind 3; this review branch is the only layout
                                            // that sets either listener.
                                            secondaryBinding.secondaryButton.setOnClickListener(new EndSessionActionClickListener(endSessionSheet, 2));
                                            PrimaryButtonsBinding secondaryTextBinding = endSessionSheet.binding;
                                            if (secondaryTextBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Both button labels are fixed literals set directly
                                            // on the buttons, not string resources.
                                            secondaryTextBinding.secondaryButton.setText("صفحه ی اصلی");
                                            PrimaryButtonsBinding primaryTextBinding = endSessionSheet.binding;
                                            if (primaryTextBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            primaryTextBinding.primaryButton.setText("آرشیو محفوظات");
                                            PrimaryButtonsBinding primaryBinding = endSessionSheet.binding;
                                            if (primaryBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            primaryBinding.primaryButton.setOnClickListener(new EndSessionActionClickListener(endSessionSheet, 3));
                                            break;
                                        // Exam layout: it sets the image, the message and both
                                        // button texts but attaches no click listeners to either
                                        // button.
                                        case 3:
                                            PrimaryButtonsBinding binding3 = endSessionSheet.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding3.imageView.setImageResource(R.drawable.ic_end_exam);
                                            PrimaryButtonsBinding examTextBinding = endSessionSheet.binding;
                                            if (examTextBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            examTextBinding.messageText.setText("شما آزمون دارید، آماده هستید؟");
                                            PrimaryButtonsBinding startBinding = endSessionSheet.binding;
                                            if (startBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            startBinding.secondaryButton.setText("شروع آزمون");
                                            PrimaryButtonsBinding declineBinding = endSessionSheet.binding;
                                            if (declineBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            declineBinding.primaryButton.setText("خیر");
                                            break;
                                    }
                                    // Loading is hidden only after a non-null action model
                                    // arrives; a null payload leaves the loader showing.
                                    endSessionSheet.showLoading(false);
                                }
                            }
                            break;
                        // Status ordinal 1 closes the sheet before the error toast, so the context
                        // is taken from the sheet after dismiss.
                        case 1:
                            // Ordinal 1 dismisses the sheet and then shows the error toast built
                            // from the whole resource.
                            endSessionSheet.dismiss();
                            CommonUtils.showErrorToast(resourcesForEndActionMemorizeResponse, endSessionSheet.requireContext());
                            break;
                        // Ordinal 2 opens the server-error dialog on the sheet with a null second
                        // argument and leaves the sheet open.
                        case 2:
                            AppUtilsKt.showServerErrorDialog(endSessionSheet, null);
                            break;
                        // Ordinal 4 passes the sheet through w3_2.m to emitEmpty and does not
                        // dismiss it.
                        case 4:
                            CommonUtils.emitEmpty(w3_2.m(endSessionSheet));
                            break;
                        // Ordinal 6 dismisses and then toasts can_not_load; ordinals 3 and 5 match
                        // no case and leave the sheet, loader included, as it was.
                        case 6:
                            endSessionSheet.dismiss();
                            AppUtilsKt.showToast(endSessionSheet.requireContext(), endSessionSheet.getString(R.string.can_not_load));
                            break;
                    }
                }
                // Every status, including a null resource, ends with the same Unit result.
                return Unit.INSTANCE;
            }

        }
    }
}
