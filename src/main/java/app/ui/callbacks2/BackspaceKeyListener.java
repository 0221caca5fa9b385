/*
 * Listens for keys on one OTP digit box. When the delete key arrives while that box is empty or
 * blank, it asks the registration fragment to move focus, passing the box's tag and false.
 */
package app.ui.callbacks2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.soltelor.app.ui.registration.RegisterFragment;

import kotlin.text.StringsKt;

public final class BackspaceKeyListener implements View.OnKeyListener {

    public final RegisterFragment fragment;
    public final TextView textView;

    public BackspaceKeyListener(TextView textView, RegisterFragment registerFragment) {
        this.textView = textView;
        this.fragment = registerFragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 67 is KeyEvent.KEYCODE_DEL. The key action is not checked, so both the down and the up
        // event of one press reach this branch.
        if (i == 67) {
            TextView textView = this.textView;
            CharSequence text = textView.getText();
            if (text == null || StringsKt.isBlank(text)) {
                // The box's tag must be non-null, since it is turned into the text handed to
                // moveOtpFocus.
                String obj = textView.getTag().toString();
                RegisterFragment registerFragment = this.fragment;
                registerFragment.moveOtpFocus(obj, false);
            }
        }
        // Returning false leaves the event unconsumed, so the view still handles the key itself.
        return false;
    }
}
