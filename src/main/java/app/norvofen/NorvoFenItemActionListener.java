/*
 * Handles the clear and record actions of one card. Which constructor is used fixes caseIndex, and
 * the two differ only in parameter order. Both branches report back to the adapter's fragment so
 * that screen-level state follows the change.
 */
package app.norvofen;

import android.view.View;

import com.soltelor.app.data.models.NorvoFenModel;

public final class NorvoFenItemActionListener implements View.OnClickListener {
    public final int caseIndex;
    public final NorvoFenAdapter adapter;
    public final NorvoFenModel data;
    public final NorvoFenItemViewHolder holder;

    public NorvoFenItemActionListener(NorvoFenItemViewHolder norvoFenItemViewHolder, NorvoFenModel norvoFenModel, NorvoFenAdapter norvoFenAdapter) {
        this.caseIndex = 0;
        this.holder = norvoFenItemViewHolder;
        this.data = norvoFenModel;
        this.adapter = norvoFenAdapter;
    }

    public NorvoFenItemActionListener(NorvoFenAdapter norvoFenAdapter, NorvoFenItemViewHolder norvoFenItemViewHolder, NorvoFenModel norvoFenModel) {
        this.caseIndex = 1;
        this.adapter = norvoFenAdapter;
        this.holder = norvoFenItemViewHolder;
        this.data = norvoFenModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        NorvoFenItemViewHolder norvoFenItemViewHolder = this.holder;
        NorvoFenModel norvoFenModel = this.data;
        switch (i) {
            case 0:
                // Playback stops and all four pooled clients are released before the recording
                // path is cleared. The card and the fragment's submit button are then redrawn from
                // the updated model.
                norvoFenItemViewHolder.stopPlayback(true);
                norvoFenModel.setRecordPath("");
                norvoFenItemViewHolder.updateRecordUi();
                this.adapter.fragment.updateSubmitButton();
                return;
            default:
                norvoFenItemViewHolder.getBindingAdapterPosition();
                // Recording itself is handled by the fragment; this listener only passes along the
                // card's model.
                this.adapter.fragment.startRecording(norvoFenModel);
                return;
        }
    }
}
