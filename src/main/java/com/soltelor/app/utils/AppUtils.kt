/*
 * Exposes several extension functions from this package as @JvmStatic members, so Java callers
 * reach them as plain static calls. Each member only forwards to one function.
 */
package com.soltelor.app.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment

/** The sign-up screens reach the shared helpers through this holder. */
object AppUtils {
    /**
     * enabled is negated because setEnabledDimmed takes a disabled flag.
     */
    @JvmStatic fun setEnabled(view: View, enabled: Boolean) = view.setEnabledDimmed(!enabled)
    @JvmStatic fun persianToEnglishDigits(text: String?): String = text.toEn()
    @JvmStatic fun hideKeyboard(view: View) = view.hideKeyboard()
    @JvmStatic fun showServerErrorDialog(fragment: Fragment, onRetry: (() -> Unit)?) = fragment.showServerErrorDialog(onRetry)
    /**
     * Always passes false as the first argument of showNoInternetDialog.
     */
    @JvmStatic fun showNoInternetDialogDefault(fragment: Fragment, onRetry: (() -> Unit)?, mask: Int) =
        fragment.showNoInternetDialog(false, onRetry)
    @JvmStatic fun showToast(context: Context, message: String?) = com.soltelor.app.utils.showToast(context, message)
}
