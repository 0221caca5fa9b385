package com.soltelor.app.ui.memorize.review

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import cache.HomeCacheAccess
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.ReviewRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.utils.NewResource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The daily review (moror): reads the verses from the local Quran and saves each reviewed verse
 * on the server (saveReviewedStateVerseInServer, saveArchiveReviewedStateVerseInServer).
 */
@HiltViewModel
class ReviewViewModel @Inject constructor(
    @JvmField val networkState: Application,
    @JvmField val repository: QuranLocalRepository,
    @JvmField val reviewRepository: ReviewRepository,
    @JvmField val userRepository: UserRepository,
    @JvmField val preferences: HomeCacheAccess
) : ViewModel() {

    @JvmField
    val apiManager = ApiClientManager()

    /** Result of saving a reviewed verse; status is the same live data. */
    @JvmField
    val reviewLiveData = MutableLiveData<ResourceOnce<NewResource<BaseResponse>>>()

    @JvmField
    val status: LiveData<ResourceOnce<NewResource<BaseResponse>>> = reviewLiveData

    /** Result of saving a reviewed archive verse; message is the same live data. */
    @JvmField
    val archiveLiveData = MutableLiveData<ResourceOnce<NewResource<BaseResponse>>>()

    @JvmField
    val message: LiveData<ResourceOnce<NewResource<BaseResponse>>> = archiveLiveData

    /** The signed-in user, or null when none is stored. */
    fun getCurrentUser(): UserModel? =
        if (userRepository.hasUserModel()) userRepository.getUserModel() else null
}
