/*
 * Updates the OTP resend label and is posted to the label from CountdownTask. Type 0 shows
 * clickable text whose click runs RegisterLoginCallback. Any other type reads the fragment's
 * resendSeconds and shows it as minutes and seconds, with the time part colored.
 */
package app.ui.callbacks2;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.app.ui.registration.RegisterLoginCallback;
import com.soltelor.realse.app.R;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

public final class ResendTextUpdater implements Runnable {

    public final int type;
    public final RegisterFragment fragment;
    public final TextView textView;

    public ResendTextUpdater(RegisterFragment registerFragment, TextView textView, int i) {
        this.type = i;
        this.fragment = registerFragment;
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SpannableString spannableString2 = new SpannableString("درخواست کد جدید");
                RegisterFragment registerFragment = this.fragment;
                // The span runs from 0 to 15, the full length of the text. 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString2.setSpan(new NoUnderlineClickableSpan(new RegisterLoginCallback(registerFragment)), 0, 15, 33);
                TextView textView = this.textView;
                textView.setText(spannableString2);
                // Without LinkMovementMethod, the TextView would not pass taps on to the
                // ClickableSpan.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            default:
                int i = this.fragment.resendSeconds;
                // For example, 125 seconds gives 2 and 5, shown as 02:05.
                int i2 = i / 60;
                int i3 = i % 60;
                SpannableString spannableString = new SpannableString(String.format("بعد از %02d:%02d می توانید کد جدید درخواست کنید", Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3)}, 2)));
                // Positions 7 to 12 are the five characters of the formatted MM:SS, right after
                // the seven-character prefix.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.primary_text)), 7, 12, 33);
                this.textView.setText(spannableString);
                return;
        }
    }
}
