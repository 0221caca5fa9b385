/*
 * Pre-registration form shown as a Hilt fragment. onViewCreated binds the layout, attaches
 * listener objects that are each given this and an index, fills two spinners and starts loading
 * provinces. The selected indexes and the enum fields are public @JvmField members, so code that
 * holds this fragment can read and write them directly. The binding is set only in onViewCreated,
 * so setLoading and anything else touching binding must run after it.
 */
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
import sysaro.dialogs.PreRegisterClickListener as SysaroPreRegisterClickListener
import sysaro.dialogs.HiltFragmentBase
import sysaro.dialogs.SysaroSelectionListener as SpinnerSelectionListener
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.resposes.GetCityResponse
import com.soltelor.app.ui.sysaro.SysaroViewModel
import app.core.misc.ResourceOnce
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupSpinnerDefault
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class SysaroPreRegisterBottomSheet(@JvmField val onRegistered: () -> Unit) : HiltFragmentBase() {

    /**
     * -1 marks that no item has been chosen; the matching enum fields start as null.
     */
    @JvmField
    var selectedGenderIndex = -1
    @JvmField
    var selectedSysaroTypeIndex = -1
    @JvmField
    var gender: Gender? = null
    @JvmField
    var sysaroType: SysaroType? = null
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FormBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_pre_register_sysaro, container, false)
    }

    val sysaroViewModel by viewModels<SysaroViewModel>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FormBinding.bind(view)
        binding.layoutContainer.setOnClickListener(SysaroPreRegisterClickListener(this, 0))
        binding.inputText.onFocusChangeListener = FocusClearListener()

        binding.inputText.addTextChangedListener(MultiTextWatcher(3, this))

        val chantersList: List<String> =
            requireContext().resources.getStringArray(R.array.gender_type_array).toList()
        setupSpinnerDefault(
            spinner = binding.firstSpinner,
            items = chantersList,
            hasInitialSelected = false,
            isForSearch = false,
            selectedItem = SpinnerSelectionListener(this, 0)
        )

        // The reading-type spinner gets a fixed three-item list rather than a string resource.
        val chantersList2: List<String> = listOf(
            "نوع قرائت را انتخاب کنید",
            "روخوانی",
            "روانخوانی",
        )
        setupSpinnerDefault(
            spinner = binding.secondSpinner,
            items = chantersList2,
            hasInitialSelected = false,
            isForSearch = false,
            selectedItem = SpinnerSelectionListener(this, 1)
        )


        binding.submitButton.setOnClickListener(SysaroPreRegisterClickListener(this, 1))

        // Loading starts before the observer is attached; LiveData still delivers a value set
        // earlier once the observer becomes active.
        sysaroViewModel.loadProvinces()

        // The observer is built with a reference to the holder that will contain it, because the
        // holder is filled only after the constructor returns.
        val observerRef: Ref.ObjectRef<Observer<ResourceOnce<GetCityResponse>>> = Ref.ObjectRef()
        observerRef.element = SysaroObserver(observerRef, this)

        // The unchecked cast to Observer<Any?> lets the observer be passed to provinces whatever
        // its declared element type.
        sysaroViewModel.provinces.observe(viewLifecycleOwner, observerRef.element as Observer<Any?>)
    }

    /**
     * The progress bar and the form container receive opposite flags, so they are always switched
     * in opposite directions.
     */
    fun setLoading(isLoading: Boolean) {
        binding.progressBar.setVisibleOrInvisible(!isLoading)
        binding.layoutContainer.setVisibleOrInvisible(isLoading)
    }
}
