package payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse

/**
 * View model of the payment result sheet: the server's answer to "has this course been paid" is
 * posted to [mutableState] (checkUserPaidCourseInServer); the sheet treats the course as paid only
 * when that answer says so.
 */
class PaymentViewModel(
    application: Application,
    val courseRepository: CourseRepository,
    @JvmField val userRepository: UserRepository,
) : AndroidViewModel(application) {

    val mapper = ApiClientManager()

    @JvmField
    val mutableState = MutableLiveData<ResourceOnce<CheckUserPaidCourseResponse>>()

    @JvmField
    val state: LiveData<ResourceOnce<CheckUserPaidCourseResponse>> = mutableState

    fun saveUser(user: UserModel) {
        userRepository.saveUser(user)
    }

    /** Stores the user the payment result changed. */
    fun updateUser(user: UserModel) = userRepository.saveUser(user)
}
