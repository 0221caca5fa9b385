/*
 * Records verse review state for a course through ApiService.uploadEncrypted under "courses", with
 * one action for archived review and one for a rated review. Both methods put the four
 * BaseRequestBody credential fields first and then the course and verse identifiers. Each passes
 * the map through encryptMap and converts the reply's getData into a nullable BaseResponse with
 * toDataModel.
 */
package com.soltelor.app.data.repositories

import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.utils.encryptMap
import com.soltelor.app.utils.toDataModel
import app.api.ApiService

class ReviewRepository(
    private val baseApi: ApiService
) {
    suspend fun saveArchiveReviewVerseState(
        loginBody: BaseRequestBody,
        typeCourse: String,
        courseId: String,
        suraId: String,
        ayaId: String
    ): BaseResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
            this["secret_key"] = loginBody.secret_key
            this["device_id"] = loginBody.device_id
            this["mobile"] = loginBody.mobile
            this["token"] = loginBody.token
            // typeCourse, courseId, suraId and ayaId use the same keys in both methods, so a verse
            // is identified the same way for either action.
            this["type_course"] = typeCourse
            this["course_id"] = courseId
            this["sura_id"] = suraId
            this["aya_id"] = ayaId
        }), "courses", "save_archive_moror_state_in_course").getData.toDataModel()
    }

    suspend fun saveReviewVerseState(
        loginBody: BaseRequestBody,
        typeCourse: String,
        courseId: String,
        suraId: String,
        ayaId: String,
        rate: String,
        moror: String,
        isSecondMoror : String?,
        isFourPageMoror: String?
    ): BaseResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
            this["secret_key"] = loginBody.secret_key
            this["device_id"] = loginBody.device_id
            this["mobile"] = loginBody.mobile
            this["token"] = loginBody.token
            this["type_course"] = typeCourse
            this["course_id"] = courseId
            this["sura_id"] = suraId
            this["aya_id"] = ayaId
            this["rate"] = rate
            this["moror_state"] = moror
            // Each optional flag is added only when it is not null, so a null flag sends no key at
            // all, while rate and moror_state are always sent.
            isSecondMoror?.let { this["is_second_moror"] = it }
            isFourPageMoror?.let { this["is_four_page_moror"] = it }
        }), "courses", "save_moror_aya").getData.toDataModel()
    }
}
