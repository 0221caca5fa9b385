package callbacks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.memorize.signin.ToPayCheck

/**
 * Told by the pay sheet how a sign-up ended ([isFailPayment] false on success) and opens the pay
 * check screen with it; [kind] is the sign-up screen that opened the sheet (2: general courses).
 */
class PayResultCallback(val kind: Int, private val fragment: Fragment) : (Boolean) -> Unit {
    override fun invoke(isFailPayment: Boolean) {
        fragment.findNavController().navigate(ToPayCheck(isFailPayment))
    }
}
