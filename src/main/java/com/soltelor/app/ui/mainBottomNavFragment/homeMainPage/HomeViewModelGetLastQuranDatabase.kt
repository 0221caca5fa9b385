/*
 * Prepares the local Quran database and reports progress through a ProgressState listener. When
 * isForce is false, it reports progress and unzips the built-in default model straight away. When
 * isForce is true, it posts loading to quranLiveData and limits server calls per day using the
 * user's update field. It then asks versionRepository for the latest model. A server version_code
 * higher than the one stored in Hawk starts loadQuranFile. Otherwise it waits for the hizb
 * observation to settle and then unzips. A missing response or any exception ends in an error on
 * quranLiveData.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import androidx.lifecycle.Observer
import com.soltelor.app.data.api.RequestBodies
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.resposes.QuranModelResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.error
import app.text.failWithException
import app.text.loading
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import java.util.Calendar
import listeners.DatabaseInitListener as ProgressState
import app.core.misc.ResourceOnce
import com.orhanobut.hawk.Hawk

//--------------------- getLastQuranDatabase ----------------------------
suspend fun HomeViewModel.getLastQuranDatabase(isForce: Boolean, progress: ProgressState) {
    // This fallback is unzipped whenever no model is stored in Hawk, and always on the non-forced
    // path.
    val defaultModel = QuranModelResponse(
        "1.1.1", 111,
        "https://dl.downloads.example/quran_db/1.1.1/db.zip", null
    )
    // On the non-forced path quranLiveData gets no loading post. The listener sees -1
    // (indeterminate), then 100, before the unzip.
    if (!isForce) {
        progress.onProgress(-1, true)
        progress.onProgress(100, true)

        unzipDatabase(true, defaultModel, progress)
        return
    }
    quranLiveData.postValue(ResourceOnce(NewResource.loading()))

    val userModel: UserModel? = getUser()
    userModel?.let { model ->
        // The update field holds "<day of year>_<request count>"; after three requests on the same day the server is skipped
        val nowDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val update = model.update ?: "0_0"
        // A blank or null value becomes "0_0". For example, on day 45 the value "45_3" gives day
        // "45" and count 3, so the server is skipped.
        val (day, updateCount) = (if (update.isBlank()) "0_0" else update).split("_")
        if (day == nowDay.toString() && updateCount.toInt() >= 3) {
            val quranModel =
                Hawk.get<Any>(ConstantString.HOME_QURAN_MODEL.value) as QuranModelResponse?
            val model = quranModel ?: defaultModel  // local storage or default model

            // The observer reports progress while a hizb is loading or has a positive progress.
            // The first other value unzips the stored or default model.
            val hizb = assetLocalFileRepository.observeHizb(1).map { HizbProgressUnionModel(it) }.asLiveData()
            val observer = object : Observer<HizbProgressUnionModel> {
                override fun onChanged(value: HizbProgressUnionModel) {
                    when {
                        value.isLoading -> {
                            progress.onProgress(-1, true)
                        }

                        value.progress != null && value.progress > 0 -> {
                            progress.onProgress(value.progress, value.isPersian)
                        }

                        else -> {
                            hizb.removeObserver(this)
                            unzipDatabase(true, model, progress)
                        }
                    }
                }
            }
            // observeForever has no lifecycle owner, so the observer stays attached until the
            // removeObserver call above.
            hizb.observeForever(observer)
            return
        } else {
            // The count is saved before the request, so a request that fails still counts. For
            // example, "45_1" becomes "45_2".
            model.update = "${nowDay}_${updateCount.toInt() + 1}"
            saveUser(model)
        }
    }
    try {
        val secretKey = ConstantString.SK.value
        val deviceId = "deviceId".encodeBase64()

        val response = versionRepository.getLastQuranDatabase(
            RequestBodies.LoginBody(
                secretKey.encodeBase64(),
                deviceId,
                "".encodeBase64(),
            )
        )
        // If the response or its soltelor is null, the elvis branch posts the download error
        // instead.
        response?.soltelor?.let { soltelor ->
            if (Hawk.contains(ConstantString.HOME_QURAN_MODEL.value)) {
                val quranModel =
                    Hawk.get<Any>(ConstantString.HOME_QURAN_MODEL.value) as QuranModelResponse?
                val version = quranModel?.version_code ?: 0
                // A missing stored version counts as 0 and a missing server version as 1, so a
                // server model without a version still replaces a stored model without one. For
                // example, stored 110 and server 111 starts a download.
                val newVersion = soltelor.version_code ?: 1

                if (newVersion > version) {
                    loadQuranFile(soltelor, progress)
                    return
                }

                // When the stored version is current, the server model is unzipped once the hizb
                // observation settles, in the same way as the throttled branch.
                val hizb = assetLocalFileRepository.observeHizb(1).map { HizbProgressUnionModel(it) }.asLiveData()
                val observer = object : Observer<HizbProgressUnionModel> {
                    override fun onChanged(value: HizbProgressUnionModel) {
                        when {
                            value.isLoading -> {
                                progress.onProgress(-1, true)
                            }

                            value.progress != null && value.progress > 0 -> {
                                progress.onProgress(value.progress, value.isPersian)
                            }

                            else -> {
                                hizb.removeObserver(this)
                                unzipDatabase(true, soltelor, progress)
                            }
                        }
                    }
                }
                hizb.observeForever(observer)
            } else {
                // Nothing stored in Hawk yet, so the server model is always downloaded.
                loadQuranFile(soltelor, progress)
            }

        } ?: quranLiveData.postValue(resourceFactory.error("خطا در دانلود دیتابیس"))
    } catch (e: Exception) {
        // Any exception, including one from the network call, is turned into a failure on
        // quranLiveData.
        resourceFactory.failWithException(e, quranLiveData)
    }
}
