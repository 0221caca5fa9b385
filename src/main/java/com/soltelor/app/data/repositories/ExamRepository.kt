/*
 * Loads exams and saves exam answers through ApiService.uploadEncrypted, each call addressed with
 * "exam" plus its own action name. Each method builds a string map that starts with the four
 * credential fields of BaseRequestBody, adds its own keys, passes the map through encryptMap and
 * turns the reply's getData into a nullable model with toDataModel.
 */
package com.soltelor.app.data.repositories

import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.ExamResponse
import com.soltelor.app.utils.encryptMap
import com.soltelor.app.utils.toDataModel
import app.api.ApiService

class ExamRepository(
    private val baseApi: ApiService
) {
    suspend fun getExam(
        loginBody: BaseRequestBody,
        typeCourse: String,
        type: String,
        typeId: String,
        page: String?,
        examId: String?
    ): ExamResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
            this["secret_key"] = loginBody.secret_key
            this["device_id"] = loginBody.device_id
            this["mobile"] = loginBody.mobile
            this["token"] = loginBody.token
            this["type_course"] = typeCourse
            this["type"] = type
            this["type_id"] = typeId
            // When page or examId is null, its key is left out of the map rather than sent as a
            // blank value.
            page?.let { this["page"] = it }
            examId?.let { this["exam_id"] = it }
        }), "exam", "get_exam").getData.toDataModel()
    }

    suspend fun saveExamAnswer(
        loginBody: BaseRequestBody,
        examId: String,
        examAnswers: String
    ): BaseResponse? {
        return baseApi.uploadEncrypted(encryptMap(HashMap<String, String>().apply {
            this["secret_key"] = loginBody.secret_key
            this["device_id"] = loginBody.device_id
            this["mobile"] = loginBody.mobile
            this["token"] = loginBody.token
            // examAnswers is sent as a single string value, so the caller must encode any
            // structure in it beforehand.
            this["exam_id"] = examId
            this["exam_answers"] = examAnswers
        }), "exam", "save_exam_answers").getData.toDataModel()
    }
}
