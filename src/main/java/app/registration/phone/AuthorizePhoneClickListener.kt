/*
 * Drives the resend flow on the phone-authorization screen, reading and updating the fragment's
 * timerRunning flag, countdown and view model. A resend only goes through while that flag is true;
 * it then sends a login request, attaches a result observer and restarts the countdown, which
 * leaves the flag false until something sets it again.
 */
package app.registration.phone

import app.ui.adapters.ForwardingObserver
import android.view.View
import android.widget.EditText
import com.soltelor.app.data.api.RequestBodies
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragment
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import app.observers.ResourceObserver

// Mode 2 resends the authorization code; every other mode clears the clicked text field.
class AuthorizePhoneClickListener(
    private val fragment: AuthorizePhoneNumberFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            2 -> {
                val ctx = fragment
                val insertPhoneViewModel = ctx.insertPhoneViewModel
                // Clicks are ignored unless timerRunning is true, so a second click before it is
                // set again sends nothing.
                if (!ctx.timerRunning) {
                    return
                }
                fragment.requireContext().showToast(fragment.getString(R.string.authorize_code_has_been_resent))
                val phoneNumber = fragment.phoneViewModel.phoneNumber
                val key = ConstantString.SK.getValue()
                val decodeBase64 = "deviceId".encodeBase64()
                // Each of the three LoginBody fields is base64-encoded; secret_key takes the
                // encoded key held in phoneNumber64.
                val phoneNumber64: String = key.encodeBase64()
                val aPhoneNumber: String = phoneNumber.encodeBase64()
                val user = RequestBodies.LoginBody(
                    secret_key = phoneNumber64,
                    device_id = decodeBase64,
                    mobile = aPhoneNumber
                )
                insertPhoneViewModel.loginUser(user)
                insertPhoneViewModel.result
                    .observe(fragment.viewLifecycleOwner, ForwardingObserver(
                        ResourceObserver(11, ctx),
                        13
                    ))
                // Cleared before the button update below, so the button is passed false and
                // disabled.
                fragment.timerRunning = false
                fragment.countDown = ResendCountDownTimer(
                    fragment,
                    fragment.timeoutMillis
                )
                fragment.countDown.start()
                fragment.setResendButtonEnabled(fragment.timerRunning)
            }
            else -> {
                (v as EditText).let {
                    // The cast above throws if v is null or not an EditText.
                    it.setText("")
                }
            }
        }
    }
}
