/*
 * Dispatches on an integer kind to one of several observer bodies, each casting target to the
 * screen or helper it works on. Cases 7 and 8 take a one-shot resource out of a ResourceOnce, act
 * only when take returns non-null, and branch on its status to load a ticket URL into the chat web
 * view or to refill the two FAQ lists and set their section texts. Cases 4 to 6 react to statuses
 * for a payment sheet by passing it through w3_2.m to emitEmpty, by throwing, or by toasting. Case
 * 21 hands an Integer to an IndexTransform, and case 25 wraps a back-stack entry for the
 * navigation host.
 */
package app.observers;

// ResourceObserver's cases 4, 5, 6, 7, 8, 21 and 25, as they stood: Room and lifecycle internals R8 merged in
// (5, 6, 21, 25) and cases of another version of the single-verse, FAQ and chat screens (4, 7, 8) whose members
// this tree does not have. Out of the build (README, "Files not in the build").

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
 * A kind with no matching case falls out of the switch and does nothing, so adding a screen means
 * adding both a case and the code that passes its kind.
 */
final class ResourceObserverDroppedCases {
    /**
     * kind picks the body, target is cast inside each case to the object that case updates, and
     * the third argument is the value the observed data emitted.
     */
    void run(int kind, Object target, Object value) {
        switch (kind) {
                        // Passes the payment sheet through w3_2.m and hands the result to
                        // CommonUtils.emitEmpty; nothing on the sheet itself is changed here.
                        case 4:
                            CommonUtils.emitEmpty(w3_2.m(paymentSheet));
                            break;
                        // Status ordinals 5 and anything past 6 throw here instead of being
                        // ignored, unlike the other branches, which fall through silently on
                        // statuses they do not list.
                        case 5:
                            throw new NotImplementedError();
                        // Uses the sheet's own context for the can_not_load toast, so the sheet
                        // must still be attached when this runs, or requireContext throws
                        // IllegalStateException.
                        case 6:
                            AppUtilsKt.showToast(paymentSheet.requireContext(), paymentSheet.getString(R.string.can_not_load));
                            break;
            // Chat screen: the resource is taken out of its one-shot wrapper, so when take returns
            // null the whole status switch is skipped and the case still ends with Unit.
            case 7: {
                ChatFragment chatFragment = (ChatFragment) this.target;
                NewResource<HomeViewModel.SoltelorOnlineResponse> onlineResource = (NewResource<HomeViewModel.SoltelorOnlineResponse>) ((ResourceOnce) obj).take();
                if (onlineResource != null) {
                    switch (onlineResource.getStatusResource()) {
                        case SUCCESS:
                            // Each step of the chain, from data to soltelor to ticket, may be
                            // null; a null at any step ends the success branch with nothing loaded
                            // and the header left as it was.
                            HomeViewModel.SoltelorOnlineResponse onlineResponse = onlineResource.getData();
                            if (onlineResponse != null) {
                                HomeViewModel.TicketModel ticketModel = onlineResponse.getSoltelor();
                                if (ticketModel != null) {
                                    String ticket = ticketModel.getTicket();
                                    if (ticket != null) {
                                        // The web view field must be set before a success arrives;
                                        // if it is unset, the uninitialized-property error
                                        // labelled web is raised instead of a
                                        // NullPointerException.
                                        WebView webView = chatFragment.webView;
                                        if (webView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("web");
                                            throw null;
                                        }
                                        // The ticket is appended to the fixed ticket URL; a null
                                        // ticket leaves the web view unchanged.
                                        String ticketUrl = ConstantString.TICKET_URL.getValue() + ticket;
                                        webView.loadUrl(ticketUrl);
                                    }
                                }
                            }
                            break;
                        // Loading is ignored; every other non-success status only resets the
                        // header.
                        case LOADING:
                            break;
                        default:
                            // getActivity is null once the fragment is detached, and the header
                            // reset is then skipped rather than failing.
                            FragmentActivity activity = chatFragment.getActivity();
                            if (activity != null)
                                AppUtilsKt.updateHeaderDefault(activity);
                            break;
                    }
                }
                // Every path through the chat case, including a null resource, reaches this same
                // Unit result.
                return Unit.INSTANCE;
            }
            // FAQ screen: the one-shot unwrapping works as in the chat case, and a null resource
            // skips every branch below.
            case 8: {
                FaqFragment faqFragment = (FaqFragment) this.target;
                NewResource<GetFaqResponse> faqResource = (NewResource<GetFaqResponse>) ((ResourceOnce) obj).take();
                if (faqResource != null) {
                    switch (faqResource.getStatusResource()) {
                        case SUCCESS:
                            GetFaqResponse getFaqResponse = faqResource.getData();
                            GetFaqResponse.Soltelor soltelor;
                            // Collapses data, soltelor and faq into one value; a null at any step
                            // gives null and sends control to the header-reset path instead of the
                            // list updates.
                            GetFaqResponse.Soltelor.Faq fAQ = (getFaqResponse == null || (soltelor = getFaqResponse.getSoltelor()) == null) ? null : soltelor.getFaq();
                            // With no FAQ payload only the activity header is reset; the adapters
                            // keep their previous rows.
                            if (fAQ == null) {
                                FragmentActivity activity = faqFragment.getActivity();
                                if (activity != null)
                                    AppUtilsKt.updateHeaderDefault(activity);
                            } else {
                                // The amozesh and fani rows are read separately, so one section
                                // can be present and refreshed while the other is null and left
                                // untouched.
                                GetFaqResponse.FaqRow faqRowAmozesh = fAQ.getAmozesh();
                                Collection amozeshList = faqRowAmozesh != null ? faqRowAmozesh.getRows() : null;
                                GetFaqResponse.FaqRow faqRowFani = fAQ.getFani();
                                Collection faniList = faqRowFani != null ? faqRowFani.getRows() : null;
                                // The education adapter is checked first; if it is unset the case
                                // throws before either list is changed, so the technical list is
                                // never updated on that call either.
                                FaqAdapter faqAdapter = faqFragment.faqAdapter;
                                if (faqAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("educationAdapter");
                                    throw null;
                                }
                                // The adapter's data is cast to ArrayList and refilled in place
                                // with clear and addAll, so the adapter keeps the same list object
                                // and notifyDataSetChanged redraws every row from it.
                                ArrayList educationRows = (ArrayList) faqAdapter.data;
                                // Each adapter's rows are replaced only when its list is non-null;
                                // a null list leaves the old rows in place.
                                if (amozeshList != null) {
                                    educationRows.clear();
                                    educationRows.addAll(amozeshList);
                                    faqAdapter.notifyDataSetChanged();
                                }

                                // The technical adapter follows the same pattern with the fani
                                // rows, and it is checked only after the education list has
                                // already been refilled.
                                FaqAdapter technicalAdapter = faqFragment.technicalAdapter;
                                if (technicalAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("technicalAdapter");
                                    throw null;
                                }
                                ArrayList technicalRows = (ArrayList) technicalAdapter.data;
                                if (faniList != null) {
                                    technicalRows.clear();
                                    technicalRows.addAll(faniList);
                                    technicalAdapter.notifyDataSetChanged();
                                }

                                // The binding is read again from the fragment for each view it
                                // needs, and each read has its own check for an unset field.
                                ContentListBinding titleBinding = faqFragment.binding;
                                if (titleBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView = titleBinding.titleText;
                                Intrinsics.checkNotNullExpressionValue(textView, "amozeshi");

                                // The section title is shown when its list is null or empty.
                                boolean amozeshEmpty = amozeshList == null || amozeshList.isEmpty();
                                AppUtilsKt.setVisibleOrGone(textView, amozeshEmpty);

                                ContentListBinding emptyBinding = faqFragment.binding;
                                if (emptyBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView3 = emptyBinding.emptyText;
                                Intrinsics.checkNotNullExpressionValue(textView3, "fani");

                                // The fani rule matches the amozesh one and drives emptyText: a
                                // null fani list counts as empty, so emptyText is made visible
                                // even though the technical rows were left as they were.
                                boolean faniEmpty = faniList == null || faniList.isEmpty();
                                AppUtilsKt.setVisibleOrGone(textView3, faniEmpty);
                            }
                            // This delayed post runs after both the null and non-null FAQ paths,
                            // so an unset binding throws here even when the header-reset path was
                            // taken.
                            ContentListBinding delayBinding = faqFragment.binding;
                            if (delayBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Posted one second later on the empty-text view, on both the null and
                            // non-null FAQ paths.
                            delayBinding.emptyText.postDelayed(new PostedTask(0), 1000L);
                            break;
                        // The error branch passes the whole resource, not only a message, to
                        // showErrorToast together with the fragment's context.
                        case ERROR:
                            CommonUtils.showErrorToast(faqResource, faqFragment.requireContext());
                            break;
                        // A server error opens the dialog on the fragment with a null second
                        // argument and leaves the lists as they were.
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(faqFragment, null);
                            break;
                        // An auth error looks up the fragment's NavController and passes it to
                        // emitEmpty; findNavController throws if the fragment is not hosted in a
                        // navigation graph. LOADING and any other status not listed do nothing.
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(faqFragment));
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            // The value is cast to Integer and handed to the transform, whose result is this
            // case's result; any value that is not an Integer fails with ClassCastException before
            // the transform runs.
            case 21:
                return ((IndexTransform) this.target).transform((Integer) obj);
            case 25: {
                NavHostFragment navGraphFragment = (NavHostFragment) this.target;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                // A null entry is rejected here, before it is wrapped together with the navigation
                // host.
                Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
                // Builds a lifecycle-related object for the given back-stack entry and returns it
                // instead of Unit, so this callback's result is used by its caller.
                return new v_2(navGraphFragment, 1, navBackStackEntry);
            }
        }
    }
}
