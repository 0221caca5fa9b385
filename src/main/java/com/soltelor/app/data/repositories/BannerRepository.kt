/*
 * Fetches one page of banners by building a string map of the four credential fields from
 * BaseRequestBody plus the page, passing it through encryptMap, sending it with
 * ApiService.uploadEncrypted under "banners" and "get_all_banners", and mapping the reply's
 * getData with toDataModel.
 */
package com.soltelor.app.data.repositories

import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.resposes.BannerResponse
import com.soltelor.app.utils.encryptMap
import com.soltelor.app.utils.toDataModel
import app.api.ApiService

class BannerRepository(
    private val baseApi: ApiService
) {
    suspend fun gatAllBanners(
        loginBody: BaseRequestBody,
        page: String
    ): BannerResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
             this["secret_key"] = loginBody.secret_key
             this["device_id"] = loginBody.device_id
             this["mobile"] = loginBody.mobile
             this["token"] = loginBody.token
             this["page"] = page
        }), "banners", "get_all_banners").getData.toDataModel()
    }
}
