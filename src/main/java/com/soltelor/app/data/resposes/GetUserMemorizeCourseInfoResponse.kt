/*
 * Gson reads the "haqiqapp" JSON object into Soltelor, whose fields, count included, are all
 * nullable strings, so absent keys stay null.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetUserMemorizeCourseInfoResponse(
	@b_2("haqiqapp") val soltelor : Soltelor?
) {
	@Keep
	data class Soltelor (
		@b_2("code") val code : String?,
		@b_2("count") val count : String?,
		@b_2("token") val token : String?,
		@b_2("user_id") val user_id : String?,
		@b_2("msg") val msg : String?,
	)
}
