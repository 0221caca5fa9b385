package com.soltelor.app.ui.bottomsheet.sysaro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.core.misc.FocusClearListener
import app.memorize.signin.MultiTextWatcher
import app.ui.binding.FormBinding
import sysaro.dialogs.SysaroObserver
import sysaro.dialogs.SysaroPreRegisterClickListener
import sysaro.dialogs.HiltFragmentBase
import sysaro.dialogs.SpinnerSelectionListener
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.resposes.ExamsResponse
import com.soltelor.app.ui.sysaro.SysaroViewModel
import com.soltelor.app.utils.Resource
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupSpinnerDefault
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class SysaroPreRegisterBottomSheet(val onRegistered: () -> Unit) : HiltFragmentBase() {

    /**
     * An index of -1 means nothing has been picked yet in that spinner.
     */
    var selectedGenderIndex = -1
    var selectedSysaroTypeIndex = -1
    var gender: Gender? = null
    var sysaroType: SysaroType? = null
    lateinit var binding: FormBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_pre_register_sysaro, container, false)
    }

    private val sysaroViewModel by viewModels<SysaroViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FormBinding.bind(view)
        // The container and the submit button share one listener class, told apart by clickId (0
        // here, 1 on the submit button).
        binding.container.setOnClickListener(SysaroPreRegisterClickListener(this))
        binding.ageInput.onFocusChangeListener = FocusClearListener()

        // This watcher is given the id 3 and this fragment.
        binding.ageInput.addTextChangedListener(MultiTextWatcher(3, this))

        val chantersList: List<String> =
            requireContext().resources.getStringArray(R.array.gender_type_array).toList()
        setupSpinnerDefault(
            spinner = binding.genderSpinner,
            items = chantersList,
            hasInitialSelected = false,
            isForSearch = false,
            selectedItem = SpinnerSelectionListener(this)
        )

        // The first entry heads the list, and the spinner opens with no item selected
        // (hasInitialSelected = false).
        val chantersList2: List<String> = listOf(
            "نوع قرائت را انتخاب کنید",
            "روخوانی",
            "روانخوانی",
        )
        setupSpinnerDefault(
            spinner = binding.sysaroTypeSpinner,
            items = chantersList2,
            hasInitialSelected = false,
            isForSearch = false,
            selectedItem = SpinnerSelectionListener(this, spinnerNo = 1)
        )


        binding.submitButton.setOnClickListener(SysaroPreRegisterClickListener(this, clickId = 1))

        sysaroViewModel.loadProvinces()

        // The ref is filled before observing, so the observer can reach itself through
        // observerRef.element.
        val observerRef: Ref.ObjectRef<Observer<Resource<MutableList<ExamsResponse>>>> = Ref.ObjectRef()
        observerRef.element = SysaroObserver(observerRef, this)

        sysaroViewModel.exams.observe(viewLifecycleOwner, observerRef.element)
    }

    fun setLoading(isLoading: Boolean) {
        // The progress bar and the form container always get opposite values from the same flag.
        binding.progressBar.setVisibleOrInvisible(!isLoading)
        binding.container.setVisibleOrInvisible(isLoading)
    }
}
