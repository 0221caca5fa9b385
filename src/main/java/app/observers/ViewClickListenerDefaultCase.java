package app.observers;

// ViewClickListener's default case, as it stood: the prepare-video row's submit click reads PrepareVideoViewModel
// members (repository.versesOfSura/versesOfJuz/pagesOfJuz) and a submitButton the row binding does not have. Out of
// the build (README, "Files not in the build").

import media.AudioRecorder;
import media.ClipSettings;
import media.ClipSettingsBuilder;
import media.FunctionWrapper;
import media.LiveSettingsBuilder;
import media.LocalMediaConfig;
import media.MediaEntry;
import media.MediaInfo;
import media.MediaPlayback;
import media.VideoPlayer;
import player.PlaybackBase;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.common.collect.ImmutableList;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.enums.CourseType;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.enums.InputType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.SysaroQuizModel;
import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.app.data.models.LastAppVersionModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.data.resposes.BannerResponse;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.PickedTime;
import com.soltelor.app.ui.bottomsheet.recordVoice.RecordVoiceBottomSheet;
import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet;
import com.soltelor.app.ui.sysaro.SysaroLearningFragment;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel;
import com.soltelor.app.ui.memorize.showVerse.PlayerStateListener;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;
import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import recycler.ItemAdapter;
import compat.CompatHelper;
import app.ui.callbacks.ProfileListAdapter;
import adapters.AnswerAndUserAdapter;
import adapters.SysaroLearningAdapter;
import adapters.SysaroQuizViewHolder;
import app.core.misc.ApiClientManager;
import app.core.misc.DownloadTask;
import misc.WhenMappings;
import app.text.CommonUtils;
import app.dialog.KeyView;
import app.dialogs.DalrotoSettingsSheet;
import app.dalroto.BannerPagerAdapter;
import app.dalroto.TelralorAdapter;
import dalroto.TypeSelectionAdapter;
import app.memorize.MemorizeResourceHandler;
import app.memorize.endsession.ActionToShowVerseFragment;
import app.memorize.endsession.TimePickerBottomSheet;
import app.archive.FunctionObserverAdapter;
import app.ui.adapters.ForwardingObserver;
import app.prepareVideo.PrepareToExamAction;
import app.prepareVideo.VerseIndexHandler;
import app.prepareVideo.VideoPagingAdapter;
import app.prepareVideo.VideoViewHolder2;
import home.HomeDelayedAction;
import app.ui.binding.AbstractLoaderBinding;
import app.ui.binding.AbstractVerseTabBinding;
import app.ui.binding.BaseProgressBinding;
import app.ui.binding.BaseSliderBinding;
import app.ui.binding.IconTextItemBinding;
import app.ui.binding.InputFormBinding;
import app.ui.binding.QuranListBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.ScoreCardsBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.TimePickerDialogBaseBinding;
import app.ui.binding.VerseCardBaseBinding;
import app.ui.binding.VideoLessonBinding;
import app.ui.updatedownload.UpdateDownloadBottomSheetArgs;
import telralor.ToQuranFromTelralorAction;
import listeners.TopUserClickListener;
import nav.MemorizeNavDirections;
import directions.InternalLinkAction;
import fragments.HostActivity;
import fragments.ViewLifecycleOwner;
import runtime.Intrinsics;
import strings.StringReplaceKt;
import video.VideoMediaSourceHelper;
import register.ToVerifyCodeAction;
import transition.DefaultTransition;
import transition.TransitionRunner;
import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Timer;

final class ViewClickListenerDefaultCase {
    void run(int kind, Object first, Object second) {
        switch (kind) {
            default:
                VideoViewHolder2 videoHolder = (VideoViewHolder2) this.first;
                VideoPagingAdapter pagingAdapter = (VideoPagingAdapter) this.second;
                if (videoHolder.binding.submitButton.getAlpha() == 1.0f) {
                    PrepareVideoFragment prepareVideoFragment = (PrepareVideoFragment) pagingAdapter.listener;
                    Log.i(prepareVideoFragment.logTag, "onSubmitBtnItemClick: " + prepareVideoFragment.isVideoReady);
                    if (prepareVideoFragment.isVideoReady) {
                        // isVideoReady is cleared before any navigation or data load, so a second
                        // tap cannot start a second submit.
                        prepareVideoFragment.isVideoReady = false;
                        UserModel currentUser = prepareVideoFragment.getViewModel().getCurrentUser();
                        Intrinsics.checkNotNull(currentUser);
                        // Users not on TypeCourse.GENERAL either go straight to the exam screen
                        // (auto-play on, with id "-1") or are saved as REGISTERED_SPECIAL_MEMORIZE
                        // and the header is refreshed. They never reach the course loading below.
                        if (currentUser.getCourses_usersType() != TypeCourse.GENERAL) {
                            if (prepareVideoFragment.autoPlayEnabled) {
                                String examValue = ExamType.END_MOGHADEMATI_TRAINING.getValue();
                                Intrinsics.checkNotNullParameter(examValue, "examType");
                                w3_2.m(prepareVideoFragment).a(new PrepareToExamAction(examValue, "-1"));
                                return;
                            } else {
                                UserModel currentUser2 = prepareVideoFragment.getViewModel().getCurrentUser();
                                Intrinsics.checkNotNull(currentUser2);
                                currentUser2.setStateType(UserState.REGISTERED_SPECIAL_MEMORIZE);
                                prepareVideoFragment.getViewModel().saveUser(currentUser2);
                                HostActivity hostActivity2 = prepareVideoFragment.o();
                                if (hostActivity2 != null) {
                                    AppUtilsKt.updateHeaderDefault(hostActivity2);
                                    return;
                                }
                                return;
                            }
                        }
                        String memorizeSignedCourseType = currentUser.getMemorizeSignedCourseType();
                        CourseType courseType = CourseType.SURA;
                        // Sura courses load verses with 1 and the signed course id. Juz courses
                        // load both the verses and the pages of that juz. Any other course type
                        // does nothing.
                        if (Intrinsics.areEqual(memorizeSignedCourseType, courseType.getValue())) {
                            PrepareVideoViewModel viewModel = prepareVideoFragment.getViewModel();
                            Integer memorizeSignedCourseTypeId = currentUser.getMemorizeSignedCourseTypeId();
                            // The course id must be set once the course type matches, otherwise
                            // checkNotNull throws.
                            Intrinsics.checkNotNull(memorizeSignedCourseTypeId);
                            int intValue = memorizeSignedCourseTypeId.intValue();
                            androidx.lifecycle.k0_2 getVerseModelList = viewModel.repository.versesOfSura(1, intValue);
                            ViewLifecycleOwner lifecycleOwner = prepareVideoFragment.x();
                            VerseIndexHandler indexHandler = new VerseIndexHandler(currentUser, prepareVideoFragment, 2);
                            // The observer is tied to the fragment's view lifecycle, so results
                            // arriving after the view is gone are not delivered.
                            getVerseModelList.d(lifecycleOwner, new ForwardingObserver(indexHandler, 4));
                            return;
                        }
                        if (Intrinsics.areEqual(currentUser.getMemorizeSignedCourseType(), CourseType.JUZ.getValue())) {
                            Log.i(prepareVideoFragment.logTag, "memorizeSignedCourseTypeD JUZ");
                            PrepareVideoViewModel viewModel2 = prepareVideoFragment.getViewModel();
                            Integer memorizeSignedCourseTypeId2 = currentUser.getMemorizeSignedCourseTypeId();
                            Intrinsics.checkNotNull(memorizeSignedCourseTypeId2);
                            int intValue2 = memorizeSignedCourseTypeId2.intValue();
                            androidx.lifecycle.k0_2 getVerseModelList2 = viewModel2.repository.versesOfJuz(intValue2);
                            ViewLifecycleOwner lifecycleOwner2 = prepareVideoFragment.x();
                            VerseIndexHandler indexHandler2 = new VerseIndexHandler(currentUser, prepareVideoFragment, 3);
                            getVerseModelList2.d(lifecycleOwner2, new ForwardingObserver(indexHandler2, 4));
                            PrepareVideoViewModel viewModel3 = prepareVideoFragment.getViewModel();
                            Integer memorizeSignedCourseTypeId3 = currentUser.getMemorizeSignedCourseTypeId();
                            Intrinsics.checkNotNull(memorizeSignedCourseTypeId3);
                            int intValue3 = memorizeSignedCourseTypeId3.intValue();
                            androidx.lifecycle.k0_2 getVerseModelList3 = viewModel3.repository.pagesOfJuz(intValue3);
                            ViewLifecycleOwner lifecycleOwner3 = prepareVideoFragment.x();
                            VerseIndexHandler indexHandler3 = new VerseIndexHandler(currentUser, prepareVideoFragment, 0);
                            getVerseModelList3.d(lifecycleOwner3, new ForwardingObserver(indexHandler3, 4));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
