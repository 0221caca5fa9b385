/*
 * Handles three more click kinds. Case 5 starts an app update download once the storage
 * permissions are granted. Case 9 validates and normalises a phone number, then navigates to code
 * verification. Case 13 opens a banner link either outside the app or through in-app navigation.
 * Each case casts its two working objects from first and second and returns when done, and a kind
 * without a case does nothing.
 */
package app.observers;

// ViewClickListener's cases 5, 9 and 13, as they stood: they need members and classes this tree does not
// have (the update sheet's progress wrapper, the phone-entry action, the banner link action). Out of the build
// (README, "Files not in the build").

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

final class ViewClickListenerMissingMemberCases {
    /**
     * Every case returns on each of its paths, so none runs into the next case.
     */
    void run(int kind, Object target, Object value) {
        switch (kind) {
            case 5:
                // Case 5 belongs to the update sheet and its progress binding, and it starts the
                // download of the new app version.
                UpdateDownloadBottomSheet updateSheet = (UpdateDownloadBottomSheet) this.first;
                BaseProgressBinding baseBottomSheetProgressBinding = (BaseProgressBinding) this.second;
                // checkSelfPermission returns 0, PERMISSION_GRANTED, when a permission is granted.
                // If either storage permission is missing, it asks for them using the sheet's own
                // permission array and request code, and this tap then does nothing more.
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
                // The download link comes from the version model in the sheet's arguments, and a
                // missing version gives a null link.
                LastAppVersionModel.AppVersionModel version = ((UpdateDownloadBottomSheetArgs) updateSheet.viewModel.getValue()).versionModel.getVersion();
                String download_link = version != null ? version.getDownload_link() : null;
                // With no download link the progress views stay shown but no download starts.
                if (download_link != null) {
                    BaseProgressBinding baseBottomSheetProgressBinding2 = updateSheet.binding;
                    if (baseBottomSheetProgressBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The subtitle changes to the updating text only when a download is about to
                    // start.
                    baseBottomSheetProgressBinding2.subtitleView.setText(updateSheet.v(R.string.updating));
                    String updatePath = updateSheet.apkFilePath;
                    // apkFilePath must be set before this tap. Otherwise this throws and no task
                    // is started.
                    if (updatePath == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("updatePath");
                        throw null;
                    }
                    File file = new File(updatePath);
                    // The task gets the target file and a FunctionWrapper of kind 12 around the
                    // sheet. The link is the single argument passed to execute.
                    FunctionWrapper functionWrapper = new FunctionWrapper(12, updateSheet);
                    new DownloadTask(file, functionWrapper, null).execute(new String[]{download_link});
                    return;
                }
                return;
            case 9:
                SettingsBinding settingsBinding = (SettingsBinding) this.first;
                InsertingPhoneNumberFragment phoneFragment = (InsertingPhoneNumberFragment) this.second;
                // Case 9 checks the phone field and navigates to code verification only when the
                // check passes.
                EditText phoneNumberInput = settingsBinding.phoneNumberInput;
                Intrinsics.checkNotNullExpressionValue(phoneNumberInput, "phoneNumberInput");
                // The input type is fixed to PHONE_NUMBER, so the branch taken below depends only
                // on what WhenMappings holds for that type.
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
                    // A leading '0' skips normalising, and the text goes straight to the pattern
                    // and length check.
                    if (phoneText.charAt(0) != '0') {
                        if (phoneText.charAt(0) == '9') {
                            // Text that starts with "+98" has that prefix replaced by "0";
                            // otherwise a "0" is put in front.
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
                // The verification action carries the phone text as it now stands in the input.
                ToVerifyCodeAction verifyAction = new ToVerifyCodeAction(phone);
                // The action is passed to w3_2.m(phoneFragment).a, the same call that case 13 uses
                // for in-app links.
                w3_2.m(phoneFragment).a(verifyAction);
                return;
            case 13:
                // Case 13 handles a banner tap, using the fragment held by the adapter's click
                // listener.
                BannerPagerAdapter bannerAdapter = (BannerPagerAdapter) this.first;
                BannerResponse.AllBanner banner = (BannerResponse.AllBanner) this.second;
                androidx.fragment.app.c_2 hostFragment = bannerAdapter.clickListener.fragment;
                // Only a type_link of exactly "external" opens the link with an ACTION_VIEW
                // intent. Any other type, null included, is treated as an in-app link.
                if (Intrinsics.areEqual(banner.getType_link(), "external")) {
                    // The link goes to Uri.parse unchanged; only the in-app branch checks for a
                    // null link.
                    Uri bannerUri = Uri.parse(banner.getLink());
                    hostFragment.f0(new Intent("android.intent.action.VIEW", bannerUri));
                } else {
                    String link = banner.getLink();
                    // A null in-app link ends the tap with no navigation and no refresh.
                    if (link != null) {
                        // toInternalLink is given the link and the constant 14, and the action it
                        // returns is navigated to before the host activity is refreshed.
                        InternalLinkAction action = MemorizeNavDirections.toInternalLink(link, 14);
                        w3_2.m(hostFragment).a(action);
                        HostActivity hostActivity = hostFragment.o();
                        // The refresh runs only while the fragment has a host activity. Without
                        // one, the navigation above has still happened.
                        if (hostActivity != null) {
                            AppUtilsKt.refreshMainActivity(hostActivity);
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
