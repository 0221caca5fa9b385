/*
 * Shows the result screen after a course sign-up or payment. It reads the stored user and picks a
 * message pair from the course type, the free and paying flags, and whether a GhestPayModel was
 * pending. The navigation argument isFailPayment decides between the success and failure variants
 * of the icon, subtitle, title and action button. The title has every occurrence of the course or
 * plan name tinted. Buttons hand off to PayCheckClickListener with an integer action code.
 */
package com.soltelor.app.ui.memorize.signin

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs

import app.ui.base.HiltBaseFragment
import app.ui.binding.FragmentPaycheckBinding as ButtonPairBinding
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.memorize.signin.PayCheckClickListener
import app.memorize.signin.PayCheckFragmentArgs

@AndroidEntryPoint
class PayCheckFragment : HiltBaseFragment(1) {

    /**
     * Assigned in onViewCreated; every helper below uses it, so they can run only after that
     * assignment.
     */
    lateinit var binding: ButtonPairBinding

    /**
     * Only isFailPayment is read from these navigation arguments.
     */
    private val payViewModel: PayCheckFragmentArgs by navArgs()
    val viewModel: CourseSelectionViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        activity?.setupToolbar(false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_paycheck)
        // With no stored user, the method returns before any text or listener is set, leaving the
        // layout defaults and an unwired primaryButton.
        val user = viewModel.userRepository.getUserModel() ?: return

        val paySheetResult: SignUpPayBottomSheet.GhestPayModel? = user.payingGhestModel
        val isGhest = paySheetResult != null

        // The pending GhestPayModel is cleared and saved at once, so a later visit no longer sees
        // it; paySheetResult still holds it for this pass.
        if (isGhest) {
            user.payingGhestModel = null
            viewModel.userRepository.saveUser(user)
        }

        val isFreeSpecialCourse = user.isFreeSpecialCourse
        val isPayingCourse = user.isPayingCourse
        val memorizeCourseName = user.memorizeSignedCourseName.orEmpty()
        val isSpecialCourse = user.courses_usersType == TypeCourse.SPECIAL
        // Example: no GhestPayModel and a blank lastSelectedCourseForPayId gives a free course;
        // any pending GhestPayModel makes it not free.
        val isFreeCourse = !isGhest && (isFreeSpecialCourse || user.lastSelectedCourseForPayId.isNullOrBlank())
        val isSuccess = !payViewModel.isFailPayment

        // Branch order matters. The first two branches cover every non-special course, so the rest
        // apply only to special courses. Example: a special user with isFreeSpecialCourse and
        // isPayingCourse both true gets the free result even if a GhestPayModel was pending. A
        // special user with none of the three flags gets no message or icon.
        when {
            isSpecialCourse.not() && isFreeCourse -> {
                showFreeSuccess(isSuccess)
                setStatusMessage(
                    R.string.pay_general_free,
                    R.string.pay_general_free_fail,
                    memorizeCourseName,
                    isSuccess
                )
            }

            isSpecialCourse.not() && isFreeCourse.not() -> {
                showPaidSuccess(isSuccess)
                setStatusMessage(
                    R.string.pay_general_paid,
                    R.string.pay_general_paid_fail,
                    memorizeCourseName,
                    isSuccess
                )
            }

            isFreeSpecialCourse && isPayingCourse -> {
                showFreeSuccess(isSuccess)
                setStatusMessage(R.string.pay_special_free, R.string.pay_special_free_fail, "", isSuccess)
            }

            isFreeSpecialCourse && isGhest -> {
                showPaidSuccess(isSuccess)
                setStatusMessage(R.string.pay_special_ghest, R.string.pay_special_fail, paySheetResult?.name.orEmpty(), isSuccess)
                if (isSuccess) setupContinueButton()
            }

            isFreeSpecialCourse -> {
                showPaidSuccess(isSuccess)
                setStatusMessage(R.string.pay_special_free_paid, R.string.pay_special_fail, "", isSuccess)
                if (isSuccess) setupContinueButton()
            }

            isPayingCourse && isGhest -> {
                showPaidSuccess(isSuccess)
                setStatusMessage(
                    R.string.pay_first_special_ghest,
                    R.string.pay_special_fail,
                    paySheetResult?.name.orEmpty(),
                    isSuccess
                )
            }

            isGhest -> {
                showPaidSuccess(isSuccess)
                setStatusMessage(R.string.pay_special_ghest, R.string.pay_special_fail, paySheetResult?.name.orEmpty(), isSuccess)
                if (isSuccess) setupContinueButton()
            }

            isPayingCourse -> {
                showPaidSuccess(isSuccess)
                setStatusMessage(R.string.pay_special_full, R.string.pay_special_full_fail, "", isSuccess)
            }

            else -> Unit
        }

        // Wired on every path that reaches here, including the else branch.
        binding.primaryButton.setOnClickListener(PayCheckClickListener(this, 0))
    }

    /**
     * The subtitle color is set by setupActionButton, called at the end.
     */
    private fun showFreeSuccess(isSuccess: Boolean) {
        binding.subtitleView.text = getString(
            if (isSuccess) R.string.pay_success_free else R.string.pay_success_free_fail
        )
        binding.iconView.setImageResource(
            if (isSuccess) R.drawable.ic_new_user_tick else R.drawable.ic_error_icon
        )
        setupActionButton(isSuccess)
    }

    private fun showPaidSuccess(isSuccess: Boolean) {
        binding.subtitleView.setTextColor(
            if (isSuccess) ContextCompat.getColor(requireContext(), R.color.primary_text)
            else Color.parseColor("#FF334C")
        )
        binding.subtitleView.text = getString(
            if (isSuccess) R.string.pay_success_paid else R.string.pay_success_paid_fail
        )
        binding.iconView.setImageResource(
            if (isSuccess) R.drawable.ic_pay_success else R.drawable.ic_pay_error
        )
        setupActionButton(isSuccess)
    }

    private fun setStatusMessage(
        successResId: Int,
        failResId: Int,
        highlightedText: String,
        isSuccess: Boolean
    ) {
        val statusText = if (isSuccess) successResId else failResId
        // highlightedText fills the string's format argument; when it is blank the tinting loop
        // below is skipped.
        val message = getString(statusText, highlightedText)
        val spannable = SpannableString(message)

        // Every occurrence is tinted, not only the inserted one. Example: "A" in "A paid A" tints
        // indexes 0 and 7.
        if (highlightedText.isNotBlank()) {
            var startIndex = 0
            while (true) {
                startIndex = message.indexOf(highlightedText, startIndex)
                if (startIndex < 0) break

                spannable.setSpan(
                    ForegroundColorSpan(
                        if (isSuccess) ContextCompat.getColor(requireContext(), R.color.primary_text)
                        else Color.parseColor("#FF334C")
                    ),
                    startIndex,
                    startIndex + highlightedText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Moving past each match keeps indexOf from finding the same position again, so
                // the loop ends.
                startIndex += highlightedText.length
            }
        }

        binding.titleView.text = spannable
    }

    /**
     * Runs after showPaidSuccess, replacing the text and the action code 3 listener that
     * setupActionButton set.
     */
    private fun setupContinueButton() {
        binding.actionButton.text = "ادامه حفظ"
        binding.actionButton.setOnClickListener(PayCheckClickListener(this, 1))
    }

    /**
     * Success gives action code 3 and the primary text color; failure gives code 2 and the fixed
     * error color.
     */
    private fun setupActionButton(isSuccess: Boolean) {
        binding.subtitleView.setTextColor(
            if (isSuccess) ContextCompat.getColor(requireContext(), R.color.primary_text)
            else Color.parseColor("#FF334C")
        )
        if (isSuccess) {
            binding.actionButton.text = "شروع حفظ"
            binding.actionButton.setOnClickListener(PayCheckClickListener(this, 3))
        } else {
            binding.actionButton.text = "تماس با پشتیبانی"
            binding.actionButton.setOnClickListener(PayCheckClickListener(this, 2))
        }
    }
}
