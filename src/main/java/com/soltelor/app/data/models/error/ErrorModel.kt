/*
 * Throwable error carrying a code, default -1; its message is msg as constructed.
 */
package com.soltelor.app.data.models.error

import androidx.annotation.Keep

@Keep
data class ErrorModel(
    var soltelor : SoltelorErrorModel? = null,
    var msg : String = "خطا هنگام دریافت اطلاعات از سرور",
    var code : Int = -1
): Throwable(msg)
