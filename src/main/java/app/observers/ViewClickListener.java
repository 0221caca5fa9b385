/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance stores
 * an integer kind and two payload objects. onClick switches on kind, casts the payloads to the
 * types that branch expects, and then acts on them: it toggles recording or timer sheets, advances
 * pagers, expands list rows, forwards selections to listeners, or navigates through
 * NavHostFragment. The listener holds no mutable state of its own; every flag it reads or flips
 * lives in the fragments, adapters and sheets it was given. Any kind without its own case falls to
 * the last branch, which handles a video page's submit button.
 */
package app.observers;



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
import androidx.navigation.fragment.NavHostFragment;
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
import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet;
import com.soltelor.app.ui.sysaro.SysaroLearningFragment;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;
import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

import app.ui.callbacks.ProfileListAdapter;

import adapters.AnswerAndUserAdapter;
import adapters.SysaroLearningAdapter;
import adapters.SysaroQuizViewHolder;

import app.core.misc.ApiClientManager;
import app.core.misc.DownloadTask;

import app.text.CommonUtils;

import app.dialog.KeyView;
import app.dialogs.DalrotoSettingsSheet;

import app.dalroto.BannerPagerAdapter;
import app.dalroto.TelralorAdapter;
import app.dalroto.DalrotoSearchAdapter;

import app.memorize.endsession.ActionToShowVerseFragment;
import app.memorize.endsession.TimePickerBottomSheet;

import app.archive.FunctionObserverAdapter;
import app.ui.adapters.ForwardingObserver;

import app.prepareVideo.PrepareToExamAction;
import app.prepareVideo.VerseIndexHandler;
import app.prepareVideo.VideoPagingAdapter;
import app.prepareVideo.VideoViewHolder2;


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



import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;



import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Timer;

/**
 * A single listener class serves every kind, so whoever creates an instance must pair the kind
 * with payloads of the matching types. A mismatch compiles but fails with a ClassCastException on
 * the first click.
 */
public final class ViewClickListener implements View.OnClickListener {

    // Selects which of the click handlers below runs.
    public final int kind;

    /**
     * First payload, usually the sheet, adapter or fragment that owns the behaviour. Its runtime
     * type must match what the branch for kind casts it to.
     */
    public final Object first;
    /**
     * Second payload, usually a binding, view holder or model belonging to the first. It is cast
     * in the same branch as first.
     */
    public final Object second;

    /**
     * General constructor: stores the three values as given and checks nothing, so a wrong kind or
     * payload type only shows up when onClick runs.
     */
    public ViewClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                // Recording sheet: the first click starts recording and the second click closes
                // the sheet, using isRunning as the on/off flag.
                RecordBottomSheet recordSheet = (RecordBottomSheet) this.first;
                IconTextItemBinding recordBinding = (IconTextItemBinding) this.second;
                // Already recording, so this click only dismisses the sheet. The listener is not
                // told anything in this case.
                if (recordSheet.isRunning) {
                    recordSheet.dismiss();
                    return;
                }
                // The flag is set before the UI changes, so a fast second click sees it and goes
                // to the dismiss path instead of starting a second Timer.
                recordSheet.isRunning = true;
                recordBinding.iconView.setColorFilter(Color.parseColor("#EF233C"));
                recordBinding.subtitleText.setText("در حال ضبط صوت...");
                // The title comes from the sheet's own binding field rather than the passed-in
                // binding. An unset binding throws in the style of a Kotlin lateinit read.
                IconTextItemBinding iconTextItemBinding = recordSheet.binding;
                if (iconTextItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView titleText = iconTextItemBinding.titleText;
                Intrinsics.checkNotNull(titleText);
                AppUtilsKt.setVisibleOrInvisible(titleText, false);
                // Fires every 1000 ms, with the first tick one second after the click. The
                // trailing 0 tells TickTask it is driving the record sheet.
                new Timer().schedule(new TickTask(recordSheet, titleText, 0), 1000L, 1000L);
                // The listener is told recording started only after the UI and the timer are set
                // up.
                recordSheet.listener.invoke(Boolean.TRUE);
                return;
            case 1:
                // Same flow as the record sheet, except that stopping also invokes the callback
                // with FALSE before dismissing. The TickTask is created with mode 1.
                TimerBottomSheet timerSheet = (TimerBottomSheet) this.first;
                IconTextItemBinding timerBinding = (IconTextItemBinding) this.second;
                if (timerSheet.isRunning) {
                    // FALSE is sent before dismiss, so the callback runs while the sheet is still
                    // attached.
                    timerSheet.viewModel.invoke(Boolean.FALSE);
                    timerSheet.dismiss();
                    return;
                }
                timerSheet.isRunning = true;
                timerBinding.iconView.setColorFilter(Color.parseColor("#EF233C"));
                timerBinding.subtitleText.setText("در حال ضبط صوت...");
                IconTextItemBinding iconTextItemBinding2 = timerSheet.binding;
                if (iconTextItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView titleText2 = iconTextItemBinding2.titleText;
                Intrinsics.checkNotNull(titleText2);
                AppUtilsKt.setVisibleOrInvisible(titleText2, false);
                new Timer().schedule(new TickTask(timerSheet, titleText2, 1), 1000L, 1000L);
                timerSheet.viewModel.invoke(Boolean.TRUE);
                return;
            case 2:
                // Alpha above 0.5 counts as an enabled button; at 0.5 or below the click is
                // ignored.
                if (v.getAlpha() > 0.5d) {
                    AppCompatButton prevButton = (AppCompatButton) this.first;
                    AppCompatButton nextButton = (AppCompatButton) this.second;
                    // Visibility 0 is View.VISIBLE. When the previous button is hidden or gone,
                    // the click is forwarded to the next button; otherwise nothing happens.
                    if (prevButton.getVisibility() != 0) {
                        nextButton.performClick();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Expandable row: flips the adapter's changed flag and redraws the description and
                // arrow from the new value.
                ProfileListAdapter profileAdapter = (ProfileListAdapter) this.first;
                AbstractLoaderBinding holder = (AbstractLoaderBinding) this.second;
                profileAdapter.changed = !profileAdapter.changed;
                FrameLayout frameLayout = profileAdapter.binding.container;
                AutoTransition transition = new AutoTransition();
                transition.setDuration(50L);
                // beginDelayedTransition must run before the visibility change so AutoTransition
                // captures the old layout and animates to the new one over 50 ms.
                TransitionManager.beginDelayedTransition(frameLayout, transition);
                AppCompatTextView desc = holder.desc;
                Intrinsics.checkNotNullExpressionValue(desc, "desc");
                // The description is shown while changed is false. For example, after one click
                // changed is true, so the description is gone and the arrow points up.
                AppUtilsKt.setVisibleOrGone(desc, true ^ profileAdapter.changed);
                holder.arrowIcon.setImageResource(profileAdapter.changed ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                return;
            case 7:
                SysaroLearningAdapter sysaroAdapter = (SysaroLearningAdapter) this.first;
                SysaroQuizViewHolder holder2 = (SysaroQuizViewHolder) this.second;
                SysaroLearningFragment sysaroLearningFragment = sysaroAdapter.fragment;
                holder2.getAdapterPosition();
                sysaroLearningFragment.getClass();
                return;
            case 10:
                // Intro pager button: it ends the intro, moves forward one page, or leaves at the
                // last page.
                IntroFragment introFragment = (IntroFragment) this.first;
                BaseSliderBinding viewPagerBaseBinding = (BaseSliderBinding) this.second;
                // Once auto-advance has started, any click finishes the intro at once, whatever
                // page is showing.
                if (introFragment.autoAdvanceStarted) {
                    introFragment.finishIntro();
                    return;
                } else if (viewPagerBaseBinding.viewPager.getCurrentItem() != introFragment.introModels.size() - 1) {
                    ViewPager viewPager = viewPagerBaseBinding.viewPager;
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    return;
                } else {
                    introFragment.navigateByIntroType();
                    return;
                }
            case 11:
                ((HomeFragment) this.first).openLastAction((ActionModelResponse.LastActionToDoModel) this.second);
                return;
            case 14:
                // Forwards the selected type string unchanged to the adapter's listener callback.
                DalrotoSearchAdapter typeAdapter = (DalrotoSearchAdapter) this.first;
                String selectedType = (String) this.second;
                typeAdapter.dalrotoListener.invoke(selectedType);
                return;
            case 16:
                // Finds the adapter item whose id equals the clicked model's id and navigates with
                // that item rather than the clicked instance.
                TelralorFragment telralorFragment = (TelralorFragment) this.first;
                TelralorModel model = (TelralorModel) this.second;
                // Every failure inside is swallowed, so the click just does nothing. That covers
                // an unset binding, no matching id, and navigation errors.
                try {
                    QuranListBinding quranListBinding = telralorFragment.binding;
                    if (quranListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = quranListBinding.itemsList.getAdapter();
                    // A null adapter, or one that is not a TelralorAdapter, skips navigation
                    // silently.
                    if (adapter != null && (adapter instanceof TelralorAdapter)) {
                        Iterator iterator = ((TelralorAdapter) adapter).items.iterator();
                        Object next;
                        // Linear search for the first id match, compared with Intrinsics.areEqual
                        // so null ids compare safely. Running out of items throws
                        // NoSuchElementException, which the catch below absorbs.
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            next = iterator.next();
                        } while (!Intrinsics.areEqual(((TelralorModel) next).getId(), model.getId()));
                        TelralorModel foundModel = (TelralorModel) next;
                        Intrinsics.checkNotNullParameter(foundModel, "model");
                        NavHostFragment.findNavController(telralorFragment).navigate(new ToQuranFromTelralorAction(foundModel));
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 17:
                DalrotoFragment dalrotoFragment = (DalrotoFragment) this.first;
                RecyclerListBinding listBinding = (RecyclerListBinding) this.second;
                // Only acts while a search is active: the input is emptied first and the fragment
                // then clears its results. Otherwise the click is ignored.
                if (dalrotoFragment.searchActive) {
                    listBinding.searchInput.setText("");
                    dalrotoFragment.clearSearchResults();
                    return;
                }
                return;
            case 19:
                // The verse array is passed as-is into the navigation action from the
                // end-of-session sheet to the verse screen.
                VersePrimaryKeyModel[] verses = (VersePrimaryKeyModel[]) this.first;
                EndMemorizeSessionBottomSheetFragment endSessionSheet = (EndMemorizeSessionBottomSheetFragment) this.second;
                ActionToShowVerseFragment actionToShowVerseFragment = new ActionToShowVerseFragment(verses);
                NavHostFragment.findNavController(endSessionSheet).navigate(actionToShowVerseFragment);
                return;
            case 20:
                TimePickerBottomSheet timePickerSheet = (TimePickerBottomSheet) this.first;
                TimePickerDialogBaseBinding timePickerBinding = (TimePickerDialogBaseBinding) this.second;
                // The sheet is dismissed before the listener is called. The TimePicker values are
                // still read from the binding held here.
                timePickerSheet.dismiss();
                // TimePicker reports the hour as 0 to 23, so 2:30 PM becomes PickedTime(14, 30).
                timePickerSheet.listener.invoke(new PickedTime(timePickerBinding.timePicker.getCurrentHour().intValue(), timePickerBinding.timePicker.getCurrentMinute().intValue()));
                return;
            default:
                VideoViewHolder2 videoHolder = (VideoViewHolder2) this.first;
                VideoPagingAdapter pagingAdapter = (VideoPagingAdapter) this.second;
                // Submit only counts when the secondary button is fully opaque (alpha exactly
                // 1.0f). Any faded state ignores the click.
                if (videoHolder.binding.secondaryButton.getAlpha() == 1.0f) {
                    PrepareVideoFragment prepareVideoFragment = (PrepareVideoFragment) pagingAdapter.listener;
                    Log.i(prepareVideoFragment.logTag, "onSubmitBtnItemClick: " + prepareVideoFragment.isVideoReady);
                    // isVideoReady is cleared before any work starts, so repeated clicks do
                    // nothing until something sets it again.
                    if (prepareVideoFragment.isVideoReady) {
                        prepareVideoFragment.isVideoReady = false;
                        UserModel currentUser = prepareVideoFragment.getViewModel().getCurrentUser();
                        // A current user is required here. A null user throws instead of returning
                        // quietly.
                        Intrinsics.checkNotNull(currentUser);
                        // Users whose course type is not GENERAL either go straight to the exam
                        // screen or have their state saved, depending on autoPlayEnabled.
                        if (currentUser.getCourses_usersType() != TypeCourse.GENERAL) {
                            if (prepareVideoFragment.autoPlayEnabled) {
                                String examValue = ExamType.END_MOGHADEMATI_TRAINING.getValue();
                                Intrinsics.checkNotNullParameter(examValue, "examType");
                                // Navigates to the exam screen with the end-of-training exam value
                                // and the literal "-1" as the second argument.
                                NavHostFragment.findNavController(prepareVideoFragment).navigate(new PrepareToExamAction(examValue, "-1"));
                                return;
                            } else {
                                UserModel currentUser2 = prepareVideoFragment.getViewModel().getCurrentUser();
                                Intrinsics.checkNotNull(currentUser2);
                                // Marks the user as registered for special memorizing and saves
                                // them, then refreshes the header only if the fragment is still
                                // attached to an activity.
                                currentUser2.setStateType(UserState.REGISTERED_SPECIAL_MEMORIZE);
                                prepareVideoFragment.getViewModel().saveUser(currentUser2);
                                FragmentActivity hostActivity2 = prepareVideoFragment.getActivity();
                                if (hostActivity2 != null) {
                                    AppUtilsKt.updateHeaderDefault(hostActivity2);
                                    return;
                                }
                                return;
                            }
                        }
                        // GENERAL users are routed by their signed course type. SURA and JUZ each
                        // observe verse data; any other value does nothing.
                        String memorizeSignedCourseType = currentUser.getMemorizeSignedCourseType();
                        CourseType courseType = CourseType.SURA;
                        if (Intrinsics.areEqual(memorizeSignedCourseType, courseType.getValue())) {
                            PrepareVideoViewModel viewModel = prepareVideoFragment.getViewModel();
                            Integer memorizeSignedCourseTypeId = currentUser.getMemorizeSignedCourseTypeId();
                            Intrinsics.checkNotNull(memorizeSignedCourseTypeId);
                            int intValue = memorizeSignedCourseTypeId.intValue();
                            // Requests verse 1 of the signed course id; VerseIndexHandler mode 2
                            // receives the result through a ForwardingObserver.
                            LiveData getVerseModelList = viewModel.assetLocalFileRepository.getVerse(1, intValue);
                            LifecycleOwner lifecycleOwner = prepareVideoFragment.getViewLifecycleOwner();
                            VerseIndexHandler indexHandler = new VerseIndexHandler(currentUser, prepareVideoFragment, 2);
                            // The observer is bound to the view lifecycle owner, so it stops
                            // receiving once the fragment's view is destroyed.
                            getVerseModelList.observe(lifecycleOwner, new ForwardingObserver(indexHandler, 4));
                            return;
                        }
                        if (Intrinsics.areEqual(currentUser.getMemorizeSignedCourseType(), CourseType.JUZ.getValue())) {
                            Log.i(prepareVideoFragment.logTag, "memorizeSignedCourseTypeD JUZ");
                            PrepareVideoViewModel viewModel2 = prepareVideoFragment.getViewModel();
                            Integer memorizeSignedCourseTypeId2 = currentUser.getMemorizeSignedCourseTypeId();
                            Intrinsics.checkNotNull(memorizeSignedCourseTypeId2);
                            int intValue2 = memorizeSignedCourseTypeId2.intValue();
                            // For a juz, both its first verse (handled with mode 3) and its last
                            // verse (mode 0) are observed. Each LiveData delivers to its own
                            // handler independently.
                            LiveData getVerseModelList2 = viewModel2.assetLocalFileRepository.getJuzFirstVerse(intValue2);
                            LifecycleOwner lifecycleOwner2 = prepareVideoFragment.getViewLifecycleOwner();
                            VerseIndexHandler indexHandler2 = new VerseIndexHandler(currentUser, prepareVideoFragment, 3);
                            getVerseModelList2.observe(lifecycleOwner2, new ForwardingObserver(indexHandler2, 4));
                            PrepareVideoViewModel viewModel3 = prepareVideoFragment.getViewModel();
                            Integer memorizeSignedCourseTypeId3 = currentUser.getMemorizeSignedCourseTypeId();
                            Intrinsics.checkNotNull(memorizeSignedCourseTypeId3);
                            int intValue3 = memorizeSignedCourseTypeId3.intValue();
                            LiveData getVerseModelList3 = viewModel3.assetLocalFileRepository.getJuzLastVerse(intValue3);
                            LifecycleOwner lifecycleOwner3 = prepareVideoFragment.getViewLifecycleOwner();
                            VerseIndexHandler indexHandler3 = new VerseIndexHandler(currentUser, prepareVideoFragment, 0);
                            getVerseModelList3.observe(lifecycleOwner3, new ForwardingObserver(indexHandler3, 4));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind to 7 so clicks take the quiz view-holder branch, with the adapter and holder as
     * the two payloads.
     */
    public ViewClickListener(SysaroLearningAdapter adapter, SysaroQuizViewHolder holder, SysaroQuizModel model) {
        this.kind = 7;
        this.first = adapter;
        this.second = holder;
    }

    /**
     * Fixes kind to 13, with the banner adapter as the first payload and the banner as the second.
     */
    public ViewClickListener(BannerPagerAdapter adapter, BannerResponse.AllBanner banner, int position) {
        this.kind = 13;
        this.first = adapter;
        this.second = banner;
    }
}
