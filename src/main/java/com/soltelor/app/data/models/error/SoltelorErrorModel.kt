/*
 * Message and code pair, code default -1, held in ErrorModel's soltelor field.
 */
package com.soltelor.app.data.models.error

import androidx.annotation.Keep

@Keep
data class SoltelorErrorModel(
    var msg : String = "خطا هنگام دریافت اطلاعات از سرور",
    var code : Int = -1
)
