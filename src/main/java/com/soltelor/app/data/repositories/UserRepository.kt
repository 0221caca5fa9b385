/*
 * Wraps the server calls the app's screens make about the user, profile, notifications, Quran and
 * support features, and also handles the locally stored user record. Each remote method fills a
 * HashMap of request fields, and most of them add a token from storeCredentialsAndGetToken built
 * from the shared BaseRequestBody. They then pass the map through encryptMap to
 * api.uploadEncrypted with a group name and an action name. The reply's getData is decoded by
 * fromJson into a Gson TypeToken type and cast to the declared response class. The two sign-in
 * calls send credentials as plain fields instead of a token, and loadOwqatByCity calls fetchOwqat
 * with no encryption or parsing step.
 */
package com.soltelor.app.data.repositories

import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.models.GetFaqResponse
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.GetCityResponse
import com.soltelor.app.data.resposes.GetLastReadAyaResponse
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.data.resposes.GetUserProfileDataResponse
import com.soltelor.app.data.resposes.ProgressRateChartResponse
import com.soltelor.app.data.resposes.RegisterResponse
import com.soltelor.app.data.resposes.TopUsersRateResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.ui.profile.ProfileViewModel
import com.soltelor.app.utils.encryptMap
import dc.VideoMediaSourceHelper
import app.api.ApiService
import java.lang.reflect.Type
import java.util.Random
import app.text.CommonUtils.createJsonParser as createParser
import app.text.CommonUtils.fromJson as decodeResponse
import app.text.CommonUtils.storeCredentialsAndGetToken
import com.orhanobut.hawk.Hawk
import com.google.gson.reflect.TypeToken as ApiCallback

/**
 * Holds no state of its own beyond the injected ApiService for remote calls and the localStorage
 * helper used to test for and load the saved user; every method works through one of these two or
 * through Hawk.
 */
class UserRepository(

    private val api: ApiService, private val localStorage: VideoMediaSourceHelper,

    ) {

    /**
     * Starts sign-in for a mobile number, putting secret_key, device_id and mobile into the map
     * directly rather than through storeCredentialsAndGetToken, and decodes the reply as a
     * RegisterResponse.
     */
    suspend fun signInRequest(secretKey: String, deviceId: String, mobile: String): RegisterResponse {

    // The @JvmSuppressWildcards annotation makes Java see the value type as plain Object instead
    // of a wildcard; every request below builds its map with this same declaration.
    val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        put("secret_key", secretKey)
        put("device_id", deviceId)
        put("mobile", mobile)
        // nextInt(1000) yields 0 to 999 inclusive, so repeated sign-in requests usually differ in
        // this field; a new Random is built on each call.
        put("rand", Random().nextInt(1000))
    }

        // encryptMap turns the fields into the payload that uploadEncrypted posts under the group
        // "users" and the action named second; every encrypted call in this class routes by this
        // pair of strings.
        val response = api.uploadEncrypted(params.encryptMap(), "users", "singin_request")
        // An anonymous TypeToken subclass keeps the generic type at runtime, so the parser built
        // from it knows the full target class.
        val type: Type = object : ApiCallback<RegisterResponse>() {}.type
        // fromJson reads response.getData with that parser; the cast throws ClassCastException if
        // the decoded object is not a RegisterResponse.
        return decodeResponse(type, createParser(type), response.getData) as RegisterResponse
    }

    /**
     * Completes sign-in with the otp for the same mobile; unlike signInRequest it carries no rand
     * field, and the decoded RegisterResponse is returned without being stored here.
     */
    suspend fun signInVerify(secretKey: String, deviceId: String, mobile: String, otp: String): RegisterResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
            put("secret_key", secretKey)
            put("device_id", deviceId)
            put("mobile", mobile)
            put("otp", otp)
        }

        val response = api.uploadEncrypted(params.encryptMap(), "users", "signin_verify")
        val type: Type = object : ApiCallback<RegisterResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as RegisterResponse
    }

    /**
     * Requests a user's profile for one course type; a null userId is put into the map as a null
     * value.
     */
    suspend fun getUserProfileData(baseRequestBody: BaseRequestBody,userId : String?,typeCourse : String): GetUserProfileDataResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
            put("user_id", userId)
            put("type_course", typeCourse)
        }

        // Unlike the methods below, user_id and type_course are already in params when the map is
        // handed to storeCredentialsAndGetToken along with the three credential key names; its
        // return value becomes the token field.
        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "users", "get_user_profile_data")
        val type: Type = object : ApiCallback<GetUserProfileDataResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as GetUserProfileDataResponse
    }

    /**
     * Sends the whole editable profile in one request; every field is written even when null, so a
     * null argument reaches encryptMap as a null map value rather than being left out. The last
     * five parameters default to null, so callers can omit them.
     */
    suspend fun changeUserDataForServer(baseRequestBody: BaseRequestBody,fullName: String?,gender : String?, age : String?,province : String?,city : String?,job : String?,avatarId : String?,ghariType : String? = null,
                               preRegGhari : String? = null, timePreReg_ghari : String? = null,address : String? = null,codePostal : String? = null): BaseResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        // The token is added before any profile field, so storeCredentialsAndGetToken receives an
        // empty map; every method below keeps this same order.
        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["full_name"] = fullName
        params["gender"] = gender
        params["age"] = age
        params["province"] = province
        params["city"] = city
        params["job"] = job
        params["avatar_id"] = avatarId
        // Parameter and key names differ here: ghariType goes to gh_type, timePreReg_ghari to
        // time_pre_reg_ghari and codePostal to codeposti, so renaming a parameter does not change
        // the key sent.
        params["gh_type"] = ghariType
        params["pre_reg_ghari"] = preRegGhari
        params["time_pre_reg_ghari"] = timePreReg_ghari
        params["codeposti"] = codePostal
        params["address"] = address


        val response = api.uploadEncrypted(params.encryptMap(), "users", "change_user_data")
        val type: Type = object : ApiCallback<BaseResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as BaseResponse
    }

    /**
     * Fetches the avatar list for a gender, which may be null; the reply type is nested in
     * ProfileViewModel.
     */
    suspend fun getAvatars(baseRequestBody: BaseRequestBody,gender : String?): ProfileViewModel.AvatarResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["gender"] = gender

        val response = api.uploadEncrypted(params.encryptMap(), "users", "get_avatars")
        val type: Type = object : ApiCallback<ProfileViewModel.AvatarResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as ProfileViewModel.AvatarResponse
    }

    /**
     * Returns the cities of one province, identified by the id string sent as province_id.
     */
    suspend fun getCities(baseRequestBody: BaseRequestBody,provinceid : String): GetCityResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["province_id"] = provinceid

        val response = api.uploadEncrypted(params.encryptMap(), "users", "get_cities")
        val type: Type = object : ApiCallback<GetCityResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as GetCityResponse
    }

    /**
     * Marks one notification as read by its id under the notifications group; only a generic
     * BaseResponse comes back.
     */
    suspend fun readNotification(baseRequestBody: BaseRequestBody,id : String): BaseResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["id"] = id

        val response = api.uploadEncrypted(params.encryptMap(), "notifications", "read_notification")
        val type: Type = object : ApiCallback<BaseResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as BaseResponse
    }

    /**
     * Sends no field beyond the token; the reply is decoded into a type nested in HomeViewModel.
     */
    suspend fun loadTodayAya(baseRequestBody: BaseRequestBody): HomeViewModel.TodayAyaResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "quran", "get_ayas_day")
        val type: Type = object : ApiCallback<HomeViewModel.TodayAyaResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as HomeViewModel.TodayAyaResponse
    }

    /**
     * Posts request_ticket under the tickets group with only the token and decodes the reply as
     * HomeViewModel.SoltelorOnlineResponse.
     */
    suspend fun loadOnlineChat(baseRequestBody: BaseRequestBody): HomeViewModel.SoltelorOnlineResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "tickets", "request_ticket")
        val type: Type = object : ApiCallback<HomeViewModel.SoltelorOnlineResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as HomeViewModel.SoltelorOnlineResponse
    }

    /**
     * Asks the meshkats group for get_meshkat for the given user and course type.
     */
    suspend fun getUserMeshkat(baseRequestBody: BaseRequestBody,typeCourse : String,userId : String): HomeViewModel.SoltelorMeshkatResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["type_course"] = typeCourse
        params["user_id"] = userId

        val response = api.uploadEncrypted(params.encryptMap(), "meshkats", "get_meshkat")
        val type: Type = object : ApiCallback<HomeViewModel.SoltelorMeshkatResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as HomeViewModel.SoltelorMeshkatResponse
    }

    /**
     * Loads chart data for a course type over the given range, a string sent to the server
     * unchanged.
     */
    suspend fun getUserChartData(baseRequestBody: BaseRequestBody,typeCourse : String,range : String): ProgressRateChartResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["type_course"] = typeCourse
        params["range"] = range

        val response = api.uploadEncrypted(params.encryptMap(), "users", "get_ravand_roshd")
        val type: Type = object : ApiCallback<ProgressRateChartResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as ProgressRateChartResponse
    }

    /**
     * Fetches the top users rate list for one course type.
     */
    suspend fun getTopUsersRate(baseRequestBody: BaseRequestBody,typeCourse : String): TopUsersRateResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        params["type_course"] = typeCourse

        val response = api.uploadEncrypted(params.encryptMap(), "users", "get_top_users_rate")
        val type: Type = object : ApiCallback<TopUsersRateResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as TopUsersRateResponse
    }

    /**
     * Loads the notification list using only the token.
     */
    suspend fun getNotifications(baseRequestBody: BaseRequestBody): GetNotificationResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {
        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "notifications", "get_notifications")
        val type: Type = object : ApiCallback<GetNotificationResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as GetNotificationResponse
    }

    /**
     * Asks the quran group for the last aya read, identified only by the token.
     */
    suspend fun getLastDailyReadingVerse(baseRequestBody: BaseRequestBody) : GetLastReadAyaResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {

        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "quran", "get_last_aya_read")
        val type: Type = object : ApiCallback<GetLastReadAyaResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as GetLastReadAyaResponse
    }

    /**
     * Loads the FAQ from the faq group, decoding into GetFaqResponse from the models package
     * rather than the resposes package.
     */
    suspend fun getFaq(baseRequestBody: BaseRequestBody) : GetFaqResponse {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {

        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "faq", "get_faq")
        val type: Type = object : ApiCallback<GetFaqResponse>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as GetFaqResponse
    }

    /**
     * Posts get_count_users_telralor under the quran group and decodes into a type nested in
     * HomeViewModel.
     */
    suspend fun getCountUsersTelralor(baseRequestBody: BaseRequestBody) : HomeViewModel.CountUsersTelralor {

        val params = HashMap<String, @JvmSuppressWildcards Any?>().apply {

        }

        params["token"] = storeCredentialsAndGetToken(baseRequestBody, params, "secret_key", "device_id", "mobile")

        val response = api.uploadEncrypted(params.encryptMap(), "quran", "get_count_users_telralor")
        val type: Type = object : ApiCallback<HomeViewModel.CountUsersTelralor>() {}.type
        return decodeResponse(type, createParser(type), response.getData) as HomeViewModel.CountUsersTelralor
    }

    /**
     * Calls fetchOwqat with no token or encryption, passing year before month as plain decimal
     * strings, so month 7 is sent as "7" with no leading zero. If body() returns null, the !!
     * throws NullPointerException to the caller.
     */
    suspend fun loadOwqatByCity(city :String,month : Int,year : Int) =
        api.fetchOwqat(city,year.toString(),month.toString()).body()!!

    /**
     * True once anything is stored under USER_MODEL; getUser checks this first so that
     * getUserModel runs only when a record exists.
     */
    fun hasUserModel(): Boolean {
        return localStorage.contains(ConstantString.USER_MODEL.value)
    }

    /**
     * Writes through Hawk under the same key that getUserModel reads from
     * localStorage.
     */
    fun saveUser(userModel: UserModel) {
        Hawk.put(ConstantString.USER_MODEL.value, userModel)
    }

    /**
     * Loads the record without checking that it exists; getUser wraps this call with the
     * hasUserModel check.
     */
    fun getUserModel():UserModel{
        return localStorage.load(ConstantString.USER_MODEL.value)
    }

    /** The stored user, or null while none is stored. */
    fun getUser(): UserModel? = if (hasUserModel()) getUserModel() else null

    /**
     * currentUser, getCurrentUser and getLocalUser each return getUser() unchanged, so all three
     * give null when no user is stored.
     */
    fun currentUser(): UserModel? = getUser()

    fun getCurrentUser(): UserModel? = getUser()

    fun getLocalUser(): UserModel? = getUser()


}
