package com.soltelor.app.ui.registration

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.adapters.AvatarSelectionListener
import app.ui.adapters.ForwardingObserver
import app.ui.base.HiltBaseFragment
import app.ui.binding.FormBaseBinding
import app.ui.callbacks2.NewInfoClickListener
import app.ui.callbacks2.NewInformationFragmentArgs
import app.ui.callbacks2.NewInformationObserver
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.models.AvatarModel
import com.soltelor.app.ui.profile.ProfileViewModel
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The form where the user enters name, age, province, city, address, postal code and avatar
 * (opened by action_information after a course is chosen). The submit button checks the fields
 * and saves them on the server through the profile view model.
 */
@AndroidEntryPoint
class NewInformationFragment : HiltBaseFragment(15), AvatarSelectionListener {

    lateinit var binding: FormBaseBinding
    val viewModel: ProfileViewModel by viewModels()
    val args: NewInformationFragmentArgs by navArgs()

    @JvmField var name: String? = null
    @JvmField var age: Int? = null
    @JvmField var gender: Gender? = null
    /** -1 until a province (or city) with an id is chosen. */
    @JvmField var provinceId = -1
    @JvmField var cityId = -1
    @JvmField var postalCode: Long? = null
    @JvmField var address: String? = null
    @JvmField var avatar: AvatarModel? = null
    /** The field that had focus last, so its keyboard can be hidden on submit. */
    @JvmField var focusedView: View? = null

    val profileViewModel: ProfileViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_new_information)
        binding.backIcon.setOnClickListener(NewInfoClickListener(this, 0))
        binding.submitButton.setOnClickListener(NewInfoClickListener(this, 1))
        listOf(binding.nameInput, binding.ageInput, binding.addressInput, binding.postalInput).forEach {
            it.setOnFocusChangeListener { field, hasFocus -> if (hasFocus) focusedView = field }
        }

        setProvinceLoading(true)
        viewModel.getProvinces()
        viewModel.provinces.observe(viewLifecycleOwner, ForwardingObserver(NewInformationObserver(this, 0), 11))

        viewModel.getAvatars(gender)
        viewModel.avatars.observe(viewLifecycleOwner, ForwardingObserver(NewInformationObserver(this, 1), 11))
    }

    fun setLoading(loading: Boolean) = setSubmitLoading(loading)

    fun setSubmitLoading(loading: Boolean) {
        binding.submitButton.setLoading(loading)
    }

    fun setProvinceLoading(loading: Boolean) {
        binding.provinceSpinner.isEnabled = !loading
    }

    fun setCityLoading(loading: Boolean) {
        binding.citySpinner.isEnabled = !loading
    }

    fun hideAvatarLoading() {
        binding.progressBar.visibility = View.GONE
    }

    /** A tapped avatar is the one sent with the form; the list is redrawn to move its mark. */
    override fun onAvatarSelected(pos: Int, data: AvatarModel) {
        avatar = data
        binding.avatarList.adapter?.notifyDataSetChanged()
    }
}
