/*
 * Swaps an OTP digit box's background between selected and plain drawables as its focus changes.
 * When the box gains focus, it also empties the box so the next typed digit replaces the old one.
 */
package app.ui.callbacks2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.realse.app.R;

public final class OtpFocusListener implements View.OnFocusChangeListener {

    public final RegisterFragment fragment;
    public final TextView textView;

    public OtpFocusListener(TextView textView, RegisterFragment registerFragment) {
        this.textView = textView;
        this.fragment = registerFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Drawable drawable = this.fragment.requireContext().getDrawable(z ? R.drawable.otp_back_selected : R.drawable.otp_back);
        TextView textView = this.textView;
        textView.setBackground(drawable);
        if (z) {
            // Because of this, moving back into a filled box erases its digit.
            textView.setText("");
        }
    }
}
