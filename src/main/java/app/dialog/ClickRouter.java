/*
 * Click listener that forwards to its BaseBlurDialog: mode 0 calls onDialogStop and any other mode
 * calls onDialogStart, so two buttons can share this class, told apart only by mode.
 */
package app.dialog;

public final class ClickRouter implements android.view.View.OnClickListener {
    public final int mode;
    public final BaseBlurDialog owner;

    public ClickRouter(BaseBlurDialog dialog, int mode) {
        this.mode = mode;
        this.owner = dialog;
    }

    public void onClick(android.view.View view) {
        switch (mode) {
            case 0: {
                owner.onDialogStop();
                break;
            }
            default: {
                owner.onDialogStart();
                break;
            }
        }
    }
}
