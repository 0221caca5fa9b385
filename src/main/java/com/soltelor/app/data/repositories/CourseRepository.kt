/*
 * Sends each course, telralor, reading-position and archive request to the server and decodes the
 * reply into a typed model. Every method follows the same path: it builds a fresh HashMap, lets
 * CommonUtils.storeCredentialsAndGetToken fill it and return a token, adds its own fields,
 * encrypts the map with encryptMap and uploads it through ApiService.uploadEncrypted under a group
 * ("courses" or "quran") and an action name. The EncryptedResponse payload is then parsed with a
 * per-action type token. The only shared state is the injected ApiService, and no method needs
 * another to run first.
 */
package com.soltelor.app.data.repositories

import app.api.ApiService
import app.text.CommonUtils
import typetokens.CalculateGhestTypeToken
import typetokens.CheckDiscountTypeToken
import typetokens.CheckUserPaidCourseTypeToken
import typetokens.CreateNewKhatmTypeToken
import typetokens.DeleteKhatmTypeToken
import typetokens.GetAllCoursesTypeToken
import typetokens.GetAllKhatmsTypeToken
import typetokens.GetChanterCoursesTypeToken
import typetokens.GetCoursesForSpecialTypeToken
import typetokens.GetCoursesUsersArchiveTypeToken
import typetokens.GetFrequentPhrasesTypeToken
import typetokens.GetHafezCoursesTypeToken
import typetokens.GetHafezStateInCourseTypeToken
import typetokens.GetLastAyaQeraatTypeToken
import typetokens.GetLastKhatmTypeToken
import typetokens.GetPaginationArchiveTypeToken
import typetokens.GetStartJuzPointTypeToken
import typetokens.GetWhichActionTypeToken
import typetokens.PayUnpaidCourseTypeToken
import typetokens.SaveArchiveHefzStateTypeToken
import typetokens.SaveFrequentPhraseTypeToken
import typetokens.SaveHafezStateInCourseTypeToken
import typetokens.SaveLastAyaKhatmTypeToken
import typetokens.SaveLastAyaQeraatTypeToken
import typetokens.SaveSpecialArchiveHefzStateTypeToken
import typetokens.SaveSpecialHafezStateInCourseTypeToken
import typetokens.SaveStartJuzPointTypeToken
import typetokens.SaveStopAyaPieceTypeToken
import typetokens.SearchCoursesUsersArchiveTypeToken
import typetokens.SignUpCourseTypeToken
import com.soltelor.app.data.api.RequestBodies
import com.soltelor.app.data.models.ArchiveCoursesResponse
import com.soltelor.app.data.models.EncryptedResponse
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.CalculateGhestResponse
import com.soltelor.app.data.resposes.SysaroCoursesResponse
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse
import com.soltelor.app.data.resposes.GetAllCoursesResponse
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse
import com.soltelor.app.data.resposes.GetHafezCoursesResponse
import com.soltelor.app.data.resposes.GetHafezStateResponse
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse
import com.soltelor.app.data.resposes.TelralorListResponse
import com.soltelor.app.data.resposes.LastTelralorResponse
import com.soltelor.app.data.resposes.SignUpResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.utils.encryptMap

/**
 * Holds nothing but baseApi. Each method builds its request map in a local variable, so two calls
 * never share a map through this class and may run in any order as far as the repository goes. A
 * failure in any step (the credential helper, encryption, the network call, the cast or JSON
 * parsing) is not caught here and propagates to the caller of the suspend function.
 */
class CourseRepository(private val baseApi: ApiService) {

    /**
     * Reads the state stored for one course, identified by the pair type_course and course_id,
     * through the "get_courses_users_last_aya_in_course" action. The same two keys identify the
     * course in every other course-scoped method below.
     */
    suspend fun getHafezStateInCourse(body: RequestBodies.BaseRequestBody,
                                      type_course :String,course_id :String
    ): GetHafezStateResponse {
        val dataMap = HashMap<String, Any>()
        // The helper is given dataMap itself, so any entries it writes travel in the same
        // encrypted request. It must run before the apply block because its return value is what
        // gets stored under "token".
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            // put on a HashMap replaces an existing value for the same key. If the helper already
            // wrote a "token" entry, this value wins, and so do any later puts with keys the
            // helper used.
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
        }
        // The upload below sends encryptedData, the value returned here, not dataMap itself. Every
        // field therefore has to be put before this line.
        val encryptedData = dataMap.encryptMap()
        // The result is cast with as. A value of any other type makes the cast throw
        // ClassCastException, and a null makes it throw, so nothing past this line runs on an
        // unexpected reply.
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "get_courses_users_last_aya_in_course"
        ) as EncryptedResponse
        // The same reflected type feeds both fromJson and createJsonParser, so the parser is built
        // for exactly the model being decoded. Swapping in another method's token changes the
        // decoded shape even when the action name stays the same.
        val type = GetHafezStateInCourseTypeToken().type
        val outData = CommonUtils.fromJson<GetHafezStateResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Writes one position for a course: sura_id, aya_id, hefz_state and rate, all as strings. It
     * returns Any, so callers must cast the result themselves. saveSpecialHafezStateInCourse calls
     * the same action with "ayas_data" in place of sura_id, aya_id and hefz_state.
     */
    suspend fun saveHafezStateInCourse(body: RequestBodies.BaseRequestBody,
                                       type_course :String,course_id :String
                                       ,sura_id :String,aya_id :String,
                                       hefz_state :String,rate :String,
    ):Any {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("sura_id", sura_id)
            put("aya_id", aya_id)
            put("hefz_state", hefz_state)
            put("rate", rate)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "save_courses_users_state_in_course"
        ) as EncryptedResponse
        val type = SaveHafezStateInCourseTypeToken().type
        val outData = CommonUtils.fromJson<Any>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * desired_type goes out under the key "type", not "type_course". The reply is decoded with
     * GetChanterCoursesTypeToken into SysaroCoursesResponse. page is passed as a string with no
     * parsing on this side.
     */
    suspend fun getSysaroCourses(body: RequestBodies.BaseRequestBody,
                                  desired_type :String,page :String):SysaroCoursesResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type", desired_type)
            put("page", page)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "get_all_courses"
        ) as EncryptedResponse
        val type = GetChanterCoursesTypeToken().type
        val outData = CommonUtils.fromJson<SysaroCoursesResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * The four nullable arguments are sent only when non-null, so the server sees an absent key
     * rather than a null value. Example: teacher_code null, discount_code "A1", ghest "3",
     * free_signup null gives token, type_course, course_id, is_bazaar, discount_code and ghest,
     * plus whatever the credential helper put in.
     */
    suspend fun signupHafez(body: RequestBodies.BaseRequestBody,
                            type_course :String,course_id :String,
                            teacher_code:String?, discount_code :String?,
                            ghest:String?,free_signup:String?):SignUpResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            // Stored as a Boolean, not a string, which the HashMap<String, Any> allows. The key
            // here is snake_case "is_bazaar", while payUnpaidCourse and checkUserPaidCourse send
            // "isBazaar"; these are two different map keys.
            put("is_bazaar", false)
            // Each if has no braces, so it guards only the single put on the next line. Adding a
            // second statement under one of these conditions needs braces, or the new statement
            // would run unconditionally.
            if (teacher_code!=null)
            put("teacher_code", teacher_code)
            if (discount_code!=null)
            put("discount_code", discount_code)
            if (ghest!=null)
            put("ghest", ghest)
            if (free_signup!=null)
            put("free_signup", free_signup)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "signup_courses_users"
        ) as EncryptedResponse
        val type = SignUpCourseTypeToken().type
        val outData = CommonUtils.fromJson<SignUpResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Both arguments are optional. desired_type is sent as "type_course" and desired_id as "id".
     * With both null, the request holds only the token and the helper's entries for the
     * "get_one_course_with_id" action.
     */
    suspend fun getCoursesForSpecial(body: RequestBodies.BaseRequestBody,
                                     desired_type :String?,desired_id :String?):GetCoursesForSpecialResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            if (desired_type!=null)
            put("type_course", desired_type)
            if (desired_id!=null)
            put("id", desired_id)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "get_one_course_with_id"
        ) as EncryptedResponse
        val type = GetCoursesForSpecialTypeToken().type
        val outData = CommonUtils.fromJson<GetCoursesForSpecialResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Takes no course argument. The request carries the token and isBazaar=false, and the reply is
     * parsed into SignUpResponse, the same model signupHafez returns.
     */
    suspend fun payUnpaidCourse(body: RequestBodies.BaseRequestBody):SignUpResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("isBazaar", false)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "pay_for_unpaid_ghests"
        ) as EncryptedResponse
        val type = PayUnpaidCourseTypeToken().type
        val outData = CommonUtils.fromJson<SignUpResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * telralor_id is sent under "id", the same key deleteTelralor uses. percent_telralor is passed through
     * as a string with no range check on this side.
     */
    suspend fun saveLastAyaTelralor(body: RequestBodies.BaseRequestBody,
                                    sura_id :String,aya_id :String,
                                    percent_telralor:String,telralor_id :String):BaseResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            // Put after "token", so a clash with a key the helper wrote would be overwritten by
            // telralor_id.
            put("id", telralor_id)
            put("sura_id", sura_id)
            put("aya_id", aya_id)
            put("percent_telralor", percent_telralor)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "save_last_aya_khatmed"
        ) as EncryptedResponse
        // The action name and type token say "khatm" and "khatmed" while the method and arguments
        // say telralor. The wire names are what the server receives, so keep them as they are when
        // renaming.
        val type = SaveLastAyaKhatmTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Pages the user's telralors through "get_all_telralor". page is a string, so any value the
     * caller formats is sent unchanged.
     */
    suspend fun getAllKhatms(body: RequestBodies.BaseRequestBody,
                             page:String):TelralorListResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("page", page)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "get_all_telralor"
        ) as EncryptedResponse
        val type = GetAllKhatmsTypeToken().type
        val outData = CommonUtils.fromJson<TelralorListResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Only the token is sent, so the action resolves the user's latest telralor.
     */
    suspend fun getLastTelralor(body: RequestBodies.BaseRequestBody):LastTelralorResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "get_last_aya_khatmed"
        ) as EncryptedResponse
        val type = GetLastKhatmTypeToken().type
        val outData = CommonUtils.fromJson<LastTelralorResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * The telralor is identified only by "id" together with the token, so the action scopes deletion
     * by the user the token belongs to.
     */
    suspend fun deleteTelralor(body: RequestBodies.BaseRequestBody,
                            telralor_id :String):BaseResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            // This is the only field besides the token, so deleting relies entirely on the id
            // string being correct.
            put("id", telralor_id)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "delete_telralor"
        ) as EncryptedResponse
        val type = DeleteKhatmTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * The map keys do not follow the parameter names here. type_course is sent as "name" and
     * course_id as "range_type", so callers must pass the telralor name and range type in those two
     * positions. Renaming the keys to match the parameters would change the request the
     * "create_new_telralor" action receives.
     */
    suspend fun createNewTelralor(body: RequestBodies.BaseRequestBody,
                               type_course :String,course_id :String,
                               sura_id :String,range_everyday:String):BaseResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("name", type_course)
            put("range_type", course_id)
            // sura_id and range_everyday are sent under their own names, unlike the first two
            // arguments.
            put("sura_id", sura_id)
            put("range_everyday", range_everyday)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "create_new_telralor"
        ) as EncryptedResponse
        val type = CreateNewKhatmTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Only type_course may be omitted. course_id and ghest are always sent. With type_course null,
     * the "calc_ghest" request holds token, course_id and ghest.
     */
    suspend fun calculateGhestForSpecial(body: RequestBodies.BaseRequestBody,
                                         type_course :String?,course_id :String,
                                          ghest :String):CalculateGhestResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            if (type_course!=null)
            put("type_course", type_course)
            put("course_id", course_id)
            put("ghest", ghest)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "calc_ghest"
        ) as EncryptedResponse
        val type = CalculateGhestTypeToken().type
        val outData = CommonUtils.fromJson<CalculateGhestResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Returns the decoded value directly as Any, with no local variable. Callers decide what to
     * cast it to. The "discount_code" key matches the one signupHafez sends, so a code checked
     * here can be passed on to signup unchanged.
     */
    suspend fun checkDiscount(body: RequestBodies.BaseRequestBody,
                              type_course :String,course_id :String,
                              discount_code :String): Any {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("discount_code", discount_code)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "check_discount_code"
        ) as EncryptedResponse
        val type = CheckDiscountTypeToken().type
        return CommonUtils.fromJson<Any>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
    }

    /**
     * Stores one phrase string via "save_frequent_phrases". getFrequentPhrases reads through
     * "get_frequent_phrases" with just the token.
     */
    suspend fun saveFrequentPhrase(body: RequestBodies.BaseRequestBody,
                                   phrase :String):BaseResponse{
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("phrase", phrase)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "save_frequent_phrases"
        ) as EncryptedResponse
        val type = SaveFrequentPhraseTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Counterpart of saveLastAyaDalroto: "get_last_aya_read" takes only the token. The reply is
     * decoded into a model nested in HomeViewModel, so this repository depends on that UI class's
     * nested type.
     */
    suspend fun getLastAyaDalroto(body: RequestBodies.BaseRequestBody):HomeViewModel.LastDalrotoSoltelor {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "get_last_aya_read"
        ) as EncryptedResponse
        val type = GetLastAyaQeraatTypeToken().type
        val outData = CommonUtils.fromJson<HomeViewModel.LastDalrotoSoltelor>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Only the token is sent. The reply is parsed into a model nested in DalrotoViewModel.
     */
    suspend fun getFrequentPhrases(body: RequestBodies.BaseRequestBody):DalrotoViewModel.FrequentPhrasesSoltelor {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "get_frequent_phrases"
        ) as EncryptedResponse
        val type = GetFrequentPhrasesTypeToken().type
        val outData = CommonUtils.fromJson<DalrotoViewModel.FrequentPhrasesSoltelor>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * The reading position is the pair sura_id and aya_id. The telralor save uses the same pair plus
     * an id and a percentage.
     */
    suspend fun saveLastAyaDalroto(body: RequestBodies.BaseRequestBody,
                                  sura_id :String, aya_id :String):BaseResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("sura_id", sura_id)
            put("aya_id", aya_id)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "quran", "save_last_aya_read"
        ) as EncryptedResponse
        val type = SaveLastAyaQeraatTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }


    /**
     * Asks "get_which_action" for one type_course and decodes the reply into ActionModelResponse.
     * No course_id is sent, so the query covers the course type as a whole.
     */
    suspend fun getAction(body: RequestBodies.BaseRequestBody,
                               type_course: String):ActionModelResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "get_which_action"
        ) as EncryptedResponse
        val type = GetWhichActionTypeToken().type
        val outData = CommonUtils.fromJson<ActionModelResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }


    /**
     * type_course is sent only when non-null. With null, the request carries just the token and
     * page, and the action applies no course-type filter from this side. The action name is the
     * same as getSysaroCourses, whose filter key is "type".
     */
    suspend fun getAllCourses(body: RequestBodies.BaseRequestBody,
                              page: String,
                              type_course: String?):GetAllCoursesResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("page", page)
            if (type_course!=null)
            // Put last, after "page". Because the map is a HashMap, insertion order does not fix
            // the order of entries handed to encryptMap.
            put("type_course", type_course)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "get_all_courses"
        ) as EncryptedResponse
        val type = GetAllCoursesTypeToken().type
        val outData = CommonUtils.fromJson<GetAllCoursesResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Reads the stored juz through "get_start_from_which_juz" with only the token.
     * saveStartJuzPoint writes it through the matching save action.
     */
    suspend fun getStartJuzPoint(body: RequestBodies.BaseRequestBody):GetStartFromWhichJuzResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "get_start_from_which_juz"
        ) as EncryptedResponse
        val type = GetStartJuzPointTypeToken().type
        val outData = CommonUtils.fromJson<GetStartFromWhichJuzResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * juz is a string passed through with no range check on this side.
     */
    suspend fun saveStartJuzPoint(body: RequestBodies.BaseRequestBody,juz:String):BaseResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("juz", juz)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "save_start_from_which_juz"
        ) as EncryptedResponse
        val type = SaveStartJuzPointTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Sends a stop position as type_course, course_id, sura_id, aya_id and piece to
     * "save_stop_aya_piece". The method name does not match the action name, so search by the
     * action string when tracing requests.
     */
    suspend fun saveSubmitInCourse(body: RequestBodies.BaseRequestBody,
                                 type_course :String,course_id :String,sura_id :String,
                                 aya_id :String,piece:String):BaseResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("sura_id", sura_id)
            put("aya_id", aya_id)
            put("piece", piece)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses", "save_stop_aya_piece"
        ) as EncryptedResponse
        val type = SaveStopAyaPieceTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Lists courses for one type_course through "get_courses_users__courses", decoded with
     * GetHafezCoursesTypeToken. Unlike getHafezStateInCourse, no course_id is sent.
     */
    suspend fun getHafezCourses(body: RequestBodies.BaseRequestBody,
                                type_course :String
    ): GetHafezCoursesResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "get_courses_users__courses"
        ) as EncryptedResponse
        val type = GetHafezCoursesTypeToken().type
        val outData = CommonUtils.fromJson<GetHafezCoursesResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }



    /**
     * The argument hefz_section_ids is sent under "ayas_data", and no sura_id, aya_id or
     * hefz_state is included. The action string is identical to saveHafezStateInCourse's, so the
     * two methods differ only in their fields and type tokens. Returns Any, like that method.
     */
    suspend fun saveSpecialHafezStateInCourse(body: RequestBodies.BaseRequestBody,
                                       type_course :String,
                                       course_id :String,
                                       hefz_section_ids :String,
                                       rate :String
    ): Any {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("ayas_data", hefz_section_ids)
            put("rate", rate)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "save_courses_users_state_in_course"
        ) as EncryptedResponse
        val type = SaveSpecialHafezStateInCourseTypeToken().type
        val outData = CommonUtils.fromJson<Any>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Saves one archive position by sura_id and aya_id. saveSpecialArchiveHefzState hits the same
     * "save_archive_hefz_state_in_course" action with "ayas_data" instead of that pair.
     */
    suspend fun saveArchiveHefzState(body: RequestBodies.BaseRequestBody,
                                     type_course :String,
                                     course_id :String,
                                     sura_id :String,
                                     aya_id :String
    ): BaseResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("sura_id", sura_id)
            put("aya_id", aya_id)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "save_archive_hefz_state_in_course"
        ) as EncryptedResponse
        val type = SaveArchiveHefzStateTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Same action as saveArchiveHefzState. hefz_section_ids is put under "ayas_data", the key
     * saveSpecialHafezStateInCourse also uses, and there is no rate field here.
     */
    suspend fun saveSpecialArchiveHefzState(body: RequestBodies.BaseRequestBody,
                                     type_course :String,
                                     course_id :String,
                                     hefz_section_ids :String
    ): BaseResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("ayas_data", hefz_section_ids)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "save_archive_hefz_state_in_course"
        ) as EncryptedResponse
        val type = SaveSpecialArchiveHefzStateTypeToken().type
        val outData = CommonUtils.fromJson<BaseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * page and type_course are always sent, and course_id only when non-null. Example: page "2",
     * type_course "t", course_id null gives token, page and type_course. With course_id "9", that
     * key is added too.
     */
    suspend fun getPaginationArchive(body: RequestBodies.BaseRequestBody,page:String
                             ,type_course:String,course_id :String?
    ): ArchiveCoursesResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("page", page)
            put("type_course", type_course)
            if (course_id!=null)
                put("course_id", course_id)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "get_archive"
        ) as EncryptedResponse
        val type = GetPaginationArchiveTypeToken().type
        val outData = CommonUtils.fromJson<ArchiveCoursesResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Uses "get_courses_users_archive" with only the token and type_course. No page is sent,
     * unlike getPaginationArchive, yet both decode into ArchiveCoursesResponse.
     */
    suspend fun getCoursesUsersArchive(body: RequestBodies.BaseRequestBody,
                                       type_course:String
    ): ArchiveCoursesResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "get_courses_users_archive"
        ) as EncryptedResponse
        val type = GetCoursesUsersArchiveTypeToken().type
        val outData = CommonUtils.fromJson<ArchiveCoursesResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Uses the same "get_archive" action as getPaginationArchive but sends "search" and no "page"
     * or "course_id". The two are told apart only by which keys are present and by their type
     * tokens.
     */
    suspend fun searchCoursesUsersArchive(body: RequestBodies.BaseRequestBody,
                                       search:String,type_course:String
    ): ArchiveCoursesResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("search", search)
            put("type_course", type_course)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "get_archive"
        ) as EncryptedResponse
        val type = SearchCoursesUsersArchiveTypeToken().type
        val outData = CommonUtils.fromJson<ArchiveCoursesResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }

    /**
     * Sends type_course, course_id and isBazaar=false (a Boolean) to "check_user_paid_course". The
     * key spelling matches payUnpaidCourse, not signupHafez.
     */
    suspend fun checkUserPaidCourse(body: RequestBodies.BaseRequestBody,
                                    type_course:String,course_id:String
    ): CheckUserPaidCourseResponse {
        val dataMap = HashMap<String, Any>()
        val credTaken = CommonUtils.storeCredentialsAndGetToken(body, dataMap, "secret_key", "device_id", "mobile")
        dataMap.apply {
            put("token", credTaken)
            put("type_course", type_course)
            put("course_id", course_id)
            put("isBazaar", false)
        }
        val encryptedData = dataMap.encryptMap()
        val mResponse = baseApi.uploadEncrypted(
            encryptedData,
            "courses",  "check_user_paid_course"
        ) as EncryptedResponse
        val type = CheckUserPaidCourseTypeToken().type
        val outData = CommonUtils.fromJson<CheckUserPaidCourseResponse>(
            type,
            CommonUtils.createJsonParser(type),
            mResponse.getData
        )
        return outData
    }


}
