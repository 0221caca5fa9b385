package app.video.fullscreen

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.HomeCacheAccess
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.repositories.VideoRepository
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.utils.encodeBase64
import kotlinx.coroutines.launch

/**
 * ViewModel for full-screen video playback.
 *
 * Handles video rate updates when the user rates a video.
 *
 * @property appSettings Application settings
 * @property userRepository Repository for user data
 * @property videoRepository Repository for video operations
 * @property assetLocalFileRepository Repository for local file data (Room database)
 * @property application Application context
 *
 * The share listener reads appSettings from here.
 */
class FullScreenVideoViewModel(
    @JvmField val application: Application,
    @JvmField val appSettings: HomeCacheAccess,
    @JvmField val userRepository: UserRepository,
    @JvmField val videoRepository: VideoRepository,
    @JvmField val assetLocalFileRepository: QuranLocalRepository, // Repository for database operations
) : ViewModel() {
    /** Whether the device has a Wi-Fi, cellular or ethernet network now. */
    private fun checkInternet(): Boolean {
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Saves user's rating for a video to the server.
     * Only saves if user is authenticated and has network connectivity.
     *
     * @param videoId Video ID
     * @param rate Rate value
     */
    fun saveVideoRate(videoId: String, rate: Float) {
        // Work runs in viewModelScope, so a save still in flight is cancelled when this ViewModel
        // is cleared. A user with no model, or no network, leaves the call a silent no-op.
        viewModelScope.launch {
            // Get current user for authentication
            val user = userRepository.run {
                // hasUserModel() is checked first so getUserModel() is only called when a model
                // exists; otherwise the chain yields null and the launch returns.
                if (hasUserModel()) getUserModel() else null
            }?.toBaseRequestBody() ?: return@launch // Return if no user logged in

            // Check network connectivity
            if (!checkInternet()) return@launch

            // Save rate to server
            val response: BaseResponse = videoRepository.saveVideoRate(
                params = user,
                videoId = videoId.encodeBase64(),
                rate = rate.toString().encodeBase64(),
            )
        }
    }

    /**
     * Updates user rate count for a video in the local Room database.
     *
     * @param videoId Video ID
     * @param rate Rate value to add
     */
    fun updateUserRateNumberForVideo(
        videoId: String,
        rate: Float,
    ) {
        // Only the local count changes here, with no user or network check, so it can be updated
        // even when saveVideoRate returned early.
        viewModelScope.launch {
            // Update local database
            assetLocalFileRepository.updateUserRateNumberForVideo(videoId, rate)
        }
    }
}
