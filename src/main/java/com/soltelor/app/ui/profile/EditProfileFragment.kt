/*
 * Edit-profile screen that fills a form from the current user held by the view model's repository,
 * sets up the gender spinner and toolbar, and starts loading provinces. Spinner positions sit one
 * above model indices, so position 0 stands for no value. Selection state is kept in public
 * fields, and the adapter, listeners and observer are each given this fragment. The three loading
 * helpers switch progress views and enable or disable the matching inputs.
 */
package com.soltelor.app.ui.profile

import app.ui.adapters.ForwardingObserver
import app.ui.base.HiltBaseFragment
import app.ui.binding.SubmitFormBinding
import app.ui.callbacks.EditProfileObserver
import app.ui.callbacks.EditProfileSpinnerAdapter
import app.ui.callbacks.PositionSelectionListener
import app.ui.callbacks.SpinnerItemListener
import app.ui.clicks.DispatchingClickListener
import android.view.View
import android.widget.Spinner
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R

class EditProfileFragment : HiltBaseFragment(10) {
    @JvmField
    var user: UserModel? = null
    lateinit var binding: SubmitFormBinding
    var selectedGender: Gender? = null
    var selectedCityId: Int? = null
    @JvmField var isInitialized = true

    var selectedProfileCode: String? = null
    @JvmField
    var selectedCityIndex: Int = -1
    @JvmField
    var selectedGenderIndex: Int = -1

    val viewModel by viewModels<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // The user is read once per view creation. A null user leaves both text inputs empty and
        // both spinners at position 0.
        user = viewModel.userRepository.getCurrentUser()
        binding = SubmitFormBinding.bind(view)

        activity?.setupToolbar(true, false)
        activity?.setToolbarTitle(getString(R.string.profile))
        activity?.updateBottomNav(false)

        val genderTypes: Array<String> = resources.getStringArray(R.array.gender_type_array)
        // Position p maps to the Gender whose index is p - 1, so position 2 selects index 1.
        // firstOrNull gives null when no Gender has that index, which clears selectedGender.
        setupSpinner(
            spinner = binding.submitSpinner,
            options = genderTypes.toList(),
            onSelected = PositionSelectionListener { position -> selectedGender = Gender.values().firstOrNull { it.index == position - 1 } }
        )

        binding.submitButton.setOnClickListener(DispatchingClickListener(10, this))
        // Sysaro and city spinners stay disabled until their data arrives; the loading helpers
        // below turn them back on.
        binding.sysaroSpinner.isEnabled = false
        binding.citySpinner.isEnabled = false
        binding.sysaroInput.requestFocus()
        binding.sysaroInput.setText(user?.fullName)
        binding.ageInput.setText(user?.age?.toString())
        // Stored values shift up by one to become positions: city 3 selects position 4, and a
        // missing value selects 0. The gender line must stay after setupSpinner, because its
        // setSelection(0) would otherwise overwrite the user's gender.
        binding.citySpinner.setSelection((user?.city ?: -1) + 1)
        binding.submitSpinner.setSelection((user?.gender?.index ?: -1) + 1)

        viewModel.getProvinces()
        // Tied to viewLifecycleOwner, so updates stop reaching this observer once the view is
        // destroyed.
        viewModel.provinces.observe(viewLifecycleOwner, ForwardingObserver(EditProfileObserver(this, 0), 9))

    }

    fun setupSpinner(
        spinner: Spinner,
        options: List<String?>,
        onSelected: PositionSelectionListener
    ) {
        spinner.adapter = EditProfileSpinnerAdapter(
            options,
            this@EditProfileFragment,
            requireContext()
        ).apply {
            setDropDownViewResource(R.layout.simple_spinner_dropdown)
        }

        // The selection is reset to the first option before the item listener is attached.
        spinner.setSelection(0)
        spinner.onItemSelectedListener = SpinnerItemListener(spinner, this, onSelected)
    }

    fun setSaveLoading(value: Boolean) {
        // INVISIBLE rather than GONE keeps the progress view's space, so the layout does not
        // shift. The button text is also cleared while loading.
        binding.provinceProgress.visibility = if (value) View.VISIBLE else View.INVISIBLE
        val enable = !value
        binding.submitButton.isEnabled = enable
        binding.submitButton.text = if (value) "" else getString(R.string.edit_profile_submit_text)

        // children covers only the container's direct children, so views nested deeper keep their
        // own enabled state.
        binding.editProfileChildContainer.children.forEach { view ->
            view.isEnabled = enable
        }
    }

    fun setProvinceLoading(value: Boolean) {
        binding.sysaroSpinner.isEnabled = !value
        // Unlike setSaveLoading, this hides the progress view with GONE, so it takes no space when
        // idle.
        binding.sysaroProgress.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setCityLoading(isLoading: Boolean) {
        binding.citySpinner.isEnabled = !isLoading
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}

// The form's views under the names this screen gives them.
private val SubmitFormBinding.submitButton get() = submitNameButton
private val SubmitFormBinding.sysaroSpinner get() = testSpinner
private val SubmitFormBinding.citySpinner get() = genderSpinner
private val SubmitFormBinding.sysaroInput get() = testNameInput
private val SubmitFormBinding.editProfileChildContainer get() = submitContainer
/**
 * provinceProgress is the view that setSaveLoading shows; setProvinceLoading uses sysaroProgress
 * instead.
 */
private val SubmitFormBinding.provinceProgress get() = submitNameProgress
private val SubmitFormBinding.sysaroProgress get() = testNameProgress
private val SubmitFormBinding.progressBar get() = genderProgress
