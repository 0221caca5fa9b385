package com.soltelor.app.ui.splash

import android.app.Application
import androidx.annotation.Keep
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import cache.HomeCacheAccess
import com.soltelor.app.data.api.RequestBodies.LoginBody
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.models.LastAppVersionModel
import com.soltelor.app.data.models.SeparationFileModel
import com.soltelor.app.data.models.SeparationSettingModel
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.repositories.VersionRepository
import com.soltelor.app.utils.OnProgressTitle
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.utils.readAssetText
import com.google.gson.Gson as GsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.FunctionWrapper
import app.core.misc.ApiClientManager
import com.google.gson.annotations.SerializedName as JsonKey

class SplashViewModel(
    application: Application,
    val preferences: HomeCacheAccess,
    private val userRepository: UserRepository,
    private val versionRepository: VersionRepository,
    private val assetLocalFileRepository: QuranLocalRepository,
    courseRepository: CourseRepository,
) : ViewModel() {

    private val errorHandler = ApiClientManager()

    private val mutableVersion: MutableLiveData<VersionState> = MutableLiveData()
    val versionState: LiveData<VersionState> = mutableVersion

    private val courseRequestProgress: MutableLiveData<Boolean?> = MutableLiveData()

    @WorkerThread
    fun checkSeparation(progress: FunctionWrapper) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val separationSetting = runCatching {
                    GsonParser().fromJson(
                        assetLocalFileRepository.application.readAssetText("separation_setting.json"),
                        SeparationSettingModel::class.java
                    )
                }.getOrNull()
                // A missing or unparsable setting asset is reported as -1 on the same PREPARING
                // channel that reports success as 100.
                if (separationSetting == null) {
                    progress.onProgress(-1, OnProgressTitle.PREPARING)
                    return@launch
                }

                val user = if (userRepository.hasUserModel()) userRepository.getUserModel() else null
                // Separation data is imported when there is no stored user, or when the bundled
                // setting's version_code is newer than the one recorded on the user. For example,
                // a setting of 3 against a stored 2 imports the data, while 3 against 3 skips it.
                if (user == null || separationSetting.version_code.toInt() > user.lastSeparationVersionCode) {

                    val separationFile = runCatching {
                        return@runCatching listOf(
                            GsonParser().fromJson(
                                assetLocalFileRepository.application.readAssetText("separation_file.json"),
                                SeparationFileModel::class.java
                            )
                        )[0]
                    }.getOrNull()
                    // If the file fails to parse or its list is empty, the import is skipped but
                    // progress still reports 100. The stored version is left unchanged, so the
                    // next launch tries again.
                    if (separationFile != null) {
                        assetLocalFileRepository.importSeparationData(separationFile)
                        // The version is recorded only for an existing user. With no user, nothing
                        // is saved, so the import runs again on every launch until a user exists.
                        user?.let {
                            it.lastSeparationVersionCode = separationSetting.version_code.toInt()
                            userRepository.saveUser(it)
                        }
                    }
                }
                progress.onProgress(100, OnProgressTitle.PREPARING)
            } catch (e: Exception) {
                // Any failure in reading, parsing, importing or saving ends as -1 instead of
                // leaving the progress callback without a result.
                e.printStackTrace()
                progress.onProgress(-1, OnProgressTitle.PREPARING)
            }
        }
    }

    fun hasActiveUser(): Boolean = userRepository.hasUserModel()

    fun getActiveUser(): UserModel? = if (userRepository.hasUserModel()) userRepository.getUserModel() else null

    fun saveUser(user: UserModel) = userRepository.saveUser(user)

    // region::::::::::: SOLTELOR APP VERSION :::::::::::::
    fun getLastApplicationVersion() {
        viewModelScope.launch {
            try {
                val password = ConstantString.SK.value
                val deviceId = "deviceId"
                val body = LoginBody(
                    mobile = encodeBase64(""),
                    device_id = encodeBase64(deviceId),
                    secret_key = encodeBase64(password),
                )
                val responose = versionRepository.getLastAppVersion(body)
                val currentVersionCode = 26
                val soltelor = responose!!.soltelor
                // A response with no version falls back to 26, which equals the current code, so
                // needToUpdate is false. Only a server code above 26 flags an update.
                soltelor.needToUpdate = (soltelor.version?.version_code ?: 26) > currentVersionCode

                val version = soltelor.version
                // The stored app model is overwritten only when no update is needed. It keeps the
                // previously stored prev_version_code, or 25 if nothing was stored yet.
                if (version != null && !soltelor.needToUpdate) {
                    val appModel: LastAppVersionModel.AppVersionModel? =
                        AnalyticsTracker.read(ConstantString.APP_MODEL.value)
                    val prevVersionCode = appModel?.prev_version_code ?: 25
                    version.prev_version_code = prevVersionCode
                    AnalyticsTracker.write(version, ConstantString.APP_MODEL.value)
                }

                // This runs on the main dispatcher of viewModelScope, so setting value directly is
                // allowed here.
                mutableVersion.value = if (soltelor.needToUpdate) VersionState.UpdateAvailable(soltelor) else VersionState.NoUpdate
            } catch (ex: Exception) {
                mutableVersion.value = VersionState.Error(ex)
            }
        }
    }

    @Keep
    data class SoltelorAppVersionResponse(
        @JsonKey("haqiqapp")
        val soltelor: LastAppVersionModel,
    )
    // endregion
}
