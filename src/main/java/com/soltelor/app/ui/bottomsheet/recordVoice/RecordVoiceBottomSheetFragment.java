/*
 * Bottom sheet for recording voice. When its view is created it finds the Lottie record button and
 * the timer label, resets the animation to a fixed frame window, shows the elapsed time and hands
 * button clicks to RecordVoiceButtonListener, which starts a timer whose Job lands in timerJob. On
 * cancel the sheet tags its root view, passes that view to cancelListener and stops the timer if
 * one was started. clickListener and cancelListener must be assigned before either event fires, or
 * the Kotlin uninitialized-property check throws.
 */
package com.soltelor.app.ui.bottomsheet.recordVoice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import dialogbase.BaseRecordVoiceSheet;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class RecordVoiceBottomSheetFragment extends BaseRecordVoiceSheet {
    /**
     * Null until the first record click; onCancel checks it before stopping.
     */
    public Job timerJob;
    public View.OnClickListener clickListener;
    public View.OnClickListener cancelListener;
    public LottieAnimationView recordButton;
    /**
     * Formatted into the timer label when the view is created; this class only reads it.
     */
    public long elapsedMillis;
    public View dialogView;
    public TextView text;
    public final boolean autoStart;
    public final int startFrame;
    public final int endFrame;
    /**
     * Receives this sheet; startTimer returns the Job kept in timerJob and stopTimer is handed
     * that Job back on cancel.
     */
    public final RecordVoiceSheetTimers timers = new RecordVoiceSheetTimers(this);

    /**
     * Delegates to the int constructor, which fixes autoStart and the frame window.
     */
    public RecordVoiceBottomSheetFragment() {
        this(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottom_sheet_record_voice, container, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecordVoiceBottomSheetFragment recordVoiceBottomSheet = this;
        this.dialogView = view;
        LottieAnimationView findViewById = (LottieAnimationView) view.findViewById(R.id.record_voice_btn_lottie_bottom_sheet);
        Intrinsics.checkNotNullParameter(findViewById, "<set-?>");
        recordVoiceBottomSheet.recordButton = findViewById;
        recordVoiceBottomSheet.text = (TextView) view.findViewById(R.id.tv_timer_record_audio);
        // Called with autoStart, which is true from either constructor.
        recordVoiceBottomSheet.l0(recordVoiceBottomSheet.autoStart);
        LottieAnimationView lottieAnimationView = recordVoiceBottomSheet.recordButton;
        if (lottieAnimationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordButton");
            throw null;
        }
        // Stops any running playback and parks on startFrame, then clamps playback to frames 80
        // through 150 so the record button plays only that segment.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setFrame(recordVoiceBottomSheet.startFrame);
        lottieAnimationView.setSpeed(1.0f);
        lottieAnimationView.setMinFrame(recordVoiceBottomSheet.startFrame);
        lottieAnimationView.setMaxFrame(recordVoiceBottomSheet.endFrame);
        TextView textView = recordVoiceBottomSheet.text;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        // With elapsedMillis still 0 on a fresh sheet, the label shows formatDuration(0).
        textView.setText(AppUtilsKt.formatDuration(recordVoiceBottomSheet.elapsedMillis));
        LottieAnimationView lottieAnimationView2 = recordVoiceBottomSheet.recordButton;
        if (lottieAnimationView2 != null) {
            // The listener keeps the root view so it can change the header title on click.
            lottieAnimationView2.setOnClickListener(new RecordVoiceButtonListener(recordVoiceBottomSheet, view));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recordButton");
            throw null;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        View view = this.dialogView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        view.setTag(Q);
        View.OnClickListener onClickListener = this.cancelListener;
        if (onClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelListener");
            throw null;
        }
        View view2 = this.dialogView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
            throw null;
        }
        // Passes the root view, carrying the tag set above, to cancelListener as if it had been
        // clicked.
        onClickListener.onClick(view2);
        // timerJob stays null if record was never tapped, so there is nothing to stop.
        Job job = this.timerJob;
        if (job != null) {
            this.timers.stopTimer(job);
        }
    }

    /**
     * The int argument is not read; each instance records with autoStart true and frames 80 to
     * 150.
     */
    public RecordVoiceBottomSheetFragment(int i) {
        this.autoStart = true;
        this.startFrame = 80;
        this.endFrame = 150;
    }
}
