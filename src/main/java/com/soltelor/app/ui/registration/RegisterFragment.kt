/*
 * A two-step sign-in screen. The user types a mobile number on a keypad built in code, and the
 * number is sent with Base64-encoded fields to request a code. The code is then typed into
 * single-digit fields tagged "0" to "4" and sent for verification. updateStepUi switches the
 * layout according to isPhoneStep. Key presses go through inputKeyNumberAction to the focused
 * field, and moveOtpFocus submits after the last digit. isIdle, set through setLoading, drops key
 * presses while a request runs. An SMS Retriever receiver is registered in onViewCreated and
 * unregistered in onDestroyView.
 */
package com.soltelor.app.ui.registration

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.isDigitsOnly
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager

import app.ui.adapters.ForwardingObserver
import app.ui.base.HiltBaseFragment
import app.ui.base.LambdaDispatcher
import app.ui.callbacks2.BackspaceKeyListener
import app.ui.callbacks2.CountdownTask
import app.ui.callbacks2.NoUnderlineClickableSpan
import app.ui.callbacks2.OtpFocusListener
import app.ui.callbacks2.ResourceStateHandler as OtpResultHandler
import app.ui.callbacks2.TextChangeWatcher
import app.ui.binding.InputFormBinding
import app.dialog.KeyView
import receivers.SmsBroadcastReceiver

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.soltelor.app.data.api.RequestBodies.AuthorizeBody
import com.soltelor.app.data.api.RequestBodies.LoginBody
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setStatusBarColor2
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.showNoInternetDialog
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R

import androidx.transition.AutoTransition as a_2

import java.text.DecimalFormat
import java.util.Timer

class RegisterFragment : HiltBaseFragment(16) {

    /**
     * Scoped to this fragment. The login and verify responses are read from its LiveData with the
     * view lifecycle owner, so observers stop when the view is destroyed.
     */
    val viewModel: RegisterViewModel by viewModels()

    lateinit var binding: InputFormBinding

    /** SMS retriever broadcast receiver */
    lateinit var broadcastReceiver: SmsBroadcastReceiver

    /**
     * false → phone-number step (button reads "بعدی")
     * true  → OTP step: the entered number is shown, the countdown runs
     *         and the button reads "تایید"
     */
    var isPhoneStep: Boolean = false

    /**
     * Countdown timer for OTP resend.
     */
    var countdownTimer : Timer? = null
    @JvmField var resendSeconds = 120
    /**
     * Both clickable spans in the consent sentence open this address through an ACTION_VIEW
     * intent.
     */
    val termsUrl = "https://site.example/%d9%82%d9%88%d8%a7%d9%86%db%8c%d9%86-%d8%b3%db%8c%d8%a7%d8%b3%d8%aa-%d8%ad%d9%81%d8%b8-%d8%ad%d8%b1%db%8c%d9%85-%d8%ae%d8%b5%d9%88%d8%b5%db%8c/"

    var isActive: Boolean = false
    var canSubmit = true
    /** True while a send-code request waits for its answer. */
    @JvmField var otpSendPending = false
    /** True when no network call is in flight. Used to block rapid re-entrant taps. */
    var isIdle = true
    /**
     * Read by updateStepUi and validateUser, which both expect it to be set before the code step
     * is shown.
     */
    @JvmField var phoneNumber = ""

    companion object {
        /**
         * DecimalFormat uses only the interval after the last grouping separator, so digits are
         * grouped in fours from the right. For example, "989123456789" becomes "+9891 2345 6789".
         * toLong throws on any non-digit character and overflows past 19 digits, so the input must
         * be a digit-only string.
         */
        fun formatPhone(phone: String): String {
            val formatter =
                DecimalFormat("##,###,###,####")
            val formatSymbols = formatter.decimalFormatSymbols
            formatSymbols.groupingSeparator = ' '
            formatter.decimalFormatSymbols = formatSymbols
            return "+${formatter.format(phone.toLong())}"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passing true unregisters the receiver registered in onViewCreated, so it does not
        // outlive the view.
        toggleSmsReceiver(true)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so coming back from another screen restores this screen's
        // status bar, bottom navigation and toolbar settings.
        activity?.setStatusBarColor2(0)
        activity?.let { updateBottomNav(it, false) }
        activity?.setupToolbar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        binding = app.ui.binding.PhoneOtpBinding(view)
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        binding.errorText.movementMethod = LinkMovementMethod.getInstance()
        // Keeps the system keyboard closed, because input comes from the keypad built below.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        val spannable = SpannableString("با ایجاد حساب کاربری، قوانین و سیاست حفظ حریم خصوصی را پذیرفته اید.")
        val termsClick = NoUnderlineClickableSpan(::goToTerms)
        val privacyClick = NoUnderlineClickableSpan(::goToUserAgreement)

        // Both spans use fixed character offsets into the sentence above, so any change to its
        // wording needs the offsets recounted.
        spannable.setSpan(termsClick, 22, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(privacyClick, 31, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Removes the colored background that would otherwise flash over a tapped span.
        binding.errorText.highlightColor = Color.TRANSPARENT
        binding.errorText.text = spannable

        // Lifts the keypad container by the navigation bar height so the bottom row is not
        // covered.
        binding.rowOne.setBottomMargin(activity.getNavigationBarHeight())

        // --- Build keypad rows ---
        val bottomRow = 7.toPx()
        val sideRow   = 9.toPx()
        // Runs from 1 to 12 across the 4×3 grid. Keys 1–9 show their own number, key 11 shows "0",
        // key 12 shows the backspace image, and key 10 gets no text, only the visibility call.
        var count = 0
        repeat(4) {
            val row = LinearLayout(requireContext()).apply {
                // Height 0 with weight 1 gives the four rows equal shares of the container height.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
                )
                weightSum = 3f
            }
            repeat(3) {
                count++
                val key = KeyView(requireContext()).apply {
                    if (count < 10) keyText = count.toString()

                    when (count) {
                        10 -> {
                            setVisibleOrInvisible(true)
                        }
                        11 -> keyText = "0"
                        12 -> keyImage = R.drawable.ic_backspace
                    }
                    updateView()
                }
                // The touch listener drives the key's pressed look, and the click listener sends
                // the key to inputKeyNumberAction.
                key.binding.cardView.setOnTouchListener(key::setTouchListener)
                key.binding.cardView.setOnClickListener { inputKeyNumberAction(key) }
                // Width 0 with weight 1 against the row's weightSum of 3 makes the three keys
                // equal in width.
                key.layoutParams = LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
                ).apply {
                    topMargin = bottomRow; bottomMargin = bottomRow
                    leftMargin = sideRow; rightMargin = sideRow
                }
                row.addView(key)
            }
            binding.rowOne.addView(row)
        }
        // --- Configure OTP fields: no keyboard touch, fixed styling ---
        for (i in 0 until binding.rowThree.childCount) {
            try {
                // The tag is the child index as a string. validateUser, moveOtpFocus and
                // updateStepUi find fields by these tags, so the child order in rowThree defines
                // the digit order.
                binding.rowThree.getChildAt(i).findViewById<TextView>(R.id.text_otp).apply {
                    tag = i.toString()
                    // Prevent touch from opening keyboard
                    showSoftInputOnFocus = false
                    setOnKeyListener(BackspaceKeyListener(this, this@RegisterFragment))
                    onFocusChangeListener = OtpFocusListener(this, this@RegisterFragment)
                    addTextChangedListener(TextChangeWatcher(this, this@RegisterFragment, 1))
                    background = requireContext().getDrawable(R.drawable.otp_back)
                }
            } catch (e: Exception) {
                // A child without a text_otp view fails here and is only logged, which leaves that
                // position untagged.
                e.printStackTrace()
            }
        }

        // --- Configure phone field: no keyboard touch, manual input only ---
        binding.inputField.apply {
            // The phone field starts focused because inputKeyNumberAction only writes into the
            // focused EditText.
            requestFocus()
            showSoftInputOnFocus = false  // Prevent keyboard from opening on touch
        }

        binding.shadowContainer.setEnabledDimmed(true)
        binding.shadowContainer.setOnClickListener { checkNumberAction() }

        // Start in phone-input mode
        updateStepUi()
        // Attached after updateStepUi, so the first layout switch happens before any text watching
        // starts.
        binding.inputField.addTextChangedListener(
            TextChangeWatcher(binding, this, 0)
        )

        // Register the SMS retriever broadcast receiver
        toggleSmsReceiver(false)
    }

    private fun goToTerms() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)))
    }

    private fun goToUserAgreement() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(termsUrl)))
    }

    private fun checkNumberAction() {
        // In the code step the same button submits the code instead of the number.
        if (isPhoneStep) { validateUser(); return }
        // Underscores are stripped before counting digits. Only a lower bound of 10 is checked
        // here.
        var phone = binding.inputField.text.toString().replace("_", "")
        when {
            phone.length < 10 -> {
                binding.inputField.error = "شماره را وارد کنید"
            }
            !phone.startsWith("9") -> {
                binding.inputField.error = "شماره صحیح نیست"
            }
            else -> {
                // A 10-digit entry such as "9123456789" is sent as "09123456789".
                phone = "0$phone"
                // The button and phone field are locked and isIdle is cleared before the request,
                // so repeated taps and keypad input are ignored until the response handler
                // restores them.
                setSubmitLoading(true)
                setPhoneLocked(true)
                setLoading(true)
                val sms = "deviceID"
                // Started before the login request, so the retriever is already listening when the
                // code message arrives.
                startSmsRetriever()
                val data = LoginBody(
                    encodeBase64(ConstantString.SK.value),
                    encodeBase64(sms),
                    encodeBase64(phone)
                )
                viewModel.loginUser(data)
                /** observe the API response */
                viewModel.loginUserResponse.observe(
                    viewLifecycleOwner,
                    ForwardingObserver(LambdaDispatcher(this, 7, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = phone }), 12)
                )
            }
        }
    }

    /**
     * Switches the screen between the phone-number step and the OTP step
     * according to [isPhoneStep].
     */
    @SuppressLint("SetTextI18n")
    fun updateStepUi() {
        // The transition must begin before the view changes below so that they animate over 150
        // ms.
        TransitionManager.beginDelayedTransition(
            binding.formContainer,
            a_2().setDuration(150)
        )
        binding.hintText.text        = if (isPhoneStep) "تایید" else "بعدی"
        binding.rowFour.setVisibleOrGone(isPhoneStep)
        binding.rowTwo.setVisibleOrGone(!isPhoneStep)
        setPhoneLocked(isPhoneStep)
        if (isPhoneStep) {
            // substring(1) drops the leading zero, which requires a non-empty phoneNumber. For
            // example, "09123456789" is shown as "+9891 2345 6789".
            binding.labelTwo.text = formatPhone("98${phoneNumber.substring(1)}")
            (binding.rowThree.findViewWithTag<EditText>("0")).requestFocus()
            setButtonEnabled(true)
            // Entering the code step always restarts the resend countdown from 120 seconds.
            startCountdown(false)
        }
    }

    /**
     * Collect all 5 OTP digits and send to the verify endpoint.
     * Returns false when the code is incomplete or there is no network.
     */
    fun validateUser(): Boolean {
        var otp = ""
        val parent = binding.rowThree
        for (i in 0 until 5) {
            try {
                // A missing tag throws and is skipped, so the code comes out shorter than five
                // characters and the length guard rejects it.
                val editText: EditText = parent.findViewWithTag(i.toString())
                otp += editText.text
            } catch (e: Exception) {
                // field missing — treat as empty
            }
        }
        if (otp.length < 5) return false // guard: require 5 digits
        // --- Check connectivity before any network call ---
        val connectivityManager = requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From API 23 a network counts only if it has a Wi-Fi, cellular or Ethernet transport. Any
        // other transport is treated as no connection and shows the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: run {
                showNoInternetDialog()
                return false
            }
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: run {
                showNoInternetDialog()
                return false
            }
            val hasNetwork = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            if (!hasNetwork) {
                showNoInternetDialog()
                return false
            }
        } else {
            @Suppress("DEPRECATION")
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo == null ||
                (activeNetworkInfo.type != ConnectivityManager.TYPE_MOBILE &&
                        activeNetworkInfo.type != ConnectivityManager.TYPE_WIFI &&
                        activeNetworkInfo.type != ConnectivityManager.TYPE_ETHERNET)
            ) {
                showNoInternetDialog()
                return false
            }
        }
        // block taps during verification
        setSubmitLoading(true)
        setPhoneLocked(true)
        // Disable OTP field inputs during verification
        for (i in 0 until binding.rowThree.childCount) {
            try {
                val input = binding.rowThree.getChildAt(i).findViewById<TextView>(R.id.text_otp)
                // A listener that returns true consumes every touch, so the code fields cannot be
                // tapped while verification runs.
                input.setOnTouchListener { _, _ -> true }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clearing isIdle makes inputKeyNumberAction ignore keypad presses until the result
        // handler resets it.
        setLoading(true)
        val privateKey = ConstantString.SK.value
        val data = AuthorizeBody(
            secret_key = encodeBase64(privateKey),
            device_id = encodeBase64("deviceID"),
            mobile = encodeBase64(phoneNumber),
            otp = encodeBase64(otp)
        )
        // The number is passed separately so the ViewModel has it along with the request body.
        viewModel.verifyUser(data,phoneNumber)
        viewModel.verifyUserResponse.observe(
            viewLifecycleOwner,
            ForwardingObserver(OtpResultHandler(this, 1), 12)
        )
        // True only means the request was sent. The verification result arrives through the
        // observer.
        return true
    }

    /**
     * Shows the OTP result on the OTP fields:
     * • Success → highlighted background and white text.
     * • Failure → fields are cleared, restyled, and the first one is focused again.
     */
    fun showOtpResult(success: Boolean) {
        for (i in 0 until binding.rowThree.childCount) {
            try {
                val editText : TextView = binding.rowThree.getChildAt(i).findViewById(R.id.text_otp)
                if( !success ) {
                    editText.text = ""
                    // On failure every field is emptied and keeps a touch-consuming listener, so
                    // the keypad is the only way to type the code again.
                    editText.setOnTouchListener { _, _ -> true }
                }
                // getDrawable with a null theme resolves the drawable without the activity theme.
                editText.background = binding.rowThree.context.resources.getDrawable(
                    if (success) R.drawable.otp_back_correct
                    else R.drawable.otp_back,
                    null
                )
                if(success)editText.setTextColor(Color.WHITE) else editText.setTextColor(
                    Color.parseColor("#686B6E")
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!success) {
            // Focus the first OTP field so user can retry
            (binding.rowThree.findViewWithTag<EditText>("0")).requestFocus()
        }
    }

    fun inputKeyNumberAction(view: KeyView) {
        if (!isIdle ) return
        // Key presses are dropped when no EditText has focus.
        val focusedView = view.findFocusedEditText() ?: return
        // In the phone step only the phone field accepts keys.
        if (!isPhoneStep && focusedView.id != R.id.phone_edit_text) return
        /** CASE-1 phone number form */
        if (focusedView.id == R.id.phone_edit_text) {
            if (!isPhoneStep) {
                val keyText = view.keyText
                // Digits and the backspace key are passed on, and the KeyView's processed result
                // is written into labelTwo.
                if (keyText.isDigitsOnly() || view.keyImage == R.drawable.ic_backspace) {
                    binding.labelTwo.text = view.processInputNumber(focusedView)
                }
            }
            /** CASE-2 otp number form */
        } else if (isPhoneStep && focusedView.length() < 1) {
            focusedView.setText(view.keyText)
            // setText also notifies the field's TextChangeWatcher. Focus moves forward only for
            // numeric key text.
            if (view.keyText.matches("^[0-9]+$".toRegex())) {
                moveOtpFocus(focusedView.tag.toString(), true)
            }
        }
    }

    fun setButtonEnabled(enabled: Boolean){
        binding.shadowContainer.setEnabledDimmed(enabled)
    }

    fun setPhoneLocked(locked: Boolean){
        binding.inputField.isEnabled = !locked
    }

    fun setSubmitLoading( state : Boolean) {
        // The progress bar gets the opposite of state, while the hint text and the button get
        // state itself.
        binding.progressBar.setVisibleOrInvisible( !state )
        binding.hintText.setVisibleOrInvisible( state )
        setButtonEnabled(state)
    }

    fun setLoading(state : Boolean){
        isIdle = !state
    }

    /** Moves focus to the next or previous OTP field; on the last field submits the OTP */
    fun moveOtpFocus(tag: String, forward: Boolean) {
        try {
            val index = tag.toInt()
            // Moving forward from the field tagged "4" submits the code instead of moving focus.
            // Moving back from "0" does nothing. For example, tag "2" forward focuses "3".
            if (forward && index >= 4) {
                validateUser()
                return
            }
            if (!forward && index <= 0) return
            val nextIndex = if (forward) index + 1 else index - 1
            val next = (binding.rowThree.findViewWithTag<EditText>(nextIndex.toString()))
            next.requestFocus()
        } catch (e: Exception) {
            // A non-numeric tag throws NumberFormatException here and is only logged.
            e.printStackTrace()
        }
    }

    fun startCountdown(isPaused: Boolean) {
        resendSeconds = 120
        // Timer.cancel drops the old task, so only one countdown ticks at a time.
        countdownTimer?.cancel()
        /** Removes the cancelled tasks from the old timer's queue. */
        countdownTimer?.purge()
        countdownTimer = Timer()
        // With isPaused true a new Timer exists but nothing is scheduled, and resendSeconds stays
        // at 120.
        if (isPaused) return
        // The first tick comes one second after scheduling, followed by one tick every second.
        countdownTimer?.schedule(CountdownTask(0, this), 1000, 1000)
    }

    /**
     * When [register] is true and a receiver exists, unregisters the SMS retriever
     * broadcast receiver; otherwise registers a new one.
     */
    fun toggleSmsReceiver(register: Boolean) {
        // Calling with true before any receiver exists falls through and registers a new one.
        if (register && this::broadcastReceiver.isInitialized) {
            requireContext().unregisterReceiver(broadcastReceiver)
            return
        }
        // Any other call creates and registers a new receiver. It is exported, but only
        // senders holding the SMS retriever send permission can deliver to it.
        broadcastReceiver = SmsBroadcastReceiver(4, this)
        // The filter accepts only the SMS Retriever's SMS_RETRIEVED_ACTION broadcast.
        ContextCompat.registerReceiver(
            requireContext(),
            broadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    fun startSmsRetriever() {
        // The SMS Retriever waits up to five minutes for a matching message and delivers it, or a
        // timeout, to the registered receiver.
        SmsRetriever.getClient(requireContext())
            .startSmsRetriever()
    }

}
