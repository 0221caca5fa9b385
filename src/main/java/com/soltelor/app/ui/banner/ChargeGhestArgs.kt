package com.soltelor.app.ui.banner

import android.os.Bundle
import androidx.navigation.NavDirections
import com.soltelor.realse.app.R

/**
 * The link dispatcher's action to paying the next installment of a memorize course.
 */
data class ChargeGhestArgs(val courseId: String?, val isFailPayment: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_charge_ghest
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("courseId", courseId)
            putBoolean("isFailPayment", isFailPayment)
        }
}
