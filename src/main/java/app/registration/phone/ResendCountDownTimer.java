/*
 * Counts down the wait before a code can be resent. It writes the remaining time into the
 * fragment's timer view on each tick and re-enables the resend button when the count ends.
 */
package app.registration.phone;

import android.os.CountDownTimer;

import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment;
import com.soltelor.app.utils.AppUtilsKt;

import app.ui.binding.OtpInputBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ResendCountDownTimer extends CountDownTimer {
    public final AuthorizePhoneNumberFragment fragment;

    public ResendCountDownTimer(AuthorizePhoneNumberFragment authorizePhoneNumberFragment, long requestCount) {
        // requestCount is the total length in milliseconds and 1000 is the tick interval; for
        // 60000 the view updates roughly once per second for a minute.
        super(requestCount, 1000L);
        this.fragment = authorizePhoneNumberFragment;
    }

    //Change resend to true
    @Override
    public final void onFinish() {
        fragment.timerRunning = true;
        fragment.setResendButtonEnabled(true);
    }

    // set counter to textView
    @Override
    public final void onTick(long j) {
        OtpInputBinding2 binding5 = fragment.otpBinding();
        // Throws if the fragment's binding is null when a tick arrives.
        Intrinsics.checkNotNull(binding5);
        binding5.timerView.setText(AppUtilsKt.formatDuration(j));
    }
}
