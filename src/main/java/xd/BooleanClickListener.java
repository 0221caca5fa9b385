/*
 * Handles the two answer buttons of the sign-up-from-profile sheet. It reports true for kind 0 and
 * false otherwise to the sheet's listener, then dismisses the sheet.
 */
package xd;

import android.view.View;

public final class BooleanClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The sheet whose listener gets the answer and which is dismissed afterwards.
     */
    public final SignUpFromProfileBottomSheetFragment sheet;

    public BooleanClickListener(SignUpFromProfileBottomSheetFragment signUpFromProfileBottomSheetFragment, int i) {
        this.kind = i;
        this.sheet = signUpFromProfileBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SignUpFromProfileBottomSheetFragment signUpFromProfileBottomSheetFragment = this.sheet;
                // The callback runs before dismiss, while the sheet is still attached.
                signUpFromProfileBottomSheetFragment.listener.invoke(Boolean.TRUE);
                signUpFromProfileBottomSheetFragment.dismiss();
                return;
            default:
                // Every kind other than 0, including 1 for the second button, answers false.
                SignUpFromProfileBottomSheetFragment signUpFromProfileBottomSheetFragment2 = this.sheet;
                signUpFromProfileBottomSheetFragment2.listener.invoke(Boolean.FALSE);
                signUpFromProfileBottomSheetFragment2.dismiss();
                return;
        }
    }
}
