/*
 * Shows the phone number from the navigation arguments so the user can confirm it. Both buttons
 * send their taps to CheckNumberClickListener, which gets this sheet and an index: 0 for the right
 * button and 1 for the left. setLoading puts a progress bar in place of the confirm label and
 * locks both buttons while work runs.
 */
package com.soltelor.app.ui.registration.insertPhone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.soltelor.app.utils.hideKeyboard
import com.soltelor.realse.app.R
import app.ui.binding.ProgressButtonBinding
import app.registration.nav.HiltBaseFragment as BaseBottomSheet
import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheetArgs as CheckNumberArgs
import app.registration.nav.InsertPhoneClickListener as CheckNumberClickListener

class CheckNumberBottomSheet : BaseBottomSheet() {
    val navArgs by navArgs<CheckNumberArgs>()
    val viewModel: InsertingPhoneNumberViewModel by viewModels()
    /**
     * Assigned in onViewCreated. Calling setLoading before then throws
     * UninitializedPropertyAccessException, because it reads this field.
     */
    private lateinit var binding: ProgressButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_check_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = app.ui.binding.UpdateDialogBinding(view)
        this.binding = binding

        // Set the phone number from the navigation arguments
        binding.statusText.text = navArgs.phone

        binding.rightButton.setOnClickListener(CheckNumberClickListener(this, 0))

        binding.leftButton.setOnClickListener(CheckNumberClickListener(this, 1))
    }

    fun setLoading(isLoading: Boolean) {
        view?.hideKeyboard()
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the buttons
        // do not shift when loading starts or stops.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        // The label is cleared while loading so that only the progress bar shows. Afterwards it is
        // reloaded from the string resource, which replaces any other text set on the button.
        binding.rightButton.text = if (isLoading) "" else getString(R.string.check_number_correct)
        binding.rightButton.isEnabled = !isLoading
        binding.leftButton.isEnabled = !isLoading
    }
}
