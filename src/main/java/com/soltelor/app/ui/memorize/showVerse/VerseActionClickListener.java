/*
 * One click handler serves four screens: the constructor that is called fixes a kind value that
 * onClick switches on, target holds the object acted upon, payload holds a helper view or object,
 * and position is a list or page index. Kind 0 opens review for a verse row, kind 1 toggles voice
 * recording for a verse, and kind 2 expands or collapses one of three text blocks. The fourth
 * constructor sets kind 3, which falls into the default branch and either moves the landing pager
 * forward or opens the pre-registration sheet.
 */
package com.soltelor.app.ui.memorize.showVerse;

import com.soltelor.app.recorder.AudioRecorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import adapters.SysaroLandingPagerAdapter;
import adapters.LandingPreRegisteredAction;
import com.soltelor.app.data.models.SysaroLandingModel;
import com.soltelor.app.data.models.MemorizeShowingVerseItemModel;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;
import com.soltelor.app.ui.bottomsheet.recordVoice.RecordVoiceBottomSheetFragment;
import com.soltelor.app.ui.sysaro.signin.SysaroSignInFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;

import app.ui.binding.SurahCardBinding;
import kotlin.jvm.internal.Intrinsics;

public final class VerseActionClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 come from the first three constructors; 3 comes from the fourth and is handled by
     * the default branch of onClick.
     */
    public final int kind;
    /**
     * Typed as Object because each kind stores a different class; onClick casts it back by kind,
     * so a kind paired with the wrong stored type would throw ClassCastException.
     */
    public final Object target;
    public final int position;
    public final Object payload;

    public VerseActionClickListener(AppCompatButton appCompatButton, VerseListAdapter verseListAdapter, int position) {
        this.kind = 0;
        this.target = appCompatButton;
        this.payload = verseListAdapter;
        this.position = position;
    }

    public VerseActionClickListener(NorvoFenMultiVerseFragment norvoFenMultiVerseFragment, int position, RecordVoiceBottomSheetFragment recordVoiceBottomSheet) {
        this.kind = 1;
        this.target = norvoFenMultiVerseFragment;
        this.position = position;
        this.payload = recordVoiceBottomSheet;
    }

    public VerseActionClickListener(int position, ShowTranslationAndCommentaryFragment showTranslationAndCommentaryFragment, TextView textView) {
        this.kind = 2;
        this.position = position;
        this.target = showTranslationAndCommentaryFragment;
        this.payload = textView;
    }

    public VerseActionClickListener(SysaroLandingPagerAdapter sysaroLandingPagerAdapter, SysaroLandingModel model, SurahCardBinding surahCardBinding, int position) {
        this.kind = 3;
        this.target = sysaroLandingPagerAdapter;
        this.payload = surahCardBinding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AppCompatButton appCompatButton = (AppCompatButton) this.target;
                VerseListAdapter verseListAdapter = (VerseListAdapter) this.payload;
                // Acts only when the clicked view is more than half opaque and the button is not
                // VISIBLE (0 is View.VISIBLE); a faded view or a shown button makes the click do
                // nothing.
                if (view.getAlpha() > 0.5d && appCompatButton.getVisibility() != 0) {
                    ShowVerseToMemorizeFragment showVerseToMemorizeFragment = verseListAdapter.fragment;
                    Object item = verseListAdapter.getMainVerseList().get(this.position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    // getClass() is called only so that a null fragment fails here with a
                    // NullPointerException.
                    showVerseToMemorizeFragment.getClass();
                    // The second argument is true only for the row at separationCount - 1; e.g.
                    // with separationCount 4, clicking position 3 passes true and position 2
                    // passes false.
                    showVerseToMemorizeFragment.goToReviewAfterSubmit(true, this.position == showVerseToMemorizeFragment.separationCount - 1, (MemorizeShowingVerseItemModel) item, this.position);
                    return;
                }
                return;
            case 1:
                NorvoFenMultiVerseFragment norvoFenMultiVerseFragment = (NorvoFenMultiVerseFragment) this.target;
                RecordVoiceBottomSheetFragment recordVoiceBottomSheet = (RecordVoiceBottomSheetFragment) this.payload;
                // Works as a toggle: while recording, a click stops the recorder and dismisses the
                // sheet; otherwise it starts recording if permission is held, and asks for
                // permission if not.
                if (norvoFenMultiVerseFragment.isRecordingActive) {
                    // The flag is cleared before the recorder is checked, so even when recorder is
                    // uninitialized and the exception is thrown, the fragment already reads as not
                    // recording.
                    norvoFenMultiVerseFragment.isRecordingActive = false;
                    AudioRecorder audioRecorder = norvoFenMultiVerseFragment.recorder;
                    if (audioRecorder != null) {
                        audioRecorder.stopRecording();
                        recordVoiceBottomSheet.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("recorder");
                        throw null;
                    }
                } else if (norvoFenMultiVerseFragment.hasRecordPermissions()) {
                    // recordingIndex is set before startRecording, and isRecordingActive becomes
                    // true only after startRecording returns, so a start that throws leaves the
                    // flag false.
                    norvoFenMultiVerseFragment.recordingIndex = this.position;
                    AudioRecorder audioRecorder = norvoFenMultiVerseFragment.recorder;
                    if (audioRecorder != null) {
                        audioRecorder.startRecording();
                        norvoFenMultiVerseFragment.isRecordingActive = true;
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                } else {
                    // Without permission, no recording starts on this click; the request is sent
                    // and the list adapter is told its data changed.
                    ActivityCompat.requestPermissions(norvoFenMultiVerseFragment.requireActivity(), norvoFenMultiVerseFragment.requiredPermissions, norvoFenMultiVerseFragment.permissionRequestCode);
                    BaseAdapter baseAdapter = norvoFenMultiVerseFragment.myListAdapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                        throw null;
                    }
                }
            case 2:
                ShowTranslationAndCommentaryFragment showTranslationAndCommentaryFragment = (ShowTranslationAndCommentaryFragment) this.target;
                TextView textView = (TextView) this.payload;
                int position = this.position;
                // Position picks the block: 0 translation, 1 commentary, and anything else the
                // verse flag. The view is laid out for the flipped state: a collapsed block gets
                // unlimited lines and no ellipsis, an expanded one is cut back.
                if (position == 0 && !showTranslationAndCommentaryFragment.translationExpanded) {
                    textView.setMaxLines(Integer.MAX_VALUE);
                    textView.setEllipsize((TextUtils.TruncateAt) null);
                } else if (position != 1 || showTranslationAndCommentaryFragment.commentaryExpanded) {
                    if (position != 2 || showTranslationAndCommentaryFragment.verseExpanded) {
                        // Collapsed size is 1 line for the translation (position 0) and 3 lines
                        // for the other blocks, ended with an ellipsis.
                        textView.setMaxLines(position == 0 ? 1 : 3);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        textView.setMaxLines(Integer.MAX_VALUE);
                        textView.setEllipsize((TextUtils.TruncateAt) null);
                    }
                } else {
                    textView.setMaxLines(Integer.MAX_VALUE);
                    textView.setEllipsize((TextUtils.TruncateAt) null);
                }
                textView.invalidate();
                boolean expanded;
                // The flag is flipped only after the view has been laid out, so the checks above
                // read the old state; e.g. at position 1 with commentaryExpanded false, the text
                // opens fully and the flag becomes true.
                if (position != 0) {
                    if (position != 1) {
                        expanded = !showTranslationAndCommentaryFragment.verseExpanded;
                        showTranslationAndCommentaryFragment.verseExpanded = expanded;
                    } else {
                        expanded = !showTranslationAndCommentaryFragment.commentaryExpanded;
                        showTranslationAndCommentaryFragment.commentaryExpanded = expanded;
                    }
                } else {
                    expanded = !showTranslationAndCommentaryFragment.translationExpanded;
                    showTranslationAndCommentaryFragment.translationExpanded = expanded;
                }
                // Receives the state after the flip, so it matches the layout just applied.
                showTranslationAndCommentaryFragment.updateExpandButton(position, expanded);
                return;
            default:
                SysaroLandingPagerAdapter sysaroLandingPagerAdapter = (SysaroLandingPagerAdapter) this.target;
                SurahCardBinding surahCardBinding = (SurahCardBinding) this.payload;
                // getClass() only forces a NullPointerException if the adapter's callback is null.
                sysaroLandingPagerAdapter.callback.getClass();
                // Pages run from 0 to landingItems.size() - 1; e.g. with 3 items, a click on page
                // 0 or 1 moves the pager to the next page, while a click on page 2 opens the
                // pre-register sheet.
                int lastPage = SysaroSignInFragment.landingItems.size() - 1;
                int page = this.position;
                if (page < lastPage) {
                    ViewPager viewPager = SysaroSignInFragment.pager;
                    if (viewPager != null) {
                        viewPager.setCurrentItem(page + 1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("pager");
                        throw null;
                    }
                } else {
                    // Past the last landing page: offer pre-registration instead.
                    SysaroPreRegisterBottomSheet preRegisterSheet = new SysaroPreRegisterBottomSheet(new LandingPreRegisteredAction(surahCardBinding));
                    // The sheet is shown through the sign-in fragment's static fragmentManager
                    // under the tag "pre-register"; if that manager was never set, an
                    // uninitialized-property exception is thrown instead.
                    FragmentManager fragmentManager = SysaroSignInFragment.fragmentManager;
                    if (fragmentManager != null) {
                        preRegisterSheet.show(fragmentManager, "pre-register");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("fragmentManager");
                        throw null;
                    }
                }
        }
    }
}
