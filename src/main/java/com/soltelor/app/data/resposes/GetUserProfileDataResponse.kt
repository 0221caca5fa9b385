/*
 * Gson reads a profile JSON body into these classes: the "haqiqapp" object fills Soltelor, which
 * groups several count wrappers, the user record, the avatar list, a token and a message. Every
 * field is nullable, so a missing key is left null.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.models.AvatarModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetUserProfileDataResponse(
	@b_2("haqiqapp") val soltelor : Soltelor?
) {
	/**
	 * Each statistic arrives as its own object holding one count, so callers unwrap two nullable
	 * levels, as in hefzed?.count.
	 */
	@Keep
	data class Soltelor (
		@b_2("hefzed") val hefzed : Hefzed?,
		@b_2("morored") val morored : Morored?,
		@b_2("percent_exam") val percent_exam : PercentExam?,
		@b_2("rate") val rate : Rate?,
		@b_2("token") val token : String?,
		@b_2("user") val user : User?,
		@b_2("avatars") val avatars : List<AvatarModel>?,
		@b_2("msg") val msg : String?,
		@b_2("tadavom") val tadavom : Tadavom?
	)

	@Keep
	data class Hefzed (
		@b_2("count") val count : String?
	)

	@Keep
	data class Morored (
		@b_2("count") val count : String?
	)

	/**
	 * These counts are read as floats, unlike the string counts of Hefzed and Morored.
	 */
	@Keep
	data class PercentExam (
		@b_2("count") val count : Float?
	)

	@Keep
	data class Rate (
		@b_2("count") val count : Float?
	)

	@Keep
	data class Tadavom (
		@b_2("count") val count : Int?
	)

	/**
	 * Gson binds gender and gh_type to the Gender and SysaroType enums.
	 */
	@Keep
	data class User (
		@b_2("id") val id : Int?,
		@b_2("full_name") val full_name : String?,
		@b_2("mobile") val mobile : String?,
		@b_2("gender") val gender : Gender?,
		@b_2("age") val age : Int?,
		@b_2("province") val province : Int?,
		@b_2("city") val city : Int?,
		@b_2("avatar_id") val avatar_id : Int?,
		@b_2("gh_type") val gh_type : SysaroType?,
		@b_2("pre_reg_ghari") val pre_reg_ghari : Int?,
		@b_2("time_pre_reg_ghari") val time_pre_reg_ghari : Int?
	)
}
