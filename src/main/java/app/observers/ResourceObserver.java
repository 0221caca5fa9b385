/*
 * Routes one delivered value to one of many observer bodies, chosen by the switchId fixed at
 * construction, with target cast to the screen, adapter, binding or view holder that body expects.
 * Most bodies receive a ResourceOnce, call take() once, and do nothing when that yields null;
 * otherwise they switch on the status. In those bodies LOADING usually shows progress, SUCCESS
 * reads the nested payload and updates views, the stored user or navigation, ERROR shows a toast,
 * SERVER_ERROR a dialog, and AUTH_ERROR calls CommonUtils.emitEmpty on the nav controller. The
 * remaining bodies take a plain Boolean, String or model and write it straight into the target.
 * The switchId and target type must match: a mismatch fails with a ClassCastException on the first
 * cast.
 */
package app.observers;

import com.soltelor.app.recorder.AudioRecorder;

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

import androidx.recyclerview.widget.RecyclerView;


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

import app.rtsp.tasks.VideoPosterPostListener;

import kotlin.collections.AbstractCollection;

import androidx.navigation.fragment.NavHostFragment;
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
import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheetFragment;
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

import app.memorize.signin.ToPayCheck;


import app.core.misc.ResourceOnce;

import app.exam.ActionExamFragmentToExamFragment2;
import app.exam.ExamSessionViewModel;
import app.exam.PlayAudioTask;

import app.ui.callbacks.FaqAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.dalroto.TelralorViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import androidx.navigation.NavBackStackEntry;


import notifications.NotificationAdapter;

import app.registration.nav.ActionToAuthorize;

import adapters.QuizOptionViewHolder;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.ui.paidcourse.UnpaidGhestBottomSheetFragment;

/**
 * A single Function1 class serves many observers. Each instance is bound for life to one switchId
 * and one target, and invoke always returns Unit.INSTANCE, except case 28, which returns a String.
 */
public final class ResourceObserver implements Function1 {

    /**
     * Selects the branch that invoke runs. It is final, so a given instance always behaves the
     * same way; the listed ids are 0–3, 7–20, 22–24, 26 and 28, and any other value takes the
     * payment-result default branch.
     */
    public final int switchId;

    /**
     * The object each branch acts on, cast to the type that branch expects. It is held as a plain
     * Object, so a wrong type surfaces only when invoke runs, not at construction.
     */
    public final Object target;

    /**
     * Only stores the two values; no check ties switchId to the runtime type of target.
     */
    public ResourceObserver(int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
    }

    /**
     * Called with the observed value; obj is either a ResourceOnce wrapping a NewResource or a
     * bare value, depending on switchId. Every branch ends with its own return, so the switch
     * never falls out to the end of the method.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (switchId) {
            case 28:
                // Compares by identity (==), not equals, so only the very collection held in
                // target prints as "(this Collection)". This stops a collection that contains
                // itself from recursing forever while building its string. Every other element
                // goes through String.valueOf, so a null element prints as "null".
                return obj == (AbstractCollection) target ? "(this Collection)" : String.valueOf(obj);
            case 26: {
                // Handles the reply to creating a memorize session record. SUCCESS either moves on
                // to the next verse or ends the session, depending on whether the session holds
                // several verses.
                EndMemorizeSessionBottomSheetFragment endMemorizeSheet = (EndMemorizeSessionBottomSheetFragment) this.target;
                // take() consumes the wrapped resource; when it returns null, the whole status
                // switch is skipped and only Unit is returned.
                NewResource<ActionModelResponse> resourcesForCreateNewMemorizeResponse = (NewResource<ActionModelResponse>) ((ResourceOnce) obj).take();
                if (resourcesForCreateNewMemorizeResponse != null) {
                    switch (resourcesForCreateNewMemorizeResponse.getStatusResource()) {
                        case SUCCESS:
                            // The review panel is hidden on both SUCCESS and ERROR, matching the
                            // LOADING case that shows it; SERVER_ERROR, AUTH_ERROR and OFFLINE
                            // leave it as it is.
                            endMemorizeSheet.hideReviewPanelDefault();
                            // For a multi-verse session the index is advanced before the bound
                            // check. With three verses and currentIndex 1, it becomes 2, and 2 < 3
                            // records verse 2; the next success makes it 3, which fails the check
                            // and shows the ended UI.
                            if (endMemorizeSheet.getMemorizeSessionState().isMultiVerse) {
                                endMemorizeSheet.currentIndex += 1;
                                MemorizeVerseModel[] memorizeVerseModelList = endMemorizeSheet.getMemorizeSessionState().verses;
                                // A multi-verse session must carry a verses array; if it is null,
                                // checkNotNull throws a NullPointerException here, after
                                // currentIndex has already been incremented.
                                Intrinsics.checkNotNull(memorizeVerseModelList);
                                if (endMemorizeSheet.currentIndex < memorizeVerseModelList.length) {
                                    endMemorizeSheet.recordVerseAtIndex(endMemorizeSheet.currentIndex);
                                    break;
                                } else endMemorizeSheet.showArchiveEndedUi();
                                break;
                            } else endMemorizeSheet.showArchiveEndedUi();
                            break;
                        case ERROR:
                            endMemorizeSheet.hideReviewPanelDefault();
                            CommonUtils.showErrorToast(resourcesForCreateNewMemorizeResponse, endMemorizeSheet.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(endMemorizeSheet, null);
                            break;
                        case LOADING:
                            // Shows the review panel while the request is in flight; the SUCCESS
                            // and ERROR cases above hide it again.
                            endMemorizeSheet.showReviewPanel();
                            break;
                        case AUTH_ERROR:
                            // An auth failure is passed to CommonUtils.emitEmpty together with
                            // this sheet's nav controller, the same handling every branch in this
                            // class uses for AUTH_ERROR.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(endMemorizeSheet));
                            break;
                        case OFFLINE:
                            AppUtilsKt.showNoInternetDialogDefault$default(endMemorizeSheet, null, 3);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Handles the reply to checking a discount code on the course selection sheet.
                CourseSelectionBottomSheetFragment courseSheet = (CourseSelectionBottomSheetFragment) this.target;
                NewResource<CourseSelectionViewModel.NoorAlhadiDiscountResponse> resourcesComeTestResponse = (NewResource<CourseSelectionViewModel.NoorAlhadiDiscountResponse>) ((ResourceOnce) obj).take();
                if (resourcesComeTestResponse != null) {
                    switch (resourcesComeTestResponse.getStatusResource()) {
                        case SUCCESS:
                            // Loading is cleared before the discount is applied, so the spinner
                            // goes away even if reading the payload below throws.
                            courseSheet.setLoading(false);
                            CourseSelectionViewModel.NoorAlhadiDiscountResponse comeTestNoorAlhadiResponse = resourcesComeTestResponse.getData();
                            CourseSelectionViewModel.DiscountResponse discountResponse;
                            // The percent is read through two nullable steps, the response and its
                            // inner object; if either is missing, applyDiscount receives null
                            // rather than the branch being skipped.
                            courseSheet.applyDiscount((comeTestNoorAlhadiResponse == null || (discountResponse = comeTestNoorAlhadiResponse.getSoltelor()) == null) ? null : discountResponse.getDiscount_code_percent());
                            // The binding is read twice, once per view. Each read throws
                            // UninitializedPropertyAccessException naming "binding" if the sheet's
                            // view was never bound, and the throw null after it is never reached.
                            SettingsFormBinding inputBinding = courseSheet.binding;
                            if (inputBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // After any successful check, both the code input and the submit
                            // button are disabled, so that code cannot be sent again from this
                            // sheet.
                            inputBinding.inputField.setEnabled(false);
                            SettingsFormBinding submitBinding = courseSheet.binding;
                            if (submitBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            submitBinding.submitButton.setEnabled(false);
                            break;
                        case ERROR:
                            courseSheet.setLoading(false);
                            CommonUtils.showErrorToast(resourcesComeTestResponse, courseSheet.requireContext());
                            break;
                        case SERVER_ERROR:
                            // SERVER_ERROR shows the dialog but does not call setLoading(false),
                            // so a spinner started by LOADING stays visible behind it.
                            AppUtilsKt.showServerErrorDialog(courseSheet, null);
                            break;
                        case LOADING:
                            courseSheet.setLoading(true);
                            break;
                        default:
                            // AUTH_ERROR and OFFLINE land here and only clear loading, with no
                            // message to the user.
                            courseSheet.setLoading(false);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // Handles the pre-registration reply: it records the flag on the stored user and
                // closes the sheet.
                SysaroPreRegisterBottomSheet sysaroSheet = (SysaroPreRegisterBottomSheet) this.target;
                NewResource<RegisterResponse> resourcesRegisterSysaroResponse = (NewResource<RegisterResponse>) ((ResourceOnce) obj).take();
                if (resourcesRegisterSysaroResponse != null) {
                    switch (resourcesRegisterSysaroResponse.getStatusResource()) {
                        case SUCCESS:
                            // The flag is saved through the view model's repository. When no user
                            // is stored, the save is skipped, but the callback and dismiss below
                            // still run.
                            UserRepository userRepository = sysaroSheet.getSysaroViewModel().userRepository;
                            UserModel user = userRepository.getUserModel();
                            if (user != null) {
                                user.setPreRegistered(true);
                                userRepository.saveUser(user);
                            }
                            // The onRegistered callback runs before dismiss, so the caller's
                            // handler sees the sheet still attached.
                            sysaroSheet.onRegistered.invoke();
                            sysaroSheet.dismiss();
                            break;
                        case ERROR:
                            CommonUtils.showErrorToast(resourcesRegisterSysaroResponse, sysaroSheet.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(sysaroSheet, null);
                            break;
                        case LOADING:
                            // LOADING shows nothing here; the sheet has no progress state of its
                            // own in this branch.
                            break;
                        default:
                            // AUTH_ERROR and OFFLINE close the sheet without calling onRegistered,
                            // so the caller is not told of a registration.
                            sysaroSheet.dismiss();
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                // Fills the notification list or shows the empty state, depending on what the
                // server returned.
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                NewResource<GetNotificationResponse> resourcesNotificationResponse = (NewResource<GetNotificationResponse>) ((ResourceOnce) obj).take();
                if (resourcesNotificationResponse != null) {
                    switch (resourcesNotificationResponse.getStatusResource()) {
                        case SUCCESS:
                            // isLoaded is set on SUCCESS and ERROR but not on LOADING or
                            // SERVER_ERROR, so it marks that a final answer arrived, whatever it
                            // was.
                            notificationFragment.isLoaded = true;
                            GetNotificationResponse notificationResponseNoorAlhadi = resourcesNotificationResponse.getData();
                            GetNotificationResponse.Soltelor notificationSoltelor;
                            // Null if the response or its inner object is missing; a null list is
                            // then treated the same as an empty one by the check below.
                            List<GetNotificationResponse.Notification> notificationList = (notificationResponseNoorAlhadi == null || (notificationSoltelor = notificationResponseNoorAlhadi.getSoltelor()) == null) ? null : notificationSoltelor.getNotifications();
                            if (notificationList != null && !notificationList.isEmpty()) {
                                LoadingBaseBinding listBinding = notificationFragment.binding;
                                if (listBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView recyclerView = listBinding.contentList;
                                Context context = notificationFragment.requireContext();
                                // A new adapter is built on each successful delivery with the
                                // fresh list; the fragment itself is passed as the adapter's third
                                // argument.
                                recyclerView.setAdapter(new NotificationAdapter(context, notificationList, notificationFragment));
                                // With a non-empty list, showEmptyState is set to true and
                                // updateEmptyState is not called in this path. With an empty list,
                                // it is set to false and updateEmptyState runs before loading is
                                // cleared.
                                notificationFragment.updateLoadingState(false, true);
                                notificationFragment.showEmptyState = true;
                            } else {
                                notificationFragment.showEmptyState = false;
                                notificationFragment.updateEmptyState();
                                notificationFragment.updateLoadingState(false, false);
                            }
                            break;
                        case ERROR:
                            // ERROR leaves showEmptyState at whatever value it last had and only
                            // refreshes the loading and empty views.
                            notificationFragment.isLoaded = true;
                            notificationFragment.updateLoadingState(false, false);
                            notificationFragment.updateEmptyState();
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(notificationFragment, null);
                            break;
                        case LOADING:
                            // The first argument is true only here; SUCCESS and ERROR pass false
                            // to end the loading state.
                            notificationFragment.updateLoadingState(true, false);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // A plain String, not a ResourceOnce, arrives here; checkNotNullParameter throws
                // if it is null, before the search field is touched.
                String searchText = (String) obj;
                Intrinsics.checkNotNullParameter(searchText, "it");
                ((RecyclerListBinding) this.target).searchInput.setText(searchText);
                return Unit.INSTANCE;
            }
            case 19: {
                // Fills a progress item from a Quran model and then hides the whole item.
                ProgressItemBinding progressBinding = (ProgressItemBinding) this.target;
                ArQuranModel quranModel = (ArQuranModel) obj;
                // The binding must be non-null, or checkNotNull throws before any of the three
                // updates run.
                Intrinsics.checkNotNull(progressBinding);
                AppUtilsKt.setNegatedFlag(progressBinding, false);
                // The secondary text is set to the sura name even though the root is hidden
                // straight after, so the text is already in place if the row is shown again.
                AppUtilsKt.setSecondaryText(progressBinding, quranModel.getSuraName());
                View root = progressBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppUtilsKt.setVisibleOrGone(root, false);
                return Unit.INSTANCE;
            }
            case 18: {
                // Opens the unpaid instalment sheet from the internal link dispatcher when the
                // paid-course check returns a payment response.
                InternalLinkDispatcher linkDispatcher = (InternalLinkDispatcher) this.target;
                NewResource<CheckUserPaidCourseResponse> resourcesUnpaidCourseResponse = (NewResource<CheckUserPaidCourseResponse>) ((ResourceOnce) obj).take();
                if (resourcesUnpaidCourseResponse != null) {
                    StatusResource statusResource = resourcesUnpaidCourseResponse.getStatusResource();
                    // Only a success opens the unpaid sheet; every other status is ignored.
                    switch (statusResource) {
                        case SUCCESS:
                            CheckUserPaidCourseResponse unpaidResponse = resourcesUnpaidCourseResponse.getData();
                            // The response and its inner payment object must both be non-null;
                            // otherwise SUCCESS does nothing.
                            if (unpaidResponse != null) {
                                CheckUserPaidCourseResponse.PaymentResponse paymentResponse = unpaidResponse.getSoltelor();
                                if (paymentResponse != null) {
                                    DialogFragment bottomSheet = new UnpaidGhestBottomSheetFragment(paymentResponse);
                                    // The dispatcher's own destination is popped from the back
                                    // stack first, and only then is the sheet shown through its
                                    // child fragment manager, using an empty tag.
                                    NavHostFragment.findNavController(linkDispatcher).popBackStack();
                                    bottomSheet.show(linkDispatcher.getChildFragmentManager(), "");
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                TelralorViewHolder telralorViewHolder = (TelralorViewHolder) this.target;
                // Receives a model carrying both the page number and the aya id for the view
                // holder's last position.
                ArQuranModel pageModel = (ArQuranModel) obj;
                // Both the page and the aya id are stored before lastPositionLoaded is set, so
                // updateProgress sees a complete position.
                int pageIndex = pageModel.getPage();
                telralorViewHolder.currentPage = pageIndex;
                int ayaIndex = pageModel.getId();
                telralorViewHolder.currentAya = ayaIndex;
                telralorViewHolder.lastPositionLoaded = true;
                // updateProgress runs on every delivery, after lastPositionLoaded has been set to
                // true.
                telralorViewHolder.updateProgress();
                return Unit.INSTANCE;
            }
            case 16: {
                // Reacts to a SysaroType choice on the intro screen by posting delayed work
                // instead of acting at once.
                IntroFragment introFragment = (IntroFragment) this.target;
                SysaroType itemType = (SysaroType) obj;
                // checkNotNullParameter rejects a null type before any Handler is created.
                Intrinsics.checkNotNullParameter(itemType, "it");

                Looper looper = Looper.getMainLooper();
                // A new Handler on the main looper is made per call. The VideoPosterPostListener,
                // given the fragment, the selector 5 and the chosen type, runs on the main thread
                // about 200 ms later, even when invoke itself was called on the main thread.
                new Handler(looper).postDelayed(new VideoPosterPostListener(introFragment, 5, itemType), 200L);
                return Unit.INSTANCE;
            }
            case 15: {
                // Handles the Owqat request on the splash screen; only SUCCESS and ERROR are acted
                // on.
                SplashFragment splashFragment = (SplashFragment) this.target;
                NewResource<HomeViewModel.OwqatResponse> resourceOwqat = (NewResource<HomeViewModel.OwqatResponse>) ((ResourceOnce) obj).take();
                if (resourceOwqat != null) {
                    switch (resourceOwqat.getStatusResource()) {
                        case SUCCESS:
                            HomeViewModel.OwqatResponse owqatData = resourceOwqat.getData();
                            // The header is bound unless ok is exactly Boolean.FALSE. Missing data
                            // or a null ok still binds it; only an explicit false skips it.
                            if (!Intrinsics.areEqual(owqatData != null ? owqatData.getOk() : null, Boolean.FALSE)) {
                                splashFragment.bindOwqatHeader();
                            }
                            break;
                        case ERROR:
                            // Every status other than SUCCESS and ERROR, including LOADING and
                            // SERVER_ERROR, is ignored in this branch.
                            CommonUtils.showErrorToast(resourceOwqat, splashFragment.requireContext());
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Starts an exam. Either it reports that the exam was already taken, or it builds
                // blank answers and the audio list and navigates to the exam screen.
                StartExamFragment startExamFragment = (StartExamFragment) this.target;
                // The view model is read before take(), so it is fetched even when the resource
                // has already been consumed.
                ExamSessionViewModel examSessionViewModel = startExamFragment.getViewModel();
                NewResource<ExamResponse> resourcesExamInitResponse = (NewResource<ExamResponse>) ((ResourceOnce) obj).take();
                if (resourcesExamInitResponse != null) {
                    switch (resourcesExamInitResponse.getStatusResource()) {
                        case SUCCESS:
                            ExamResponse examResponse = resourcesExamInitResponse.getData();
                            if (examResponse != null) {
                                ExamResponse.Soltelor examSoltelor = examResponse.getSoltelor();
                                List<ExamModel> examResponseList = examSoltelor != null ? examSoltelor.getExam() : null;
                                // Only the first exam in the list is used; a missing or empty list
                                // just shows the content view.
                                if (examResponseList != null && !examResponseList.isEmpty()) {
                                    // The already-answered flag must equal the string "true"
                                    // exactly, so "True" or null counts as not answered here.
                                    if (Intrinsics.areEqual(examResponseList.get(0).getExam_answered(), "true")) {
                                        // The content view is shown with the repeated-exam message
                                        // in place of the exam.
                                        startExamFragment.showContentView();
                                        TextProgressBinding messageBinding = startExamFragment.binding;
                                        Intrinsics.checkNotNull(messageBinding);
                                        messageBinding.textView.setText(startExamFragment.getString(R.string.repeated_exam_error));
                                        // The stored user is read once and saved back after the
                                        // optional change. checkNotNull throws if no user is
                                        // stored, and that applies to VIDEOS exams as well at the
                                        // save.
                                        UserModel userModel = examSessionViewModel.userRepository.getUserModel();
                                        // For every exam type except VIDEOS, the need-to-take-exam
                                        // flag is cleared. navArgs.examType must be non-null,
                                        // since equals is called on it.
                                        if (!startExamFragment.getNavArgs().examType.equals(ExamType.VIDEOS.getValue())) {
                                            Intrinsics.checkNotNull(userModel);
                                            userModel.setMemorizeIsNeedToTakeExam(false);
                                        }
                                        ExamSessionViewModel sessionViewModel = examSessionViewModel;
                                        Intrinsics.checkNotNull(userModel);
                                        sessionViewModel.userRepository.saveUser(userModel);
                                    } else {
                                        // The question list must be non-null, or checkNotNull
                                        // throws before navigation.
                                        List<ExamQuestionModel> exam_questions = examResponseList.get(0).getExam_questions();
                                        Intrinsics.checkNotNull(exam_questions);
                                        // One placeholder answer is made per question, each built
                                        // with -1 for both fields; four questions give an array of
                                        // four such entries.
                                        int arrayOfQuestion = exam_questions.size();
                                        UserAnswerToServerModel[] result = new UserAnswerToServerModel[arrayOfQuestion];
                                        for (int i = 0; i < arrayOfQuestion; i++) result[i] = new UserAnswerToServerModel(-1, -1);
                                        Iterable examQuestions = examResponseList.get(0).getExam_questions();
                                        Intrinsics.checkNotNull(examQuestions);
                                        // Gathers every answer audio link across all questions in
                                        // question order. Empty strings and nulls are skipped, and
                                        // duplicates are kept as separate entries.
                                        List audioFileInfoList = new ArrayList();
                                        for (ExamQuestionModel examQuestionModel : (Iterable<ExamQuestionModel>) examQuestions) {
                                            Iterable answers = examQuestionModel.getAnswers();
                                            if (answers != null) {
                                                for (AnswerModel answerModel : (Iterable<AnswerModel>) answers) {
                                                    if (!Intrinsics.areEqual(answerModel.getAudio_link(), "") && answerModel.getAudio_link() != null) {
                                                        String audioLink = answerModel.getAudio_link();
                                                        // The stored name is derived from the link by
                                                        // getFileNameAfterSlash and must be non-null, or
                                                        // checkNotNull throws partway through the loop.
                                                        String audioName = AppUtilsKt.getFileNameAfterSlash(answerModel.getAudio_link());
                                                        Intrinsics.checkNotNull(audioName);
                                                        // Each entry starts with all three boolean flags
                                                        // false and no database path. Later download replies
                                                        // in the exam screen fill these in.
                                                        audioFileInfoList.add(new AudioFileInfo(audioLink, audioName, false, false, false, null));
                                                    }
                                                }
                                            }
                                        }
                                        ExamModel examModel = examResponseList.get(0);
                                        AudioFileInfo[] audioFileInfos = (AudioFileInfo[]) audioFileInfoList.toArray(new AudioFileInfo[0]);
                                        // These checks run just before the navigation action is
                                        // built and throw if the exam or the audio array is null.
                                        Intrinsics.checkNotNullParameter(examModel, "examInfo");
                                        Intrinsics.checkNotNullParameter(audioFileInfos, "audioList");
                                        ActionExamFragmentToExamFragment2 examFragmentToExamFragment = new ActionExamFragmentToExamFragment2(examModel, result, audioFileInfos);
                                        // Navigation passes the exam model, the blank answer array
                                        // and the audio list together. The exam screen starts from
                                        // these three values.
                                        NavHostFragment.findNavController(startExamFragment).navigate(examFragmentToExamFragment);
                                    }
                                } else startExamFragment.showContentView();
                            }
                            break;
                        case ERROR:
                            // The error model's message is shown directly, and the content view is
                            // restored so the screen does not stay in its loading state.
                            AppUtilsKt.showToast(startExamFragment.requireContext(), resourcesExamInitResponse.getErrorModel().getMsg());
                            startExamFragment.showContentView();
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(startExamFragment, null);
                            break;
                        case LOADING:
                            TextProgressBinding textBinding = startExamFragment.binding;
                            Intrinsics.checkNotNull(textBinding);
                            // The values 8 and 0 are View.GONE and View.VISIBLE: the message text
                            // is hidden and the progress bar shown while the request runs.
                            textBinding.textView.setVisibility(8);
                            TextProgressBinding progressBinding = startExamFragment.binding;
                            Intrinsics.checkNotNull(progressBinding);
                            progressBinding.progressBar.setVisibility(0);
                            break;
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(startExamFragment));
                            break;
                        case OFFLINE:
                            AppUtilsKt.showNoInternetDialogDefault$default(startExamFragment, null, 3);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Handles the reply to downloading one exam audio file. It updates the matching
                // local entry and then posts playback to the fragment's main handler.
                ExamFragment examFragment = (ExamFragment) this.target;
                // The handler is read before take(), so it is fetched even when the resource has
                // already been consumed.
                Handler mainHandler = examFragment.getMainHandler();
                NewResource<ExamViewModel.NoorAlhadiDownloadAudioOfExamResponse> resourcesDownloadAudioExamResponse = (NewResource<ExamViewModel.NoorAlhadiDownloadAudioOfExamResponse>) ((ResourceOnce) obj).take();
                if (resourcesDownloadAudioExamResponse != null) {
                    switch (resourcesDownloadAudioExamResponse.getStatusResource()) {
                        case SUCCESS:
                            AudioFileInfo audioFileInfo2 = null;
                            ExamViewModel.NoorAlhadiDownloadAudioOfExamResponse downloadAudioOfExamResponse = resourcesDownloadAudioExamResponse.getData();
                            if (downloadAudioOfExamResponse != null) {
                                ExamViewModel.DownloadAudioOfExam downloadAudioOfExamNooralhadi = downloadAudioOfExamResponse.getNooralhadi();
                                if (downloadAudioOfExamNooralhadi != null) {
                                    audioFileInfo2 = downloadAudioOfExamNooralhadi.getAudioFileInfo();
                                }
                            }
                            // A SUCCESS without an AudioFileInfo in the payload throws here,
                            // before any local entry is touched.
                            Intrinsics.checkNotNull(audioFileInfo2);
                            // The local entry is found by the name the server returned. It is
                            // marked downloaded and saved, with no error, and takes the database
                            // path from the reply.
                            AudioFileInfo audioFileInfo3 = examFragment.findAudioByName(audioFileInfo2.getName());
                            if (audioFileInfo3 != null) {
                                audioFileInfo3.setStartDownloading(false);
                                audioFileInfo3.setSaveInDataBase(true);
                                audioFileInfo3.setErrorFaced(false);
                                audioFileInfo3.setPathInDataBase(audioFileInfo2.getPathInDataBase());
                                Log.i("getAudio", "observeAudioDownloadResponse:  Resource.Success : " + audioFileInfo3);
                            }
                            // Playback is posted even when no local entry matched, so
                            // PlayAudioTask can receive null; this post and the one in ERROR
                            // differ only in their last argument.
                            mainHandler.post(new PlayAudioTask(examFragment, audioFileInfo3, 0));
                            break;
                        case ERROR:
                            // In ERROR, the lookup key is the error model's message. The entry
                            // gets the same three flags as on success, but its database path is
                            // left unchanged.
                            AudioFileInfo audioFileInfo1 = examFragment.findAudioByName(resourcesDownloadAudioExamResponse.getErrorModel().getMsg());
                            if (audioFileInfo1 != null) {
                                audioFileInfo1.setStartDownloading(false);
                                audioFileInfo1.setSaveInDataBase(true);
                                audioFileInfo1.setErrorFaced(false);
                                Log.i("getAudio", "observeAudioDownloadResponse:  Resource.Error : " + audioFileInfo1);
                            }
                            mainHandler.post(new PlayAudioTask(examFragment, audioFileInfo1, 1));
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(examFragment, null);
                            break;
                        // LOADING has no case in this branch, so download progress shows nothing
                        // here.
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(examFragment));
                            break;
                        case OFFLINE:
                            AppUtilsKt.showNoInternetDialogDefault$default(examFragment, null, 3);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Handles the reply to registering a phone number; SUCCESS moves on to the
                // authorisation step.
                CheckNumberBottomSheet checkNumberSheet = (CheckNumberBottomSheet) this.target;
                NewResource<RegisterResponse> resourceRegisterResponse2 = (NewResource<RegisterResponse>) ((ResourceOnce) obj).take();
                if (resourceRegisterResponse2 != null) {
                    switch (resourceRegisterResponse2.getStatusResource()) {
                        case SUCCESS:
                            checkNumberSheet.setLoading(false);
                            // A SUCCESS with no data shows the support message and leaves the
                            // sheet open.
                            if (resourceRegisterResponse2.getData() != null) {
                                // The phone number comes from this sheet's own nav arguments, not
                                // from the response, and is passed on to the authorisation
                                // destination.
                                String phone = checkNumberSheet.getNavArgs().phone;
                                ActionToAuthorize authorizeAction = new ActionToAuthorize(phone);
                                NavHostFragment.findNavController(checkNumberSheet).navigate(authorizeAction);
                                // The sheet is dismissed after navigate is called, so the next
                                // destination is already pushed when the sheet closes.
                                checkNumberSheet.dismiss();
                            } else AppUtilsKt.showToast(checkNumberSheet.requireContext(), checkNumberSheet.getString(R.string.message_support));
                            break;
                        case ERROR:
                            checkNumberSheet.setLoading(false);
                            CommonUtils.showErrorToast(resourceRegisterResponse2, checkNumberSheet.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(checkNumberSheet, null);
                            break;
                        case LOADING:
                            checkNumberSheet.setLoading(true);
                            break;
                        case OFFLINE:
                            // OFFLINE shows a toast rather than the no-internet dialog used by
                            // other branches. It does not clear loading, and AUTH_ERROR is not
                            // handled in this branch.
                            AppUtilsKt.showToast(checkNumberSheet.requireContext(), checkNumberSheet.getString(R.string.can_not_load));
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Handles the reply to re-sending or confirming the code on the phone
                // authorisation screen.
                AuthorizePhoneNumberFragment authorizeFragment = (AuthorizePhoneNumberFragment) this.target;
                NewResource<RegisterResponse> resourceRegisterResponse1 = (NewResource<RegisterResponse>) ((ResourceOnce) obj).take();
                if (resourceRegisterResponse1 != null) {
                    switch (resourceRegisterResponse1.getStatusResource()) {
                        case SUCCESS:
                            // Progress is turned off on SUCCESS and ERROR and turned on by
                            // LOADING; the other statuses leave it unchanged.
                            authorizeFragment.setProgressVisible(false);
                            RegisterResponse registerResponse = resourceRegisterResponse1.getData();
                            if (registerResponse != null) {
                                Context context = authorizeFragment.requireContext();
                                RegisterResponse.Soltelor registerSoltelor = registerResponse.getSoltelor();
                                // The server's message is shown as a toast. If the inner object is
                                // missing, showToast is called with null.
                                AppUtilsKt.showToast(context, registerSoltelor != null ? registerSoltelor.getMsg() : null);
                            }
                            break;
                        case ERROR:
                            authorizeFragment.setProgressVisible(false);
                            CommonUtils.showErrorToast(resourceRegisterResponse1, authorizeFragment.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(authorizeFragment, null);
                            break;
                        case LOADING:
                            authorizeFragment.setProgressVisible(true);
                            break;
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(authorizeFragment));
                            break;
                        case OFFLINE:
                            AppUtilsKt.showToast(authorizeFragment.requireContext(), authorizeFragment.getString(R.string.can_not_load));
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Receives a recorded audio URL for a quiz option and marks that option as waiting
                // to be submitted.
                QuizOptionViewHolder quizOptionViewHolder = (QuizOptionViewHolder) this.target;
                String audioUrl = (String) obj;
                // checkNotNullParameter throws for a null URL before any field is changed.
                Intrinsics.checkNotNullParameter(audioUrl, "it");
                MediaLoaderBaseBinding mediaBinding = quizOptionViewHolder.binding;
                // The pending flag and the stored URL are set before the waveform is loaded, so
                // both are in place even if setSampleFrom fails.
                quizOptionViewHolder.isPendingSubmit = true;
                quizOptionViewHolder.audioUrl = audioUrl;
                mediaBinding.waveformSeekBar.setSampleFrom(audioUrl);
                ProgressBar progressBar2 = mediaBinding.progressBar;
                // The string "voiceProgress" is used only in the exception message if the progress
                // bar is null.
                Intrinsics.checkNotNullExpressionValue(progressBar2, "voiceProgress");
                AppUtilsKt.setVisibleOrGone(progressBar2, true);
                return Unit.INSTANCE;
            }
            case 9: {
                // Loads a quiz: it stores the first exam's id and questions and either leaves, if
                // the quiz was already taken, or sets up the page indicator and the first
                // question.
                QuizFragment quizFragment = (QuizFragment) this.target;
                NewResource<ExamResponse> examResource = (NewResource<ExamResponse>) ((ResourceOnce) obj).take();
                if (examResource != null) {
                    switch (examResource.getStatusResource()) {
                        case SUCCESS:
                            ExamResponse quizExamResponse = examResource.getData();
                            ExamResponse.Soltelor quizSoltelor;
                            List<ExamModel> examList = (quizExamResponse == null || (quizSoltelor = quizExamResponse.getSoltelor()) == null) ? null : quizSoltelor.getExam();
                            if (examList != null && !examList.isEmpty()) {
                                ExamModel firstExam = examList.get(0);
                                // examId and questions are stored even when the exam turns out to
                                // be already answered.
                                quizFragment.examId = firstExam.getId();
                                List<ExamQuestionModel> examQuestions = firstExam.getExam_questions();
                                // A null question list is replaced with an empty ArrayList, so
                                // questions is never null after this point.
                                quizFragment.questions = examQuestions == null ? new ArrayList<>() : examQuestions;
                                // parseBoolean ignores case and treats null as false, so "TRUE"
                                // counts as answered and a missing flag does not.
                                if (Boolean.parseBoolean(firstExam.getExam_answered())) {
                                    AppUtilsKt.showToast(quizFragment.requireContext(), "قبلا آزمون داده اید");
                                    // An already-taken quiz shows a fixed toast and pops back
                                    // instead of showing any question.
                                    NavHostFragment.findNavController(quizFragment).popBackStack();
                                } else {
                                    QuizQuestionBaseBinding quizBinding = quizFragment.binding;
                                    if (quizBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    IndicatorView indicatorView = quizBinding.indicatorView;
                                    // The indicator is sized from the question count; with 10
                                    // questions, calcItemWidth(10) gives the width of each slider
                                    // item and the page size is 10.
                                    int size3 = quizFragment.questions.size();
                                    float itemWidth2 = quizFragment.calcItemWidth(size3);
                                    // Both normal and checked widths are set equal and the gap to
                                    // 5 dp before the indicator redraws with the new count.
                                    indicatorView.setSliderWidth(itemWidth2);
                                    float space2 = AppUtilsKt.toPx(5f);
                                    indicatorView.setSliderGap(space2);
                                    // setPageSize and notifyDataChanged come after the width and
                                    // gap, so the indicator redraws once with all three values.
                                    indicatorView.setPageSize(size3);
                                    indicatorView.notifyDataChanged();
                                    // showQuestion(0) is called even when there are no questions
                                    // and the page size is 0.
                                    quizFragment.showQuestion(0);
                                }
                            }
                            // beginLayoutTransition runs on every SUCCESS, including when the list
                            // was empty or the quiz was already taken, and also on ERROR and
                            // LOADING.
                            quizFragment.beginLayoutTransition();
                            break;
                        case ERROR:
                            quizFragment.beginLayoutTransition();
                            CommonUtils.showErrorToast(examResource, quizFragment.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(quizFragment, null);
                            break;
                        case LOADING:
                            quizFragment.beginLayoutTransition();
                            break;
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(quizFragment));
                            break;
                        case OFFLINE:
                            AppUtilsKt.showNoInternetDialogDefault$default(quizFragment, null, 3);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Fills the two FAQ lists, education rows and technical rows, from one response.
                FaqFragment faqFragment = (FaqFragment) this.target;
                NewResource<GetFaqResponse> faqResource = (NewResource<GetFaqResponse>) ((ResourceOnce) obj).take();
                if (faqResource != null) {
                    switch (faqResource.getStatusResource()) {
                        case SUCCESS:
                            GetFaqResponse getFaqResponse = faqResource.getData();
                            GetFaqResponse.Soltelor faqSoltelor;
                            GetFaqResponse.Soltelor.Faq fAQ = (getFaqResponse == null || (faqSoltelor = getFaqResponse.getSoltelor()) == null) ? null : faqSoltelor.getFaq();
                            // A missing FAQ object resets the activity header, if the fragment is
                            // still attached to one, and leaves both lists unchanged.
                            if (fAQ == null) {
                                FragmentActivity faqActivity = faqFragment.getActivity();
                                if (faqActivity != null)
                                    AppUtilsKt.updateHeaderDefault(faqActivity);
                            } else {
                                GetFaqResponse.FaqRow faqRowAmozesh = fAQ.getAmozesh();
                                List amozeshList = faqRowAmozesh != null ? faqRowAmozesh.getRows() : null;
                                GetFaqResponse.FaqRow faqRowFani = fAQ.getFani();
                                List faniList = faqRowFani != null ? faqRowFani.getRows() : null;
                                if (amozeshList != null) {
                                    // The adapter's data is cast to ArrayList and refilled in
                                    // place, so the adapter keeps the same list object; a data
                                    // list of another type fails on the cast.
                                    ArrayList educationRows = (ArrayList) faqFragment.faqAdapter.data;
                                    educationRows.clear();
                                    educationRows.addAll(amozeshList);
                                    faqFragment.faqAdapter.notifyDataSetChanged();
                                }
                                if (faniList != null) {
                                    // The same in-place refill is done for the technical adapter.
                                    // A null list from the server leaves that adapter's old rows
                                    // in place.
                                    ArrayList technicalRows = (ArrayList) faqFragment.technicalAdapter.data;
                                    technicalRows.clear();
                                    technicalRows.addAll(faniList);
                                    faqFragment.technicalAdapter.notifyDataSetChanged();
                                }
                                // A section title is shown when its list is null or empty.
                                AppUtilsKt.setVisibleOrGone(faqFragment.binding.titleText, amozeshList == null || amozeshList.isEmpty());
                                AppUtilsKt.setVisibleOrGone(faqFragment.binding.emptyText, faniList == null || faniList.isEmpty());
                            }
                            break;
                        case ERROR:
                            CommonUtils.showErrorToast(faqResource, faqFragment.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(faqFragment, null);
                            break;
                        // LOADING and OFFLINE have no case in this branch and are ignored.
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(faqFragment));
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Opens the support chat by loading a ticket URL into the web view.
                ChatFragment chatFragment = (ChatFragment) this.target;
                NewResource<HomeViewModel.SoltelorOnlineResponse> onlineResource = (NewResource<HomeViewModel.SoltelorOnlineResponse>) ((ResourceOnce) obj).take();
                if (onlineResource != null) {
                    switch (onlineResource.getStatusResource()) {
                        case SUCCESS:
                            HomeViewModel.SoltelorOnlineResponse onlineResponse = onlineResource.getData();
                            HomeViewModel.TicketModel ticketModel = onlineResponse != null ? onlineResponse.getSoltelor() : null;
                            String ticket = ticketModel != null ? ticketModel.getTicket() : null;
                            if (ticket != null) {
                                // The page address is the fixed TICKET_URL value followed directly
                                // by the ticket. A null ticket loads nothing, and the header is
                                // left as it is.
                                chatFragment.getWebView().loadUrl(ConstantString.TICKET_URL.getValue() + ticket);
                            }
                            break;
                        // Loading is ignored; every other status only resets the header.
                        case LOADING:
                            break;
                        default:
                            FragmentActivity chatActivity = chatFragment.getActivity();
                            if (chatActivity != null)
                                AppUtilsKt.updateHeaderDefault(chatActivity);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Starts or stops the recorder according to the delivered Boolean.
                NewNorvoFenFragment newNorvoFenFragment = (NewNorvoFenFragment) this.target;
                // Unboxing throws a NullPointerException if a null Boolean is delivered.
                boolean isRecording = ((Boolean) obj).booleanValue();
                if (!isRecording) {
                    AudioRecorder stopRecorder = newNorvoFenFragment.recorder;
                    // Both paths require the recorder to have been assigned; otherwise
                    // UninitializedPropertyAccessException names "recorder".
                    if (stopRecorder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                    stopRecorder.stopRecording();
                } else {
                    AudioRecorder startRecorder = newNorvoFenFragment.recorder;
                    if (startRecorder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                    startRecorder.startRecording();
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The delivered Boolean is unboxed and passed to the pay-check destination, and
                // navigation goes through the SignUpGeneralCourses nav controller.
                NavHostFragment.findNavController((SignUpGeneralCourses) this.target).navigate(new ToPayCheck(((Boolean) obj).booleanValue()));
                return Unit.INSTANCE;
            case 1: {
                // Stores the sura, aya and page model on the adapter and redraws every row.
                AvatarCourseAdapter courseAdapter = (AvatarCourseAdapter) this.target;
                SuraAyasPagesModel pagesModel = (SuraAyasPagesModel) obj;
                Intrinsics.checkNotNullParameter(pagesModel, "it");
                courseAdapter.payload1 = pagesModel;
                // The range covers every current item, so with 5 items positions 0–4 are redrawn;
                // the payload is null, so each row is fully rebound. items must be an ArrayList,
                // or the cast fails.
                courseAdapter.notifyItemRangeChanged(0, ((ArrayList) courseAdapter.items).size(), null);
                return Unit.INSTANCE;
            }
            case 0: {
                // Applies the mute state to the timer sheet.
                TimerBottomSheet timerSheet = (TimerBottomSheet) this.target;
                boolean z = ((Boolean) obj).booleanValue();
                // setCancelable(false) is called on every delivery, so the sheet cannot be
                // dismissed by back or outside taps once this has run.
                timerSheet.setCancelable(false);
                timerSheet.isMuted = z;
                IconTextItemBinding itemBinding = timerSheet.binding;
                if (itemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = itemBinding.container;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "record");
                // The record container is enabled or dimmed from isMuted, which is read back after
                // being set from the delivered value.
                AppUtilsKt.setEnabledDimmed(linearLayout, timerSheet.isMuted);

                String message = "sdvfbghfdsa " + timerSheet.isMuted;
                System.out.println((Object) message);
                return Unit.INSTANCE;
            }
            // Any switchId not listed above lands here, so the target must be a
            // PaymentResultBottomSheetFragment; an unknown id with another target fails on the cast.
            default: {
                // Handles the result of a course payment check: it shows the outcome and, for a
                // paid general course, rewrites the user's enrolment.
                PaymentResultBottomSheetFragment paymentSheet = (PaymentResultBottomSheetFragment) this.target;
                NewResource<CheckUserPaidCourseResponse> paymentResource = (NewResource<CheckUserPaidCourseResponse>) ((ResourceOnce) obj).take();
                if (paymentResource != null) {
                    switch (paymentResource.getStatusResource()) {
                        case SUCCESS: {
                            CheckUserPaidCourseResponse paymentData = paymentResource.getData();
                            // A SUCCESS without data does nothing at all, not even the success
                            // message.
                            if (paymentData == null) {
                                break;
                            }
                            // The success message is shown before paid is checked, so a missing
                            // paid flag shows this message first and then the token failure below.
                            paymentSheet.showMessage(paymentSheet.getString(R.string.bottom_sheet_payment_success));
                            CheckUserPaidCourseResponse.PaymentResponse paymentResponse = paymentData.getSoltelor();
                            // A missing inner object or a missing paid flag both lead to the
                            // token-not-found failure, with false and 2 as the other arguments.
                            if ((paymentResponse != null ? paymentResponse.getPaid() : null) == null) {
                                PaymentResultBottomSheetFragment.showPaymentFailure(paymentSheet, paymentSheet.getString(R.string.error_token_not_found), false, 2);
                                break;
                            }
                            // Only Boolean.TRUE counts as paid; FALSE goes on to the failure call
                            // at the end of this case.
                            if (Intrinsics.areEqual(paymentData.getSoltelor().getPaid(), Boolean.TRUE)) {
                                UserModel userModel = paymentSheet.getViewModel().userRepository.getUserModel();
                                String selectedCourseType = userModel != null ? userModel.getLastSelectedCourseForPayHafezType() : null;
                                TypeCourse generalCourse = TypeCourse.GENERAL;
                                // The pending selection type must equal GENERAL's value. When no
                                // user is stored, this comparison uses null and the user check
                                // further down applies instead.
                                if (Intrinsics.areEqual(selectedCourseType, generalCourse.getValue())) {
                                    CheckUserPaidCourseResponse.PaymentResponse paidResponse = paymentData.getSoltelor();
                                    CourseModel paidCourse;
                                    if (paidResponse != null) {
                                        paidCourse = paidResponse.getCourse();
                                    } else {
                                        paidCourse = null;
                                    }
                                    TypeCourse paidCourseType;
                                    // paidCourseType stays null when the inner object or the
                                    // course is missing, so that case goes to
                                    // applyPaymentResponse.
                                    if (paidCourse != null) {
                                        paidCourseType = paidCourse.getType_course();
                                    } else {
                                        paidCourseType = null;
                                    }
                                    // Only when the paid course itself is also general is the
                                    // user's enrolment rewritten in place; a general selection
                                    // paired with another paid course type falls through to
                                    // applyPaymentResponse.
                                    if (paidCourseType == generalCourse) {
                                        UserState state = UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE;
                                        // paidCourse is non-null here, because its type matched
                                        // GENERAL. The user is moved into the prepare state for
                                        // the new course, with its id, name, type and type id.
                                        userModel.setMemorizeSignedCourseId(paidCourse.getId());
                                        userModel.setStateType(state);
                                        userModel.setCourses_usersType(paidCourseType);
                                        userModel.setMemorizeSignedCourseName(paidCourse.getName());
                                        userModel.setMemorizeSignedCourseType(paidCourse.getType());
                                        userModel.setMemorizeSignedCourseTypeId(paidCourse.getType_id());
                                        // The verse indexes are cleared so the new course starts
                                        // with no saved position, and both pending selection
                                        // fields are cleared so this payment is not applied twice.
                                        userModel.setMemorizeCurrentVerseIndex(null);
                                        userModel.setMemorizeFinishVerseIndex(null);
                                        userModel.setMemorizeStartVerseIndex(null);
                                        userModel.setLastSelectedCourseForPayHafezType(null);
                                        userModel.setLastSelectedCourseForPayId(null);
                                        // The change is saved through the view model's updateUser,
                                        // and applyPaymentResponse is not called on this path.
                                        paymentSheet.getViewModel().updateUser(userModel);
                                        break;
                                    }
                                    // This call passes userModel without the null check used
                                    // below.
                                    paymentSheet.applyPaymentResponse(paymentData, userModel);
                                    break;
                                }
                                // For a non-general selection, a stored user is required;
                                // checkNotNull throws if none exists.
                                Intrinsics.checkNotNull(userModel);
                                paymentSheet.applyPaymentResponse(paymentData, userModel);
                                break;
                            }
                            // Reached when paid is present but not TRUE; the failure is shown with
                            // no custom message, true and 1.
                            PaymentResultBottomSheetFragment.showPaymentFailure(paymentSheet, null, true, 1);
                            break;
                        }
                        case ERROR:
                            CommonUtils.showErrorToast(paymentResource, paymentSheet.requireContext());
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(paymentSheet, null);
                            break;
                        case LOADING:
                            // LOADING is listed explicitly so that it does not reach the throwing
                            // default.
                            break;
                        case AUTH_ERROR:
                            // An auth failure goes through CommonUtils.emitEmpty on the payment
                            // sheet's nav controller, as in the other branches.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(paymentSheet));
                            break;
                        // Statuses not listed throw here instead of being ignored, unlike the
                        // other branches, which fall through silently on statuses they do not list.
                        case OFFLINE:
                            AppUtilsKt.showToast(paymentSheet.requireContext(), paymentSheet.getString(R.string.can_not_load));
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
