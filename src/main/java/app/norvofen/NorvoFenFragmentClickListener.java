/*
 * Routes the recording screen's click actions on a NorvoFenFragment, chosen by the caseIndex fixed
 * at construction. Index 0 opens a recording bottom sheet when record permissions are held and
 * requests them otherwise. Index 1 is the sheet's cancel path and releases the recorder. Index 2
 * runs a network-checked action, and index 3 navigates to the translation and commentary screen.
 * Any other index only refreshes the toolbar and views.
 */
package app.norvofen;

import android.media.MediaRecorder;
import android.view.View;

import androidx.core.app.ActivityCompat;

import app.observers.ViewClickListener;
import recording.AudioRecorder;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.ui.bottomsheet.recordVoice.RecordVoiceBottomSheet;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenFragment;
import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NorvoFenFragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NorvoFenFragment fragment;

    public NorvoFenFragmentClickListener(NorvoFenFragment norvoFenFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = norvoFenFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        int i2 = 0;
        final NorvoFenFragment norvoFenFragment = this.fragment;
        switch (i) {
            case 0:
                // Without the permissions no sheet is shown. The request uses the fragment's
                // recordPermissions and permissionRequestCode, so the result arrives under that
                // code.
                if (norvoFenFragment.hasRecordPermissions()) {
                    final RecordVoiceBottomSheet recordVoiceBottomSheet = new RecordVoiceBottomSheet(i2);
                    recordVoiceBottomSheet.n0(norvoFenFragment.s(), "1");
                    recordVoiceBottomSheet.clickListener = new ViewClickListener(norvoFenFragment, 3, recordVoiceBottomSheet);
                    // The sheet's cancel listener is a new instance of this class with case 1, so
                    // it releases the recorder whenever it fires.
                    recordVoiceBottomSheet.cancelListener = new NorvoFenFragmentClickListener(norvoFenFragment, 1);
                } else {
                    ActivityCompat.requestPermissions(norvoFenFragment.a0(), norvoFenFragment.recordPermissions, norvoFenFragment.permissionRequestCode);
                }
                break;
            case 1:
                norvoFenFragment.pendingFlag = false;
                AudioRecorder audioRecorder = norvoFenFragment.mediaHelper;
                // mediaHelper must be initialized before a cancel; otherwise the Kotlin runtime
                // throws here.
                if (audioRecorder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                }
                MediaRecorder recorder = (MediaRecorder) audioRecorder.recorder;
                if (recorder != null) {
                    // The MediaRecorder is released and the field cleared, so a repeated cancel
                    // finds null and skips a second release.
                    recorder.release();
                    audioRecorder.recorder = null;
                }
                norvoFenFragment.updateToolbarAndViews();
                break;
            case 2:
                AppUtilsKt.checkNetworkAndRun(norvoFenFragment.s(), norvoFenFragment.getCompareViewModel().networkState, true, new androidx.lifecycle.g_2(7, norvoFenFragment));
                break;
            case 3:
                // All verse fields and flags come from the submit view model, except verseIndex,
                // which is read from the fragment itself.
                NorvoFenFragmentArgs2 args = norvoFenFragment.getSubmitViewModel();
                String str = args.verseMainText;
                String str2 = args.verseTranslation;
                String str3 = args.verseCommentory;
                int i3 = args.pageNumber;
                int i4 = args.verseIdInSura;
                int i5 = args.suraId;
                int i6 = norvoFenFragment.verseIndex;
                boolean z = norvoFenFragment.getSubmitViewModel().isFromArchive;
                boolean z2 = norvoFenFragment.getSubmitViewModel().isSpecialArchive;
                ArchiveRowModel archiveRowModel = norvoFenFragment.getSubmitViewModel().archiveModel;
                boolean z3 = norvoFenFragment.getSubmitViewModel().hasExamEndOfThisSession;
                // Argument order matters here. hasExamEndOfThisSession (z3) is passed before
                // isFromArchive and isSpecialArchive, and the archive row comes last.
                ActionToShowTranslationAndCommentary action = new ActionToShowTranslationAndCommentary(str, str2, str3, i3, i4, i5, i6, z3, z, z2, archiveRowModel);
                w3_2.m(norvoFenFragment).navigate(action);
                break;
            default:
                norvoFenFragment.updateToolbarAndViews();
                break;
        }
    }
}
