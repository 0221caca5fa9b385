/*
 * Drives a six-digit code entry screen for the phone number passed in navigation arguments.
 * onViewCreated starts a two-minute resend countdown and attaches text, focus and click listeners
 * to every digit field and to the resend text, passing each the fragment and an index. Those
 * listeners call back into the public methods here, such as updateDigitBackgrounds and
 * setResendButtonEnabled, and they share the binding, countDown and timerRunning fields.
 * handleAuthorizationResult saves the user, then either shows a payment bottom sheet or stops the
 * countdown and refreshes the activity header.
 */
package com.soltelor.app.ui.registration.authorizePhone

import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberViewModel
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.getScreenHeight
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.hideKeyboard
import com.soltelor.app.utils.updateHeader as updateHeaderDefault
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.OtpInputBinding2 as OtpInputBinding
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment
import app.registration.phone.DigitTextWatcher
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberFragmentArgs as PhoneArgsViewModel
import com.soltelor.app.ui.registration.authorizePhone.DigitTextWatcher as LastDigitTextWatcher
import app.registration.phone.AuthorizePhoneClickListener as PhoneClickListener
import app.registration.phone.PhoneFieldFocusListener
import app.registration.phone.ResendCountDownTimer
import androidx.core.content.ContextCompat.getDrawable as loadDrawable

@AndroidEntryPoint
class AuthorizePhoneNumberFragment : HiltBaseFragment(18) {

    /**
     * Null until onViewCreated assigns it.
     */
    private var _binding: OtpInputBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so every method using it must
     * run after onViewCreated.
     */
    val binding get() = _binding!!
    /**
     * Also read by handleAuthorizationResult's else branch, which throws if onViewCreated has not
     * yet set it.
     */
    lateinit var countDown: ResendCountDownTimer
    @JvmField
    var timerRunning = false

    /** The binding for Java callers; null once the view is gone. */
    fun otpBinding(): OtpInputBinding? = _binding
    /**
     * 2 * 60 * 1000 = 120000 ms, so two minutes.
     */
    val timeoutMillis = 2 * 60 * 1000L
    /**
     * Supplies phoneNumber, which the phone field shows.
     */
    val phoneViewModel by navArgs<PhoneArgsViewModel>()
    val authorizePhoneViewModel by viewModels<AuthorizePhoneNumberViewModel>()
    val insertPhoneViewModel by viewModels<InsertingPhoneNumberViewModel>()

    /**
     * Each call replaces the binding and restarts the countdown, so re-creating the view on the
     * same instance begins a fresh two-minute wait.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        _binding = app.ui.binding.RegistrationAuthorizeBinding(view)
        timerRunning = false
        // Cancels any earlier timer first, so two countdowns never run at once on this fragment.
        if (::countDown.isInitialized) countDown.cancel()
        countDown = ResendCountDownTimer(this, timeoutMillis).apply { start() }
        binding.apply {
            authorizeDigitCod1.requestFocusFromTouch()
            // codeInput8 holds the phone number. It is also one of the fields
            // updateDigitBackgrounds restyles.
            codeInput8.setText(phoneViewModel.phoneNumber)
            updateDigitBackgrounds(authorizeDigitCod1)
            val screenWidth = requireContext().getScreenWidth()
            val screenHeight = requireContext().getScreenHeight()
            val logoHeight = logoView.layoutParams.height
            // Top area height: half the space left beside the 360dp form, plus half the icon height
            logoView.layoutParams.height = (screenHeight - 360.toPx()) / 2 + resendIcon.layoutParams.height / 2
            // The first five fields get indices 0 to 4. The sixth uses a different watcher class
            // that takes no index.
            authorizeDigitCod1.addTextChangedListener(DigitTextWatcher(this@AuthorizePhoneNumberFragment, this, 0))
            authorizeDigitCod2.addTextChangedListener(DigitTextWatcher(this@AuthorizePhoneNumberFragment, this, 1))
            authorizeDigitCod3.addTextChangedListener(DigitTextWatcher(this@AuthorizePhoneNumberFragment, this, 2))
            authorizeDigitCod4.addTextChangedListener(DigitTextWatcher(this@AuthorizePhoneNumberFragment, this, 3))
            authorizeDigitCod5.addTextChangedListener(DigitTextWatcher(this@AuthorizePhoneNumberFragment, this, 4))
            authorizeDigitCod6.addTextChangedListener(LastDigitTextWatcher(this@AuthorizePhoneNumberFragment, this))
            // Focus indices 0 to 5 follow the field order, unlike the click codes below.
            authorizeDigitCod1.onFocusChangeListener = PhoneFieldFocusListener(this@AuthorizePhoneNumberFragment, 0)
            authorizeDigitCod2.onFocusChangeListener = PhoneFieldFocusListener(this@AuthorizePhoneNumberFragment, 1)
            authorizeDigitCod3.onFocusChangeListener = PhoneFieldFocusListener(this@AuthorizePhoneNumberFragment, 2)
            authorizeDigitCod4.onFocusChangeListener = PhoneFieldFocusListener(this@AuthorizePhoneNumberFragment, 3)
            authorizeDigitCod5.onFocusChangeListener = PhoneFieldFocusListener(this@AuthorizePhoneNumberFragment, 4)
            authorizeDigitCod6.onFocusChangeListener = PhoneFieldFocusListener(this@AuthorizePhoneNumberFragment, 5)
            // The click codes do not follow field order. Fields 1 to 6 get 3, 4, 5, 6, 0 and 1,
            // and the resend text gets 2, so any change must match how PhoneClickListener reads
            // them.
            authorizeDigitCod1.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 3))
            authorizeDigitCod2.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 4))
            authorizeDigitCod3.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 5))
            authorizeDigitCod4.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 6))
            authorizeDigitCod5.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 0))
            authorizeDigitCod6.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 1))
            txtResendMessageView.setOnClickListener(PhoneClickListener(this@AuthorizePhoneNumberFragment, 2))
        }
    }

    /**
     * Changes only the text color. The click listener on the resend text stays attached either
     * way. requireContext throws if the fragment is detached.
     */
    fun setResendButtonEnabled(enabled: Boolean) {
        if (enabled) {
            binding.txtResendMessageView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue
                )
            )
            return
        }
        binding.txtResendMessageView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_inactive
            )
        )
    }

    /**
     * Example: with digits 1 and 2 filled and field 3 passed in, fields 1 to 3 get the selected
     * background and fields 4 to 6 the unselected one. The phone field is selected whenever it
     * holds text.
     */
    fun updateDigitBackgrounds(currentField: EditText) {
        val digitFields = arrayOf(
            binding.codeInput8,
            binding.authorizeDigitCod1,
            binding.authorizeDigitCod2,
            binding.authorizeDigitCod3,
            binding.authorizeDigitCod4,
            binding.authorizeDigitCod5,
            binding.authorizeDigitCod6
        )

        for (editText in digitFields) {
            // isInEditMode is true only in the layout editor preview, so at runtime only the text
            // decides.
            if (editText.isInEditMode || editText.text.isNotEmpty()) {
                editText.background = loadDrawable(requireContext(), R.drawable.registration_edit_text_selected)
            } else {
                editText.background = loadDrawable(requireContext(), R.drawable.registration_edit_text_unselected)
            }
        }
        // Runs after the loop so the current field shows selected even when it is empty.
        currentField.background = loadDrawable(requireContext(), R.drawable.registration_edit_text_selected)

    }

    /**
     * Saves the user first, whichever branch follows.
     */
    fun handleAuthorizationResult(
        user: UserModel,
        isUserSubscribed: Boolean,
        coursePaymentMethods: CheckUserPaidCourseResponse.PaymentResponse?
    ) {
        authorizePhoneViewModel.userRepository.saveUser(user)
        // A subscribed user, or one with null payment methods, takes the else branch. Example:
        // isUserSubscribed false with null methods still cancels the countdown.
        if (!isUserSubscribed && coursePaymentMethods != null) {
            // In this branch the countdown keeps running and the header is left unchanged.
            UnpaidGhestBottomSheetFragment(coursePaymentMethods).show(childFragmentManager, "")
        } else {
            countDown.cancel()
            activity?.updateHeaderDefault()
        }
    }

    /** The login result handler's name for [handleAuthorizationResult]. */
    fun proceedWithUser(
        user: UserModel,
        isUserSubscribed: Boolean,
        coursePaymentMethods: CheckUserPaidCourseResponse.PaymentResponse?
    ) = handleAuthorizationResult(user, isUserSubscribed, coursePaymentMethods)

    /**
     * Hides the keyboard when the bar is shown and also when it is hidden. INVISIBLE keeps the
     * bar's layout space.
     */
    fun setProgressVisible(visible: Boolean){
        this.view?.hideKeyboard()
        binding.progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

}
