/*
 * Reacts to a one-digit code field gaining focus. It marks the field with the selected background,
 * lets the fragment refresh the digit backgrounds for it, and empties the field so a new digit can
 * be typed. Each of the six branches does the same work on the focused view, so mode does not
 * change the outcome, and losing focus is ignored.
 */
package app.registration.phone;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment;
import com.soltelor.realse.app.R;

import androidx.core.content.ContextCompat;

public final class PhoneFieldFocusListener implements View.OnFocusChangeListener {
    public final AuthorizePhoneNumberFragment fragment;
    /**
     * Field index set per instance; it is read only to pick a branch, and every branch behaves the
     * same.
     */
    public final int mode;

    public PhoneFieldFocusListener(AuthorizePhoneNumberFragment authorizePhoneNumberFragment, int i) {
        this.mode = i;
        this.fragment = authorizePhoneNumberFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                if (z) {
                    // requireContext throws if the fragment is not attached to a context when
                    // focus arrives.
                    Context bc = fragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(bc, R.drawable.registration_edit_text_selected));
                    // The view must be an EditText; attaching this listener to any other view type
                    // fails with a ClassCastException.
                    EditText editText = (EditText) view;

                            fragment.updateDigitBackgrounds(editText);

                    // Clearing comes after the fragment update. A DigitTextWatcher on the same
                    // field sees count 0 from this change and does not advance focus, so
                    // re-entering a filled field wipes its digit without skipping ahead.
                    editText.setText("");
                    return;
                }
                return;
            case 1:
                if (z) {
                    Context bc2 = fragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(bc2, R.drawable.registration_edit_text_selected));
                    EditText editText2 = (EditText) view;

                            fragment.updateDigitBackgrounds(editText2);

                    editText2.setText("");
                    return;
                }
                return;
            case 2:
                if (z) {
                    Context bc3 = fragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(bc3, R.drawable.registration_edit_text_selected));
                    EditText editText3 = (EditText) view;

                            fragment.updateDigitBackgrounds(editText3);

                    editText3.setText("");
                    return;
                }
                return;
            case 3:
                if (z) {
                    Context bc4 = fragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(bc4, R.drawable.registration_edit_text_selected));
                    EditText editText4 = (EditText) view;

                            fragment.updateDigitBackgrounds(editText4);

                    editText4.setText("");
                    return;
                }
                return;
            case 4:
                if (z) {
                    Context bc5 = fragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(bc5, R.drawable.registration_edit_text_selected));
                    EditText editText5 = (EditText) view;

                            fragment.updateDigitBackgrounds(editText5);

                    editText5.setText("");
                    return;
                }
                return;
            default:
                if (z) {
                    Context bc6 = fragment.requireContext();
                    view.setBackground(ContextCompat.getDrawable(bc6, R.drawable.registration_edit_text_selected));
                    EditText editText6 = (EditText) view;

                            fragment.updateDigitBackgrounds(editText6);

                    editText6.setText("");
                    return;
                }
                return;
        }
    }
}
