package app.ui.sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.misc.ResourceOnce

/**
 * Results handed to the age selection sheet; the sheet consumes each one once.
 */
class AgeSelectionViewModel : ViewModel() {
    val liveData = MutableLiveData<ResourceOnce<Any>>()
}
