/*
 * Prepares the phone-entry registration screen. It sets shared-element transitions and a green
 * status bar, hides the bottom navigation and toolbar, focuses the name field and sizes the top
 * image from the screen height. The fragment handles no input itself. Text changes, the toggle,
 * the save button and the version text each go to a listener class that receives this fragment and
 * a numeric code.
 */
package com.soltelor.app.ui.registration.insertPhone

import android.os.Bundle
import android.transition.ChangeBounds
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.clicks.DispatchingClickListener
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.getScreenHeight
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SettingsBinding
import app.observers.ViewClickListener
import app.registration.nav.CheckedChangeListener
import app.memorize.signin.MultiTextWatcher

@AndroidEntryPoint
class InsertingPhoneNumberFragment : Fragment(R.layout.fragment_register_inserting_phone_number) {
    private val viewModel: InsertingPhoneNumberViewModel by viewModels()
    @JvmField
    var binding: SettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Enter and return use the same 500 ms bounds animation, so the shared view moves at the
        // same speed in both directions.
        sharedElementEnterTransition = ChangeBounds().apply {
            duration = 500
        }
        sharedElementReturnTransition = ChangeBounds().apply {
            duration = 500
        }
        // The superclass inflates the layout passed to the Fragment constructor, so no inflater
        // call is needed here.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = app.ui.binding.RegistrationBinding(view)
        this.binding = binding

        activity?.setStatusBarColorDefault(ContextCompat.getColor(requireContext(), R.color.green), true)

        // Remove bottom nav
        try {
            activity?.updateBottomNav(false)
            activity?.setupToolbar(false)
        } catch (e: Exception) {
        }

        // Auto focus text
        binding.nameInput.requestFocus()

        // Balance spacing
        val screenWidth = requireContext().getScreenWidth()
        val screenHeight = requireContext().getScreenHeight()
        val imageViewHeight = binding.avatarView.layoutParams.height
        val spacerHeight = binding.editIcon.layoutParams.height
        // Integer arithmetic: with a 2000 px screen, 1080 from 360.toPx() and a 100 px spacer, the
        // height is 920 / 2 + 100 / 2 = 510 px. A screen shorter than the subtracted amount would
        // give a negative height.
        binding.avatarView.layoutParams.height =
            (screenHeight - 360.toPx()) / 2 + spacerHeight / 2

        // Each listener gets this fragment and a numeric code, which the listener class uses to
        // choose what to do.
        binding.phoneInput.addTextChangedListener(MultiTextWatcher(1, this))

        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener(0, this))

        binding.saveButton.setOnClickListener(ViewClickListener(binding, 9, this))

        binding.versionText.setOnClickListener(DispatchingClickListener(18, this))
    }
}
