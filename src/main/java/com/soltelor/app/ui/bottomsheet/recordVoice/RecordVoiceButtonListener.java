/*
 * Click handler for the record button: plays the sheet's Lottie animation, forwards the click to
 * the sheet's clickListener, starts the sheet's timer and stores its Job, then retitles the header
 * with the tap-to-end string.
 */
package com.soltelor.app.ui.bottomsheet.recordVoice;

import android.view.View;
import android.widget.TextView;


import com.airbnb.lottie.LottieAnimationView;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecordVoiceButtonListener implements View.OnClickListener {
    public final RecordVoiceBottomSheetFragment sheet;
    public final View rootView;

    public RecordVoiceButtonListener(RecordVoiceBottomSheetFragment sheet, View rootView) {
        this.sheet = sheet;
        this.rootView = rootView;
    }

    @Override
    public final void onClick(View it) {
        RecordVoiceBottomSheetFragment recordVoiceBottomSheet = this.sheet;
        LottieAnimationView lottieAnimationView = recordVoiceBottomSheet.recordButton;
        if (lottieAnimationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordButton");
            throw null;
        }
        // Playback is bounded by the min and max frames set in onViewCreated.
        lottieAnimationView.playAnimation();
        View.OnClickListener onClickListener = recordVoiceBottomSheet.clickListener;
        if (onClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clickListener");
            throw null;
        }
        // Forwarded before the timer starts; throws if clickListener was never assigned.
        onClickListener.onClick(it);
        // Each click starts a new timer and overwrites timerJob, which onCancel later stops.
        recordVoiceBottomSheet.timerJob = recordVoiceBottomSheet.timers.startTimer();
        ((TextView) this.rootView.findViewById(R.id.tv_header_title_record_voice_bottom_sheet)).setText(this.sheet.v(R.string.tap_for_end_string));
    }
}
