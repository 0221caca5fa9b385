/*
 * Handles clicks for NorvoFenMultiVerseFragment in two ways chosen by mode. Mode 0 opens the
 * translation screen with the fragment's verse list and archive arguments, and any other mode
 * stops recording and releases the recorder. It reads and writes the fragment's fields directly,
 * so those fields must be set before a click arrives.
 */
package app.norvofen;

import android.media.MediaRecorder;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.recorder.AudioRecorder;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NorvoFenClickListener2 implements View.OnClickListener {

    public final int mode;
    public final NorvoFenMultiVerseFragment fragment;

    public NorvoFenClickListener2(NorvoFenMultiVerseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NorvoFenMultiVerseFragment fragment2 = this.fragment;
                boolean isFromArchive = fragment2.getNavArgs().isFromArchive();
                boolean isSpecialArchive = fragment2.getNavArgs().isSpecialArchive();
                ArchiveRowModel archiveModel = fragment2.getNavArgs().getArchiveModel();
                // Null here means the list was never set, and the branch then throws instead of
                // navigating.
                ArrayList mainListToShow = fragment2.mainListToShow;
                if (mainListToShow != null) {
                    // toArray with a zero-length array allocates a correctly sized
                    // MemorizeVerseModel array; for example, three list items give an array of
                    // length 3.
                    ActionNorvoFenToTranslation actionNorvoFenToTranslation = new ActionNorvoFenToTranslation(
                            (MemorizeVerseModel[]) mainListToShow.toArray(new MemorizeVerseModel[0]),
                            isFromArchive,
                            isSpecialArchive,
                            archiveModel);
                    NavHostFragment.findNavController(fragment2).navigate(actionNorvoFenToTranslation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainListToShow");
                    throw null;
                }
            default:
                NorvoFenMultiVerseFragment fragment = this.fragment;
                // The recording index and flag are cleared first, so they stay reset even if a
                // missing recorder or adapter makes this branch throw below.
                fragment.recordingIndex = -1;
                fragment.isRecordingActive = false;
                AudioRecorder recorder = fragment.recorder;
                if (recorder != null) {
                    MediaRecorder mediaRecorder = (MediaRecorder) recorder.mediaRecorder;
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                        // Clearing the reference after release means a repeated click skips
                        // release instead of calling it again on a released MediaRecorder.
                        recorder.mediaRecorder = null;
                    }
                    BaseAdapter myListAdapter = fragment.myListAdapter;
                    if (myListAdapter != null) {
                        // Redraws the list so its rows reflect the cleared recording state.
                        myListAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recorder");
                    throw null;
                }
        }
    }
}
