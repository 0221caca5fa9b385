/*
 * Moves focus through a six-field, one-digit code entry. Each watcher instance watches one field,
 * picked by mode. When exactly one character arrives, it asks the fragment to refresh the digit
 * backgrounds for that field and then focuses the next field. Modes 0 to 3 cover fields 1 to 4,
 * every other mode value acts as field 5 and moves to field 6, and no branch moves focus past
 * field 6. Only onTextChanged does any work; the before and after callbacks ignore their input.
 */
package app.registration.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment;

import app.ui.binding.OtpInputBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class DigitTextWatcher implements TextWatcher {
    /**
     * Zero-based index of the watched field; any value outside 0 to 3 takes the default branch.
     */
    public final int mode;
    public final AuthorizePhoneNumberFragment fragment;
    public final OtpInputBinding2 binding;

    public DigitTextWatcher(AuthorizePhoneNumberFragment authorizePhoneNumberFragment, OtpInputBinding2 codeInputBinding, int i) {
        this.mode = i;
        this.fragment = authorizePhoneNumberFragment;
        this.binding = codeInputBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int id = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int id = this.mode;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only count (i3) decides. A single typed or replaced character (before 0 or 1, count 1)
        // advances, while deletions (count 0) and multi-character pastes (count 2 or more) leave
        // focus where it is. For example, typing 7 into the third field with mode 2 refreshes
        // backgrounds for authorizeDigitCod3 and then focuses authorizeDigitCod4.
        switch (this.mode) {
            case 0:
                if (i3 == 1) {
                    OtpInputBinding2 binding = this.binding;
                    EditText authorizeDigitCod1 = binding.authorizeDigitCod1;
                    Intrinsics.checkNotNullExpressionValue(authorizeDigitCod1, "authorizeDigitCod1");
                    // The field passed is the one that just received its character, not the one
                    // about to take focus.
                    fragment.updateDigitBackgrounds(authorizeDigitCod1);
                    binding.authorizeDigitCod2.requestFocus();
                    return;
                }
                return;
            case 1:
                if (i3 == 1) {
                    OtpInputBinding2 binding = this.binding;
                    EditText authorizeDigitCod2 = binding.authorizeDigitCod2;
                    Intrinsics.checkNotNullExpressionValue(authorizeDigitCod2, "authorizeDigitCod2");
                    fragment.updateDigitBackgrounds(authorizeDigitCod2);
                    binding.authorizeDigitCod3.requestFocus();
                    return;
                }
                return;
            case 2:
                if (i3 == 1) {
                    OtpInputBinding2 binding = this.binding;
                    EditText authorizeDigitCod3 = binding.authorizeDigitCod3;
                    Intrinsics.checkNotNullExpressionValue(authorizeDigitCod3, "authorizeDigitCod3");
                    fragment.updateDigitBackgrounds(authorizeDigitCod3);
                    // From the third field onward, focus moves with requestFocusFromTouch, while
                    // the first two branches use requestFocus.
                    binding.authorizeDigitCod4.requestFocusFromTouch();
                    return;
                }
                return;
            case 3:
                if (i3 == 1) {
                    OtpInputBinding2 binding = this.binding;
                    EditText authorizeDigitCod4 = binding.authorizeDigitCod4;
                    Intrinsics.checkNotNullExpressionValue(authorizeDigitCod4, "authorizeDigitCod4");
                    fragment.updateDigitBackgrounds(authorizeDigitCod4);
                    binding.authorizeDigitCod5.requestFocusFromTouch();
                    return;
                }
                return;
            // Catches mode 4 and any other value not listed above, so an unexpected mode still
            // drives field 5 to field 6.
            default:
                if (i3 == 1) {
                    OtpInputBinding2 binding = this.binding;
                    EditText authorizeDigitCod5 = binding.authorizeDigitCod5;
                    Intrinsics.checkNotNullExpressionValue(authorizeDigitCod5, "authorizeDigitCod5");
                    fragment.updateDigitBackgrounds(authorizeDigitCod5);
                    binding.authorizeDigitCod6.requestFocusFromTouch();
                    return;
                }
                return;
        }
    }

    private final void formatDigit(Editable editable) {

    }

    private final void clearDigit(Editable editable) {

    }

    private final void validateDigit(Editable editable) {

    }

    private final void moveFocusForward(Editable editable) {

    }

    private final void notifyDigitChanged(Editable editable) {

    }

    private final void handleTextClear(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextCommit(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextReplace(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextDelete(int start, int before, int count, CharSequence s) {

    }

    private final void handleTextInsert(int start, int before, int count, CharSequence s) {

    }
}
