/*
 * Confirmation sheet on BaseBlurDialog that fills its title, message and button labels in
 * initViews and runs a stored callback for each action. onDialogStop runs confirmCallback and
 * onDialogStart runs cancelCallback, and each then calls dismiss() only when dismissOnAction is
 * set.
 */
package app.dialog;

import android.view.View;
import app.intro.IntroAction;

import com.soltelor.app.utils.AppUtilsKt;

public final class ConfirmSheet extends BaseBlurDialog {
    public final boolean dismissOnAction;
    public kotlin.jvm.functions.Function0 confirmCallback;
    public kotlin.jvm.functions.Function0 cancelCallback;
    public String title, message, positiveText, negativeText;

    public ConfirmSheet() {

        this(null,null,null,null,511);
    }


    @Override
    public void addCustomView(View view) {
    }

    @Override
    public void onDialogStart() {
        kotlin.jvm.functions.Function0 introAction = this.cancelCallback;
        if (introAction != null) {
            introAction.invoke();
        }

        if (this.dismissOnAction) {
            dismiss();
        }
    }


    @Override
    public void initViews() {
        setOkText(this.positiveText, this.negativeText);
        setTexts(this.title, this.message);
        // A null negative label, as the no-argument constructor leaves it, leads to
        // setButtonsVisible(false, true).
        if (this.negativeText == null) {
            setButtonsVisible(false, true);
        }
    }

    @Override
    public void onDialogStop() {
        kotlin.jvm.functions.Function0 confirmAction = this.confirmCallback;
        if (confirmAction != null) {
            confirmAction.invoke();
        }
        if (this.dismissOnAction) {
            dismiss();
        }
    }

    public kotlin.jvm.functions.Function0 getOnPositiveClick() {
        return this.confirmCallback;
    }

    public void setOnPositiveClick(kotlin.jvm.functions.Function0 onPositiveClick) {
        this.confirmCallback = onPositiveClick;
    }

    /**
     * The int is a bit mask of arguments to replace with defaults: bit 1 title, 2 message, 4
     * positive text and 128 callback. Bit 8 clear gives the default negative label and set leaves
     * it null, and bit 64 clear makes actions dismiss. Example: the 511 passed by the no-argument
     * constructor sets all of these, giving an empty title and message, the default positive
     * label, no negative label, no dismiss and no callback.
     */
    public ConfirmSheet(String str, String str2, String str3, kotlin.jvm.functions.Function0 onConfirm, int i) {
        super(null, AppUtilsKt.toPx(40), false, null, android.view.Gravity.BOTTOM);
        String title = (i & 1) != 0 ? "" : str;
        String content = (i & 2) != 0 ? "" : str2;
        String ok = (i & 4) != 0 ? "بله" : str3;
        String cancel = (i & 8) == 0 ? "لغو" : null;
        boolean dismiss = (i & 64) == 0;
        kotlin.jvm.functions.Function0 callback = (i & 128) != 0 ? null : onConfirm;

        this.title = title;
        this.message = content;
        this.positiveText = ok;
        this.negativeText = cancel;
        this.dismissOnAction = dismiss;
        this.confirmCallback = callback;
        this.cancelCallback = null;

    }
}
