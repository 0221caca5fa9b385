/*
 * TimerTask that adds one to an owning sheet's elapsedSeconds on each run and posts the new mm:ss
 * text. A Timer runs its tasks off the main thread, so the text change is wrapped in a
 * ClockTextUpdater and posted through the binding's titleText view rather than set directly. The
 * text lands in the TextView given at construction. The kind selects which sheet type the owner is
 * cast to.
 */
package app.observers;

import android.widget.TextView;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.IconTextItemBinding;

import app.dialog.BlurSheetFragment;

/**
 * Counts one more elapsed second on the owning sheet and posts the new mm:ss text.
 * Kind 0 belongs to {@link RecordBottomSheet}, any other kind to {@link TimerBottomSheet}.
 */
public final class TickTask extends TimerTask {

    public final int kind;
    public final TextView textView;
    public final BlurSheetFragment owner;


    @Override
    public final void run() {
        int elapsedSeconds;
        int i = this.kind;
        switch (i) {
            case 0:
                // The cast must agree with the kind, or the run throws ClassCastException.
                RecordBottomSheet owner2 = (RecordBottomSheet) owner;
                elapsedSeconds = owner2.elapsedSeconds+1;
                owner2.elapsedSeconds = elapsedSeconds;
                // For example, 125 elapsed seconds give minutes 2 and seconds 5, which display as
                // "02:05".
                int minutes = elapsedSeconds / 60;
                int seconds = elapsedSeconds % 60;
                IconTextItemBinding iconTextItemBinding  = owner2.binding;
                // A null binding means the sheet's layout was never bound, and the run throws
                // instead of posting.
                if (iconTextItemBinding != null) {
                    iconTextItemBinding.titleText.post(new ClockTextUpdater(textView, minutes, seconds, 0));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                break;
            default:
                // Same steps as kind 0, but against the TimerBottomSheet's counter and binding.
                TimerBottomSheet timerBottomSheet = (TimerBottomSheet) owner;
                int elapsedSeconds1 = timerBottomSheet.elapsedSeconds+1;
                timerBottomSheet.elapsedSeconds = elapsedSeconds1;
                int minutes1 = elapsedSeconds1 / 60;
                int seconds1 = elapsedSeconds1 % 60;
                IconTextItemBinding binding  = timerBottomSheet.binding;
                if (binding != null) {
                    binding.titleText.post(new ClockTextUpdater(textView, minutes1, seconds1, 1));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }


                break;
        }
    }

    /**
     * The owner must be the sheet type that the kind names; the text view is the one that receives
     * the formatted time.
     */
    public TickTask(BlurSheetFragment sheetFragment, TextView textView, int i) {
        this.kind = i;
        this.owner = sheetFragment;
        this.textView = textView;
    }

}
