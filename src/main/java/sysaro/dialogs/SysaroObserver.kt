package sysaro.dialogs

import androidx.lifecycle.Observer
import app.core.misc.OnIndexSelectedListener
import app.core.misc.ResourceOnce
import app.text.CommonUtils
import com.soltelor.app.data.resposes.GetCityResponse
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.setupSpinnerDefault
import kotlin.jvm.internal.Ref

/**
 * Fills the pre-register sheet's province spinner once the provinces arrive, then stops observing
 * through the ref it was stored in; a failure shows the error and leaves the form usable.
 */
class SysaroObserver(
    private val observerRef: Ref.ObjectRef<Observer<ResourceOnce<GetCityResponse>>>,
    private val sheet: SysaroPreRegisterBottomSheet
) : Observer<ResourceOnce<GetCityResponse>> {
    override fun onChanged(value: ResourceOnce<GetCityResponse>) {
        val resource = value.take() as NewResource<*>? ?: return
        when (resource.statusResource) {
            StatusResource.LOADING -> sheet.setLoading(true)
            StatusResource.SUCCESS -> {
                sheet.setLoading(false)
                val cities = (resource.data as GetCityResponse?)?.nooralhadi?.cities ?: return
                val provinces = mutableListOf("استان را انتخاب کنید")
                cities.mapTo(provinces) { it.name.orEmpty() }
                setupSpinnerDefault(
                    spinner = sheet.binding.thirdSpinner,
                    items = provinces,
                    hasInitialSelected = false,
                    isForSearch = false,
                    // The picked province is what the sheet sends; the prompt row clears it.
                    selectedItem = OnIndexSelectedListener { i ->
                        sheet.selectedSysaroTypeIndex = if (i == 0) -1 else cities[i - 1].id ?: -1
                    }
                )
                sheet.sysaroViewModel.provinces.removeObserver(observerRef.element as Observer<Any?>)
            }
            else -> {
                sheet.setLoading(false)
                CommonUtils.showErrorToast(resource, sheet.requireContext())
            }
        }
    }
}
