/*
 * Sets up a sign-in step screen from its navigation arguments and watches for a pending course
 * payment. When the view is created, it hides the bottom nav and toolbar, binds the layout, sizes
 * the cover icon to the screen, and attaches coded SecondStepClickListener instances. It may then
 * click the buttons automatically or show a payment result sheet. Each resume checks the current
 * user twice, five seconds apart, before navigating to the payment result destination.
 */
package com.soltelor.app.ui.memorize.signin

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheetFragment
import com.soltelor.app.utils.getScreenHeight
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractSignInBinding as FragmentMemorizeSignInFirstStepBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import directions.MemorizeNavDirections
import app.memorize.signin.SecondStepClickListener
import app.memorize.signin.SecondStepMemorizeSignInFragmentArgs as SignInFragmentArgs
import app.memorize.signin.UserViewModel

@AndroidEntryPoint
class SecondStepMemorizeSignInFragment: HiltBaseFragment(2) {
    /**
     * Null until onViewCreated binds the layout; later code there reads it with !!.
     */
    var binding: FragmentMemorizeSignInFirstStepBinding? = null
    private val signInState: SignInFragmentArgs by navArgs()
    val memorizeViewModel: UserViewModel by viewModels()
    override fun onResume() {
        super.onResume()
        // A null user skips the whole check.
        memorizeViewModel.currentUser()?.let { user ->
            Log.e("resumePay", "onResume: ${user.lastSelectedCourseForPayId}")
            if (user.lastSelectedCourseForPayId != null) {
                lifecycleScope.launch {
                    // Re-check the pending payment after a short wait before opening the result screen
                    delay(5000)
                    // Reading the user again means navigation happens only if the pending course
                    // id is still set after the wait.
                    val user = memorizeViewModel.currentUser()
                    Log.e("resumePay", "onResume Delay: ${user?.lastSelectedCourseForPayId}")
                    if (user?.lastSelectedCourseForPayId != null) {
                        val toPayResult = MemorizeNavDirections.toPayResult(
                            false
                        )
                        findNavController().navigate(
                            toPayResult
                        )
                    }
                }
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            activity?.updateBottomNav(false)
            activity?.setupToolbar(false)
        } catch (e: Exception) {

        }
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_memorize_sign_in_first_step)
        val screenWidth = requireContext().getScreenWidth()
        val screenHeight = requireContext().getScreenHeight()
        val iconWidth = binding!!.iconView.layoutParams.width
        val iconHeight = binding!!.iconView.layoutParams.height
        // The icon stays square, with a side equal to the smaller of two-thirds of the width and
        // one-third of the height, using integer division. For example, at 1080x2340, 1080/3*2=720
        // is below 2340/3=780, so the icon is 720x720.
        if (screenWidth / 3 * 2 < screenHeight / 3) {
            binding!!.iconView.layoutParams.width = screenWidth / 3 * 2
            binding!!.iconView.layoutParams.height = screenWidth / 3 * 2
        } else {
            binding!!.iconView.layoutParams.width = screenHeight / 3
            binding!!.iconView.layoutParams.height = screenHeight / 3
        }
        // Each listener gets this fragment and a distinct integer code.
        binding!!.primaryButton.setOnClickListener(SecondStepClickListener(this, 0))
        binding!!.actionButton.setOnClickListener(SecondStepClickListener(this, 1))
        // These calls run the listeners synchronously, so they must come after the listeners are
        // attached; if both flags are set, both clicks run in order.
        if (signInState.isNeedToGoGeneral) binding!!.primaryButton.performClick()
        if (signInState.isNeedToGoSpecial) binding!!.actionButton.performClick()
        val isShowPayResult = signInState.isShowPayResult
        if (isShowPayResult) {
            val isFailPayment = signInState.isFailPayment
            // The sheet gets the negated failure flag, and its tag is the text "true" or "false".
            PaymentResultBottomSheetFragment(
                isFailPayment.not(),
                SecondStepClickListener(this, 2),
                SecondStepClickListener(this, 3)
            ).show(childFragmentManager, "$isFailPayment")
        }

    }
}

// The first-step layout's views under the names this screen gives them.
private val FragmentMemorizeSignInFirstStepBinding.iconView get() = coverImage
private val FragmentMemorizeSignInFirstStepBinding.primaryButton get() = startFromSoltelor
private val FragmentMemorizeSignInFirstStepBinding.actionButton get() = startSpecial
