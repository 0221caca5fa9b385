/*
 * Focus listener that hides the soft keyboard through AppUtilsKt.hideKeyboard whenever the view
 * loses focus. Gaining focus does nothing.
 */
package app.core.misc;

import android.view.View;

import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FocusClearListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            Intrinsics.checkNotNull(view);
            AppUtilsKt.hideKeyboard(view);
        }
    }
}
