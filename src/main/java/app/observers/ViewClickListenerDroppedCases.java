/*
 * Handles button taps for several screens, chosen by an integer kind. Each case reads its two
 * working objects from first and second, not from the target and value arguments, and casts them
 * to the types that case expects. The cases advance a verse tab, apply a keypad key to a masked
 * phone field, start or toggle a home video lesson, lower a repeat counter, open another user's
 * details from a top-users list, and swap a verse card to its intro. The cases share no state with
 * one another; each touches only the views and fragments it casts.
 */
package app.observers;

// ViewClickListener's cases 4, 8, 12, 15, 18 and 21, as they stood: nothing in the tree constructs these kinds, and
// they need classes of another version (the older home screen's player, phone-entry bindings, the memorize tab's top
// users) or library internals. Out of the build (README, "Files not in the build").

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

final class ViewClickListenerDroppedCases {
    /**
     * Dispatches on kind. A kind with no case returns without doing anything, and every case
     * returns on each of its paths, so no case runs into the next.
     */
    void run(int kind, Object target, Object value) {
        switch (kind) {
            case 4:
                // Case 4 moves the verse tab strip one tab forward, but only when a later tab
                // exists.
                AbstractVerseTabBinding recordPhonoBaseBinding = (AbstractVerseTabBinding) this.first;
                ShowTranslationAndCommentaryFragment translationFragment = (ShowTranslationAndCommentaryFragment) this.second;
                int selectedTabPosition = recordPhonoBaseBinding.verseTabLayout.getSelectedTabPosition();
                MemorizeVerseModel[] memorizeVerseModelArr = translationFragment.getVerseViewModel().verseModels;
                // The bound is the verse count minus one, so the last tab does nothing. With 3
                // verses, tab 1 selects tab 2, while tab 2 stays put. A null verse array gives a
                // bound of -1, so no tab ever moves.
                if (selectedTabPosition < (memorizeVerseModelArr != null ? memorizeVerseModelArr.length : 0) - 1) {
                    recordPhonoBaseBinding.verseTabLayout.selectTab(recordPhonoBaseBinding.verseTabLayout.getTabAt(selectedTabPosition + 1), true);
                    return;
                }
                return;
            case 8:
                // Case 8 applies one keypad key, held in KeyView, to the registration screen's
                // phone entry.
                RegisterFragment registerFragment = (RegisterFragment) this.first;
                KeyView keyView = (KeyView) this.second;
                // Keys are ignored unless the fragment is idle. The phone-step branch edits the
                // focused field; the code after it works on the masked phoneInput of the binding.
                if (registerFragment.isIdle) {
                    // In the phone step the focused EditText is edited directly, with a single
                    // char and the cursor at 1. Any exception is only logged so a keypad tap
                    // cannot crash the screen.
                    if (registerFragment.isPhoneStep) {
                        try {
                            Activity activity = registerFragment.o();
                            View currentFocus = activity != null ? activity.getCurrentFocus() : null;
                            EditText editText = currentFocus instanceof EditText ? (EditText) currentFocus : null;
                            // A key image of -1 marks a text key, and its text is written into the
                            // field. A key with any other image is treated as delete.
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
                    // Outside the phone step the registration binding must already exist. A null
                    // binding throws instead of editing the field.
                    InputFormBinding inputFormBinding = registerFragment.binding;
                    if (inputFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText2 = inputFormBinding.phoneInput;
                    // Any earlier validation error on the field is cleared on every key press,
                    // before the key is applied.
                    editText2.setError(null);
                    if (keyView.getKeyImage() == -1) {
                        // Underscores are the empty slots of the mask, so stripping them leaves
                        // only the typed digits. For example, "912" followed by 7 underscores
                        // gives "912", with length 3.
                        String textToSave = StringReplaceKt.replace(editText2.getText().toString(), "_", "");
                        // Ten digits is the mask's capacity, so further keys are ignored.
                        if (textToSave.length() == 10) {
                            return;
                        }
                        // The cursor position is read before the text is replaced, and it later
                        // decides both where the key goes and where the cursor is put back.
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
                        // Only one char gets the primary text colour span here; the other chars of
                        // the new text get no span in this step.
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
                        // The cursor ends one past its old position. For "912" with the cursor at
                        // 3, the new digit lands at 3 and the cursor moves to 4.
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
                    // The text is cut back by one char before padding, so the pad count is taken
                    // from the new, shorter length.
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
            case 12:
                // Case 12 starts or toggles the home video lesson, and does nothing at all unless
                // a video is available.
                HomeFragment homeFragment = (HomeFragment) this.first;
                VideoLessonBinding lessonBinding = (VideoLessonBinding) this.second;
                if (homeFragment.isVideoAvailable) {
                    // The player is built only once, on the first tap. It makes a fresh
                    // controller, binds it to the view, loads pendingText as the URL, prepares it
                    // and adds a state listener. isPlayerPrepared then keeps later taps from
                    // repeating this.
                    if (!homeFragment.isPlayerPrepared) {
                        String videoUrl = homeFragment.pendingText;
                        // resetClient's result replaces any earlier controller, so every later
                        // read of mediaController in this case sees this new one.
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
                        // The entry uses default clip and live settings and empty media info. Only
                        // the local config carries the video URL, and that config is null when
                        // there is no URL.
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
                        // The state listener is added after prepare, built with kind 3 and the
                        // fragment.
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
                        // Playback goes through the view's current player, which the setup above
                        // sets to the new controller.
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
                        // The delayed action is posted on the toQuranAction view, so it runs on
                        // that view's thread once the 500 ms delay has passed.
                        homeFragment.getBinding().toQuranAction.postDelayed(new HomeDelayedAction(homeFragment, 1), 500L);
                    } else {
                        ((NorvoFenViewModel) homeFragment.norvoFenViewModel.getValue()).onVideoPaused(homeFragment.pauseState);
                    }
                    // The icon shows the new state: a pause icon while playing and a play icon
                    // while paused.
                    lessonBinding.playIcon.setImageResource(homeFragment.isPlaying ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_play);
                    return;
                }
                return;
            case 15:
                // Case 15 lowers the repeat count shown in thirdLabel by one. The label text is
                // the only place this case reads the count from.
                ScoreCardsBinding scoreBinding = (ScoreCardsBinding) this.first;
                DalrotoSettingsSheet settingsSheet = (DalrotoSettingsSheet) this.second;
                int parseInt = Integer.parseInt(scoreBinding.thirdLabel.getText().toString());
                // The count never drops below the sheet's minRepeat. With minRepeat 1, a label of
                // 3 becomes 2, while a label of 1 stays 1.
                if (parseInt > settingsSheet.minRepeat) {
                    scoreBinding.thirdLabel.setText(String.valueOf(parseInt - 1));
                    return;
                }
                return;
            case 18:
                // Case 18 opens another user's details when an entry in the top-users list is
                // tapped.
                AnswerAndUserAdapter answerAdapter = (AnswerAndUserAdapter) this.first;
                TopUserInfoModel item = (TopUserInfoModel) this.second;
                TopUserClickListener topUserClickListener = answerAdapter.listener;
                // The adapter's listener is cast to MemorizeFragment, so this case needs that
                // fragment to be the listener; any other listener type throws here.
                MemorizeFragment memorizeFragment = (MemorizeFragment) topUserClickListener;
                memorizeFragment.getClass();
                UserModel signedInUser = memorizeFragment.getMemorizeViewModel().getUser();
                // Taps are ignored on the signed-in user's own entry, on the KEY_TOP_USER_DOT
                // entry and on an entry whose id is "". With no signed-in user, the first test
                // compares the entry's id against null.
                if (!Intrinsics.areEqual(item.getUser_id(), signedInUser != null ? signedInUser.getUserIdInServer() : null) && !Intrinsics.areEqual(item.getUser_id(), ConstantString.KEY_TOP_USER_DOT.getValue()) && !Intrinsics.areEqual(item.getUser_id(), "")) {
                    String user_id = item.getUser_id();
                    // bindOtherUserAvatar is called with true and null before fetchUserInfo runs
                    // for the tapped id.
                    memorizeFragment.bindOtherUserAvatar(true, null);
                    memorizeFragment.getHomeViewModel().fetchUserInfo(user_id);
                    androidx.lifecycle.k0_2 userInfoData = memorizeFragment.getHomeViewModel().userInfo;
                    ViewLifecycleOwner memorizeOwner = memorizeFragment.x();
                    // The result is handled by MemorizeResourceHandler kind 4. It is wrapped as
                    // FunctionObserverAdapter kind 29 and bound to the lifecycle owner that x()
                    // returns.
                    MemorizeResourceHandler resourceHandler = new MemorizeResourceHandler(memorizeFragment, 4);
                    // A new observer is added on every such tap.
                    userInfoData.d(memorizeOwner, new FunctionObserverAdapter(resourceHandler, 29));
                    return;
                }
                return;
            case 21:
                // Case 21 changes a verse card: it hides the bottom layout and the verse container
                // and shows the intro.
                VoiceAnalyzeFragment analyzeFragment = (VoiceAnalyzeFragment) this.first;
                VerseCardBaseBinding pageBaseBinding = (VerseCardBaseBinding) this.second;
                // The transition root is the fragment's own binding, while the views it changes
                // come from the card binding passed in as second.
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
        }
    }
}
