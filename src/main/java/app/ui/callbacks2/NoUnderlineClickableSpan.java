/*
 * A ClickableSpan that runs the given action on click and draws its text with the default link
 * styling except the underline.
 */
package app.ui.callbacks2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class NoUnderlineClickableSpan extends ClickableSpan {
    public final Function0 action;

    public NoUnderlineClickableSpan(Function0 action) {
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        this.action.invoke();
    }

    @Override // android.text.style.CharacterStyle, android.text.style.ClickableSpan
    public final void updateDrawState(TextPaint textPaint) {
        // super applies the link color and turns the underline on, so the underline has to be
        // switched off after that call.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
    }
}
