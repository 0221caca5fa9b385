/*
 * Asks the backend for its latest app version and its latest Quran database, each through
 * ApiService.uploadEncrypted with its own pair of name strings. Both calls send only secret_key,
 * device_id and mobile from LoginBody, with no token. Each then maps the reply's getData into a
 * nullable model with toDataModel.
 */
package com.soltelor.app.data.repositories

import com.soltelor.app.application.AbraarApplication
import com.soltelor.app.data.api.RequestBodies.LoginBody
import com.soltelor.app.data.resposes.QuranResponse
import com.soltelor.app.ui.splash.SplashViewModel
import com.soltelor.app.utils.encryptMap
import com.soltelor.app.utils.toDataModel
import app.api.ApiService
import cache.HomeCacheAccess

class VersionRepository(
    application: AbraarApplication,
    private val baseApi: ApiService,
    homeCache: HomeCacheAccess
) {

    /**
     * The return type is nullable, so callers must handle the case where toDataModel yields no
     * version model.
     */
    suspend fun getLastAppVersion(loginBody: LoginBody): SplashViewModel.SoltelorAppVersionResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
            this["secret_key"] = loginBody.secret_key
            this["device_id"] = loginBody.device_id
            this["mobile"] = loginBody.mobile
        }), "versions", "get_last_version").getData.toDataModel()
    }

    suspend fun getLastQuranDatabase(loginBody: LoginBody): QuranResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
            this["secret_key"] = loginBody.secret_key
            this["device_id"] = loginBody.device_id
            this["mobile"] = loginBody.mobile
        }), "quran", "get_last_version_quran_db").getData.toDataModel()
    }

}
