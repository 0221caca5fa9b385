/*
 * Sends two kinds of course updates to the server and exposes each outcome as LiveData. It also
 * holds the stored first-submit flag that the review fragment reads and clears. Both save methods
 * follow the same steps inside viewModelScope. Each publishes a loading resource and builds the
 * base request body from the stored user model. Each then calls CourseRepository with every
 * argument Base64-encoded, and publishes the checked result or passes the exception, with the same
 * LiveData, to handleError.
 */
package com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltelor.app.data.enums.HefzState
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository as UserDao
import com.soltelor.app.data.enums.ConstantString
import com.orhanobut.hawk.Hawk
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException as handleError
import app.text.successResourceChecked
import cache.HomeCacheAccess as SharedSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce

@HiltViewModel
class ReviewAfterSubmitViewModel @Inject constructor(
    application: Application,
    val quranLocalRepository: QuranLocalRepository,
    private val courseRepository: CourseRepository,
    val userDao: UserDao,
    val settings: SharedSettings
) : ViewModel() {

    private val apiClientManager = ApiClientManager()

    /**
     * Each request has its own LiveData, so observers of a hafez-state save and of a submit save
     * never see each other's states.
     */
    val hafezStateResult = MutableLiveData<ResourceOnce<NewResource<BaseResponse>>>()
    val submitResult = MutableLiveData<ResourceOnce<NewResource<BaseResponse>>>()

    fun saveHafezStateInServer(
        courseType: TypeCourse,
        sura: String,
        startAya: Int,
        endAya: Int
    ) {
        viewModelScope.launch {
            hafezStateResult.value = ResourceOnce(NewResource.loading())
            try {
                // The !! throws when no user model is stored; the catch below sends that into
                // hafezStateResult as an error, like any other failure.
                val baseRequestBody = userDao.getUserModel()!!.toBaseRequestBody()
                // Numbers are turned into decimal strings before encoding, so startAya 7 is sent
                // as the Base64 of "7". The state is fixed to CAN_NOT_MEMORIZE, and the last
                // argument is always the encoding of "0".
                val result = courseRepository.saveHafezStateInCourse(
                    baseRequestBody,
                    courseType.value.encodeBase64(),
                    sura.encodeBase64(),
                    startAya.toString().encodeBase64(),
                    endAya.toString().encodeBase64(),
                    HefzState.CAN_NOT_MEMORIZE.value.encodeBase64(),
                    0.toString().encodeBase64()
                )
                hafezStateResult.value = apiClientManager.successResourceChecked(result)
            } catch (e: Exception) {
                apiClientManager.handleError(e, hafezStateResult)
            }
        }
    }

    fun saveSubmitInServer(
        course: TypeCourse,
        sura: String,
        startAya: Int,
        endAya: Int,
        ayaNumber: Int
    ) {
        viewModelScope.launch {
            submitResult.value = ResourceOnce(NewResource.loading())
            try {
                val baseRequestBody = userDao.getUserModel()!!.toBaseRequestBody()

                // Same steps as saveHafezStateInServer, but with no fixed state and with ayaNumber
                // as the last field.
                val result = courseRepository.saveSubmitInCourse(
                    baseRequestBody,
                    course.value.encodeBase64(),
                    sura.encodeBase64(),
                    startAya.toString().encodeBase64(),
                    endAya.toString().encodeBase64(),
                    ayaNumber.toString().encodeBase64()
                )
                submitResult.value = apiClientManager.successResourceChecked(result)
            } catch (e: Exception) {
                apiClientManager.handleError(e, submitResult)
            }
        }
    }
}

/** Whether the next submit is the user's first; true until the review screen clears it. */
var SharedSettings.firstSubmit: Boolean
    get() = Hawk.get(ConstantString.FIRST_SUBMIT.value, true)
    set(value) {
        // Hawk keeps the value in persistent storage, so once false is written the getter returns
        // false on later launches too; with nothing stored it returns true.
        Hawk.put(ConstantString.FIRST_SUBMIT.value, value)
    }
