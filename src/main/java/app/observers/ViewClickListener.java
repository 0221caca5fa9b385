package app.observers;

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

/**
 * One click listener shared by many screens. kind picks the handler, and first and second hold
 * that handler's two objects, whose types must match the casts used in that case.
 */
public final class ViewClickListener implements View.OnClickListener {

    // Selects which of the click handlers below runs.
    public final int kind;

    /**
     * Cast per kind in onClick. A wrong pairing fails with ClassCastException on click, not at
     * construction.
     */
    public final Object first;
    public final Object second;

    public ViewClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                RecordBottomSheet recordSheet = (RecordBottomSheet) this.first;
                IconTextItemBinding recordBinding = (IconTextItemBinding) this.second;
                if (recordSheet.isRunning) {
                    recordSheet.g0();
                    return;
                }
                // isRunning is set before the timer starts so that a quick second tap takes the
                // stop path.
                recordSheet.isRunning = true;
                recordBinding.iconView.setColorFilter(Color.parseColor("#EF233C"));
                recordBinding.statusText.setText("در حال ضبط صوت...");
                IconTextItemBinding iconTextItemBinding = recordSheet.binding;
                if (iconTextItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView titleText = iconTextItemBinding.titleText;
                Intrinsics.checkNotNull(titleText);
                AppUtilsKt.setVisibleOrInvisible(titleText, false);
                new Timer().schedule(new TickTask(recordSheet, titleText, 0), 1000L, 1000L);
                recordSheet.listener.invoke(Boolean.TRUE);
                return;
            case 1:
                TimerBottomSheet timerSheet = (TimerBottomSheet) this.first;
                IconTextItemBinding timerBinding = (IconTextItemBinding) this.second;
                if (timerSheet.isRunning) {
                    timerSheet.viewModel.invoke(Boolean.FALSE);
                    timerSheet.g0();
                    return;
                }
                timerSheet.isRunning = true;
                timerBinding.iconView.setColorFilter(Color.parseColor("#EF233C"));
                timerBinding.statusText.setText("در حال ضبط صوت...");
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
                if (v.getAlpha() > 0.5d) {
                    AppCompatButton prevButton = (AppCompatButton) this.first;
                    AppCompatButton nextButton = (AppCompatButton) this.second;
                    if (prevButton.getVisibility() != 0) {
                        nextButton.performClick();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                NorvoFenFragment norvoFenFragment = (NorvoFenFragment) this.first;
                RecordVoiceBottomSheet recordVoiceSheet = (RecordVoiceBottomSheet) this.second;
                if (norvoFenFragment.pendingFlag) {
                    norvoFenFragment.pendingFlag = false;
                    AudioRecorder audioRecorder = norvoFenFragment.mediaHelper;
                    if (audioRecorder != null) {
                        audioRecorder.stopRecording();
                        recordVoiceSheet.g0();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                }
                AudioRecorder audioRecorder2 = norvoFenFragment.mediaHelper;
                if (audioRecorder2 != null) {
                    audioRecorder2.startRecording();
                    // The flag is set only after startRecording returns, so a failed start leaves
                    // the fragment in the idle state.
                    norvoFenFragment.pendingFlag = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                }
            case 4:
                AbstractVerseTabBinding recordPhonoBaseBinding = (AbstractVerseTabBinding) this.first;
                ShowTranslationAndCommentaryFragment translationFragment = (ShowTranslationAndCommentaryFragment) this.second;
                int selectedTabPosition = recordPhonoBaseBinding.verseTabLayout.getSelectedTabPosition();
                MemorizeVerseModel[] memorizeVerseModelArr = translationFragment.getVerseViewModel().verseModels;
                if (selectedTabPosition < (memorizeVerseModelArr != null ? memorizeVerseModelArr.length : 0) - 1) {
                    recordPhonoBaseBinding.verseTabLayout.selectTab(recordPhonoBaseBinding.verseTabLayout.getTabAt(selectedTabPosition + 1), true);
                    return;
                }
                return;
            case 5:
                UpdateDownloadBottomSheet updateSheet = (UpdateDownloadBottomSheet) this.first;
                BaseProgressBinding baseBottomSheetProgressBinding = (BaseProgressBinding) this.second;
                int writePermission = CompatHelper.checkSelfPermission(updateSheet.b0(), "android.permission.WRITE_EXTERNAL_STORAGE");
                int readPermission = CompatHelper.checkSelfPermission(updateSheet.b0(), "android.permission.READ_EXTERNAL_STORAGE");
                if (writePermission != 0 || readPermission != 0) {
                    CompatHelper.requestPermissions(updateSheet.a0(), updateSheet.storagePermissions, updateSheet.storagePermissionRequestCode);
                    return;
                }
                // The button is disabled before the download starts so repeated taps cannot launch
                // a second task into the same file. Visibility 0 is VISIBLE and 4 is INVISIBLE.
                v.setEnabled(false);
                baseBottomSheetProgressBinding.titleView.setVisibility(0);
                baseBottomSheetProgressBinding.progressIndicator.setVisibility(0);
                baseBottomSheetProgressBinding.loadingBar.setVisibility(0);
                baseBottomSheetProgressBinding.contentLayout.setVisibility(0);
                baseBottomSheetProgressBinding.downloadButton.setVisibility(4);
                LastAppVersionModel.AppVersionModel version = ((UpdateDownloadBottomSheetArgs) updateSheet.viewModel.getValue()).versionModel.getVersion();
                String download_link = version != null ? version.getDownload_link() : null;
                // With no download link the progress views stay shown but no download starts.
                if (download_link != null) {
                    BaseProgressBinding baseBottomSheetProgressBinding2 = updateSheet.binding;
                    if (baseBottomSheetProgressBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseBottomSheetProgressBinding2.subtitleView.setText(updateSheet.v(R.string.updating));
                    String updatePath = updateSheet.apkFilePath;
                    if (updatePath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updatePath");
                        throw null;
                    }
                    File file = new File(updatePath);
                    FunctionWrapper functionWrapper = new FunctionWrapper(12, updateSheet);
                    new DownloadTask(file, functionWrapper, null).execute(new String[]{download_link});
                    return;
                }
                return;
            case 6:
                ProfileListAdapter profileAdapter = (ProfileListAdapter) this.first;
                AbstractLoaderBinding holder = (AbstractLoaderBinding) this.second;
                profileAdapter.changed = !profileAdapter.changed;
                FrameLayout frameLayout = profileAdapter.binding.container;
                DefaultTransition transition = new DefaultTransition();
                transition.setDuration(50L);
                // The 50 ms transition must begin before the visibility change below, or the
                // change is not animated.
                TransitionRunner.beginDelayed(frameLayout, transition);
                AppCompatTextView desc = holder.desc;
                Intrinsics.checkNotNullExpressionValue(desc, "desc");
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
            case 8:
                RegisterFragment registerFragment = (RegisterFragment) this.first;
                KeyView keyView = (KeyView) this.second;
                if (registerFragment.isIdle) {
                    // In the phone step the focused EditText is edited directly, with a single
                    // char and the cursor at 1. Any exception is only logged so a keypad tap
                    // cannot crash the screen.
                    if (registerFragment.isPhoneStep) {
                        try {
                            Activity activity = registerFragment.o();
                            View currentFocus = activity != null ? activity.getCurrentFocus() : null;
                            EditText editText = currentFocus instanceof EditText ? (EditText) currentFocus : null;
                            if (keyView.getKeyImage() == -1) {
                                if (editText != null) {
                                    editText.setText(keyView.getKeyText());
                                }
                                if (editText != null) {
                                    editText.setSelection(1);
                                    return;
                                }
                                return;
                            }
                            if (editText != null) {
                                // Action 0 and key code 67 are KeyEvent.ACTION_DOWN and
                                // KEYCODE_DEL, so the focused field handles this as a normal
                                // backspace.
                                editText.dispatchKeyEvent(new KeyEvent(0, 67));
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    InputFormBinding inputFormBinding = registerFragment.binding;
                    if (inputFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText2 = inputFormBinding.phoneInput;
                    editText2.setError(null);
                    if (keyView.getKeyImage() == -1) {
                        String textToSave = StringReplaceKt.replace(editText2.getText().toString(), "_", "");
                        // Ten digits is the mask's capacity, so further keys are ignored.
                        if (textToSave.length() == 10) {
                            return;
                        }
                        int selectionStart = editText2.getSelectionStart();
                        String newText;
                        // A cursor inside the digits overwrites the digit under it, because
                        // substring(selectionStart + 1) skips one char. For example, "9124" with
                        // the cursor at 1 and key "5" gives "9524". A cursor at or past the end
                        // appends instead.
                        if (selectionStart < textToSave.length()) {
                            String substring = textToSave.substring(0, selectionStart);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            String keyText = keyView.getKeyText();
                            String substring2 = textToSave.substring(selectionStart + 1);
                            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                            newText = substring + keyText + substring2;
                        } else {
                            newText = CommonUtils.newBuilder(textToSave).append(keyView.getKeyText()).toString();
                        }
                        // Pads the field back to a 10-slot mask with "_". For example, "912" plus
                        // key "4" becomes "9124" followed by 7 underscores, which is 11 chars,
                        // because the pad count is taken from the old length of 3.
                        if (textToSave.length() < 10) {
                            int padCount = 10 - textToSave.length();
                            for (int i = 0; i < padCount; i++) {
                                newText = newText + "_";
                            }
                        }
                        SpannableString spannableString = new SpannableString(newText);
                        Object foregroundColorSpan = new ForegroundColorSpan(CompatHelper.getColor(registerFragment.b0(), R.color.primary_text));
                        int length2 = textToSave.length();
                        // Colours the one char at the old digit count, which is the slot the new
                        // digit lands in when typing at the end. For "912" that is index 3.
                        spannableString.setSpan(foregroundColorSpan, length2, length2 + 1, 0);
                        editText2.setText(spannableString);
                        // Clamps so that selectionStart + 1 never exceeds the text length, since
                        // setSelection past the end would throw.
                        if (selectionStart >= spannableString.length()) {
                            selectionStart = spannableString.length() - 1;
                        }
                        editText2.setSelection(selectionStart + 1);
                        return;
                    }
                    // Backspace always drops the last digit, not the one at the cursor, then
                    // re-pads and puts the cursor right after the digits. For example, "9124"
                    // becomes "912" plus 7 underscores, with the cursor at 3.
                    String textToRemove = StringReplaceKt.replace(editText2.getText().toString(), "_", "");
                    // No digits left means nothing to delete. This also keeps substring from
                    // getting -1.
                    if (textToRemove.length() == 0) {
                        return;
                    }
                    String substring3 = textToRemove.substring(0, textToRemove.length() - 1);
                    Intrinsics.checkNotNullExpressionValue(substring3, "substring(...)");
                    int length3 = substring3.length();
                    if (length3 < 10) {
                        int length4 = 10 - length3;
                        for (int i = 0; i < length4; i++) {
                            substring3 = substring3 + "_";
                        }
                    }
                    editText2.setText(substring3);
                    editText2.setSelection(length3);
                    return;
                }
                return;
            case 9:
                SettingsBinding settingsBinding = (SettingsBinding) this.first;
                InsertingPhoneNumberFragment phoneFragment = (InsertingPhoneNumberFragment) this.second;
                EditText phoneNumberInput = settingsBinding.phoneNumberInput;
                Intrinsics.checkNotNullExpressionValue(phoneNumberInput, "phoneNumberInput");
                InputType inputType = InputType.PHONE_NUMBER;
                CharSequence inputText = phoneNumberInput.getText();
                Intrinsics.checkNotNullExpressionValue(inputText, "getText(...)");
                // An empty field is rejected before charAt(0) below, which would otherwise throw.
                if (inputText.length() == 0) {
                    phoneNumberInput.setError(phoneNumberInput.getContext().getString(R.string.empty_input_error));
                    return;
                }
                // 1 validates a phone number, 2 an age; any other input type is not validated
                int mapped = WhenMappings.$SwitchMap$com$soltelor$app$data$enums$InputType[inputType.ordinal()];
                // A number not starting with '0' is accepted only if it starts with '9', and then
                // it gets a "0" prefix. For example, "9123456789" becomes "09123456789". Any other
                // first digit is rejected.
                if (mapped == 1) {
                    String phoneText = phoneNumberInput.getText().toString();
                    if (phoneText.charAt(0) != '0') {
                        if (phoneText.charAt(0) == '9') {
                            if (StringReplaceKt.startsWith(phoneText, "+98")) {
                                phoneText = StringReplaceKt.replace(phoneText, "+98", "0");
                            } else {
                                phoneText = "0".concat(phoneText);
                            }
                        } else {
                            phoneNumberInput.setError(phoneNumberInput.getContext().getString(R.string.phone_input_error));
                            return;
                        }
                    }
                    // After normalising, the text must match Patterns.PHONE and be exactly 11
                    // chars long.
                    if (!Patterns.PHONE.matcher(phoneText).matches() || phoneText.length() != 11) {
                        phoneNumberInput.setError(phoneNumberInput.getContext().getString(R.string.phone_input_error));
                        return;
                    }
                } else if (mapped == 2) {
                    String ageText = phoneNumberInput.getText().toString();
                    try {
                        // Ages longer than two chars, below 13, or not numeric are each rejected
                        // with their own message. parseInt's exception lands in the catch.
                        if (ageText.length() > 2) {
                            phoneNumberInput.setError(phoneNumberInput.getContext().getString(R.string.age_input_error));
                            return;
                        } else if (Integer.parseInt(ageText) < 13) {
                            phoneNumberInput.setError(phoneNumberInput.getContext().getString(R.string.age_input_error_low_age));
                            return;
                        }
                    } catch (Exception ignored) {
                        phoneNumberInput.setError(phoneNumberInput.getContext().getString(R.string.age_input_error));
                        return;
                    }
                }
                // Navigation reads the field again, so the value passed on is the text as it
                // stands in the input.
                String phone = settingsBinding.phoneNumberInput.getText().toString();
                Intrinsics.checkNotNullParameter(phone, "phone");
                ToVerifyCodeAction verifyAction = new ToVerifyCodeAction(phone);
                w3_2.m(phoneFragment).a(verifyAction);
                return;
            case 10:
                IntroFragment introFragment = (IntroFragment) this.first;
                BaseSliderBinding viewPagerBaseBinding = (BaseSliderBinding) this.second;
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
            case 12:
                HomeFragment homeFragment = (HomeFragment) this.first;
                VideoLessonBinding lessonBinding = (VideoLessonBinding) this.second;
                if (homeFragment.isVideoAvailable) {
                    if (!homeFragment.isPlayerPrepared) {
                        String videoUrl = homeFragment.pendingText;
                        homeFragment.mediaController = ApiClientManager.resetClient(homeFragment.b0(), true);
                        PlayerView playerView = homeFragment.getBinding().videoPlayer;
                        VideoPlayer videoPlayer = homeFragment.mediaController;
                        if (videoPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        playerView.setPlayer(videoPlayer);
                        ClipSettingsBuilder clipBuilder = new ClipSettingsBuilder();
                        new VideoMediaSourceHelper();
                        List emptyList = Collections.EMPTY_LIST;
                        ImmutableList emptyConfigs = ImmutableList.of();
                        LiveSettingsBuilder drmSessionManagerProvider = new LiveSettingsBuilder();
                        // A null URL gives a media entry with no local config rather than a parse
                        // failure.
                        Uri uri = videoUrl != null ? Uri.parse(videoUrl) : null;
                        LocalMediaConfig localConfig = uri != null ? new LocalMediaConfig(uri, null, emptyList, null, emptyConfigs) : null;
                        MediaEntry mediaSource = new MediaEntry("", new ClipSettings(clipBuilder), localConfig, drmSessionManagerProvider.build(), MediaInfo.EMPTY);
                        VideoPlayer videoPlayer3 = homeFragment.mediaController;
                        if (videoPlayer3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        videoPlayer3.setMediaEntry(mediaSource);
                        VideoPlayer videoPlayer4 = homeFragment.mediaController;
                        if (videoPlayer4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        videoPlayer4.prepare();
                        VideoPlayer videoPlayer5 = homeFragment.mediaController;
                        if (videoPlayer5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        videoPlayer5.addListener(new PlayerStateListener(3, homeFragment));
                        homeFragment.isPlayerPrepared = true;
                        if (homeFragment.mediaController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                    }
                    // The flag is flipped first, and the old value decides between pause and play.
                    // A player missing from the view still flips the flag and icon.
                    boolean wasPlaying = homeFragment.isPlaying;
                    homeFragment.isPlaying = !wasPlaying;
                    if (wasPlaying) {
                        MediaPlayback currentPlayer = homeFragment.getBinding().videoPlayer.getPlayer();
                        if (currentPlayer != null) {
                            ((PlaybackBase) currentPlayer).pause();
                        }
                    } else {
                        MediaPlayback currentPlayer2 = homeFragment.getBinding().videoPlayer.getPlayer();
                        if (currentPlayer2 != null) {
                            ((PlaybackBase) currentPlayer2).play();
                        }
                    }
                    // When play starts, an action is posted 500 ms later. When paused, the view
                    // model is told with the current pause state.
                    if (homeFragment.isPlaying) {
                        homeFragment.getBinding().toQuranAction.postDelayed(new HomeDelayedAction(homeFragment, 1), 500L);
                    } else {
                        ((NorvoFenViewModel) homeFragment.norvoFenViewModel.getValue()).onVideoPaused(homeFragment.pauseState);
                    }
                    lessonBinding.playIcon.setImageResource(homeFragment.isPlaying ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_play);
                    return;
                }
                return;
            case 13:
                BannerPagerAdapter bannerAdapter = (BannerPagerAdapter) this.first;
                BannerResponse.AllBanner banner = (BannerResponse.AllBanner) this.second;
                androidx.fragment.app.c_2 hostFragment = bannerAdapter.clickListener.fragment;
                if (Intrinsics.areEqual(banner.getType_link(), "external")) {
                    Uri bannerUri = Uri.parse(banner.getLink());
                    hostFragment.f0(new Intent("android.intent.action.VIEW", bannerUri));
                } else {
                    String link = banner.getLink();
                    if (link != null) {
                        InternalLinkAction action = MemorizeNavDirections.toInternalLink(link, 14);
                        w3_2.m(hostFragment).a(action);
                        HostActivity hostActivity = hostFragment.o();
                        if (hostActivity != null) {
                            AppUtilsKt.refreshMainActivity(hostActivity);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                TypeSelectionAdapter typeAdapter = (TypeSelectionAdapter) this.first;
                String selectedType = (String) this.second;
                typeAdapter.listener.invoke(selectedType);
                return;
            case 15:
                ScoreCardsBinding scoreBinding = (ScoreCardsBinding) this.first;
                DalrotoSettingsSheet settingsSheet = (DalrotoSettingsSheet) this.second;
                int parseInt = Integer.parseInt(scoreBinding.thirdLabel.getText().toString());
                if (parseInt > settingsSheet.minRepeat) {
                    scoreBinding.thirdLabel.setText(String.valueOf(parseInt - 1));
                    return;
                }
                return;
            case 16:
                TelralorFragment telralorFragment = (TelralorFragment) this.first;
                TelralorModel model = (TelralorModel) this.second;
                try {
                    QuranListBinding quranListBinding = telralorFragment.binding;
                    if (quranListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ItemAdapter adapter = quranListBinding.telralorList.getAdapter();
                    if (adapter != null && (adapter instanceof TelralorAdapter)) {
                        Iterator iterator = ((TelralorAdapter) adapter).khatms.iterator();
                        Object next;
                        do {
                            if (!iterator.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            next = iterator.next();
                        } while (!Intrinsics.areEqual(((TelralorModel) next).getId(), model.getId()));
                        TelralorModel foundModel = (TelralorModel) next;
                        Intrinsics.checkNotNullParameter(foundModel, "model");
                        w3_2.m(telralorFragment).a(new ToQuranFromTelralorAction(foundModel));
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 17:
                DalrotoFragment dalrotoFragment = (DalrotoFragment) this.first;
                RecyclerListBinding listBinding = (RecyclerListBinding) this.second;
                if (dalrotoFragment.searchActive) {
                    listBinding.searchInput.setText("");
                    dalrotoFragment.clearSearchResults();
                    return;
                }
                return;
            case 18:
                AnswerAndUserAdapter answerAdapter = (AnswerAndUserAdapter) this.first;
                TopUserInfoModel item = (TopUserInfoModel) this.second;
                TopUserClickListener topUserClickListener = answerAdapter.listener;
                MemorizeFragment memorizeFragment = (MemorizeFragment) topUserClickListener;
                memorizeFragment.getClass();
                UserModel signedInUser = memorizeFragment.getMemorizeViewModel().getUser();
                if (!Intrinsics.areEqual(item.getUser_id(), signedInUser != null ? signedInUser.getUserIdInServer() : null) && !Intrinsics.areEqual(item.getUser_id(), ConstantString.KEY_TOP_USER_DOT.getValue()) && !Intrinsics.areEqual(item.getUser_id(), "")) {
                    String user_id = item.getUser_id();
                    memorizeFragment.bindOtherUserAvatar(true, null);
                    memorizeFragment.getHomeViewModel().fetchUserInfo(user_id);
                    androidx.lifecycle.k0_2 userInfoData = memorizeFragment.getHomeViewModel().userInfo;
                    ViewLifecycleOwner memorizeOwner = memorizeFragment.x();
                    MemorizeResourceHandler resourceHandler = new MemorizeResourceHandler(memorizeFragment, 4);
                    // A new observer is added on every such tap.
                    userInfoData.d(memorizeOwner, new FunctionObserverAdapter(resourceHandler, 29));
                    return;
                }
                return;
            case 19:
                VersePrimaryKeyModel[] verses = (VersePrimaryKeyModel[]) this.first;
                EndMemorizeSessionBottomSheetFragment endSessionSheet = (EndMemorizeSessionBottomSheetFragment) this.second;
                ActionToShowVerseFragment actionToShowVerseFragment = new ActionToShowVerseFragment(verses);
                w3_2.m(endSessionSheet).a(actionToShowVerseFragment);
                return;
            case 20:
                TimePickerBottomSheet timePickerSheet = (TimePickerBottomSheet) this.first;
                TimePickerDialogBaseBinding timePickerBinding = (TimePickerDialogBaseBinding) this.second;
                timePickerSheet.g0();
                timePickerSheet.listener.invoke(new PickedTime(timePickerBinding.timePicker.getCurrentHour().intValue(), timePickerBinding.timePicker.getCurrentMinute().intValue()));
                return;
            case 21:
                VoiceAnalyzeFragment analyzeFragment = (VoiceAnalyzeFragment) this.first;
                VerseCardBaseBinding pageBaseBinding = (VerseCardBaseBinding) this.second;
                VerseCardBaseBinding verseCardBaseBinding = analyzeFragment.binding;
                if (verseCardBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The transition starts before the three visibility changes so they animate
                // together. Only the intro stays visible.
                TransitionRunner.beginDelayed(verseCardBaseBinding.rootLayout, new DefaultTransition());
                ConstraintLayout bottomLayout = pageBaseBinding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(bottomLayout, "bottomLayout");
                AppUtilsKt.setVisibleOrGone(bottomLayout, false);
                LinearLayout intro = pageBaseBinding.intro;
                Intrinsics.checkNotNullExpressionValue(intro, "intro");
                AppUtilsKt.setVisibleOrGone(intro, true);
                ConstraintLayout quranContainer = pageBaseBinding.quranContainer;
                Intrinsics.checkNotNullExpressionValue(quranContainer, "quranContainer");
                AppUtilsKt.setVisibleOrGone(quranContainer, false);
                return;
            // Submit acts only when the button is fully opaque, meaning alpha exactly 1.0. Any
            // dimmed state ignores the tap.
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

    /**
     * Always builds a kind-7 listener. The model argument is not stored.
     */
    public ViewClickListener(SysaroLearningAdapter adapter, SysaroQuizViewHolder holder, SysaroQuizModel model) {
        this.kind = 7;
        this.first = adapter;
        this.second = holder;
    }

    /**
     * Always builds a kind-13 listener. The position argument is not stored.
     */
    public ViewClickListener(BannerPagerAdapter adapter, BannerResponse.AllBanner banner, int position) {
        this.kind = 13;
        this.first = adapter;
        this.second = banner;
    }
}
