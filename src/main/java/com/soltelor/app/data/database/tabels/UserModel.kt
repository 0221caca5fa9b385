/*
 * Holds the app user's identity, profile, course and memorization progress, reading and reminder
 * settings, cached lookups and tooltip flags in one mutable Parcelable record. Computed properties
 * derive display strings and a review index from the stored fields. toBaseRequestBody packages the
 * encrypted credentials and the current token for API requests. getCityName and getProvinceName
 * map the stored indices onto string-array resources. Serialization is written by hand:
 * writeToParcel emits every constructor value in a fixed order, with 0/1 presence flags ahead of
 * some nullable values and size counts ahead of collections, and CREATOR must consume them in
 * exactly that order.
 */
package com.soltelor.app.data.database.tabels

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.api.RequestBodies.BaseRequestBody
import com.soltelor.app.data.database.TelralorSaveModel
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.ConstantIntParameters
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.MeshkatModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.PickedTime
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet
import com.soltelor.realse.app.R
import id.UserModelCreator
import kotlinx.parcelize.IgnoredOnParcel

@Keep
data class UserModel(
    val phoneNumber: String,
    var token: String,
    val encryptedPhoneNumber: String,
    val encryptedDeviceId: String,
    val encryptedSK: String,
    var stateType: UserState = UserState.FIRST_INSTALLED,
    var dailyReadingLastVerseIndexCounter: Int = 0,
    var age: Int? = null,
    var gender: Gender? = null,
    var fullName: String? = null,
    var province: Int? = null,
    var city: Int? = null,
    var job: String? = null,
    var postalCode: Long? = null,
    var address: String? = null,
    var avatar_id: String? = null,
    var avatar_path: String? = null,
    var userIdInServer: String? = null,
    var courses_usersType: TypeCourse? = null,
    var prevCourse: TypeCourse? = null,
    var isFreeSpecialCourse: Boolean = false,
    var isPayingCourse: Boolean = false,
    var isTempCourse: Boolean = false,
    var memorizeSignedCourseId: String? = null,
    var memorizeSignedCourseName: String? = null,
    var memorizeSignedCourseType: String? = null,
    var memorizeSignedCourseTypeId: Int? = null,
    var memorizeCurrentVerseIndex: Int? = null,
    var memorizeStartVerseIndex: Int? = null,
    var memorizeFinishVerseIndex: Int? = null,
    var memorizeTimeMillisecondAllowToReview: Long = 0,
    var memorizeIsNeedToReview: Boolean = false,
    var memorizeIsNeedToTakeExam: Boolean = false,
    var memorizePageOrHizbNumberToExam: Int = -1,
    var memorizeExamTypeNeedToTake: String? = null,
    var memorizeReviewVerseIndexNeedToReview: ArrayList<Int>? = arrayListOf(),
    var userRateCount: Int = 0,
    var userReviewedCount: Int = 0,
    var userMemorizedCount: Int = 0,
    var userPercentExamCount: Float = 0F,
    var userConsequenceCount: Int = 0,
    var lastUnsuccessfulSubmitPart: Int = -1,
    var lastSubmittedSplittingPart: Int = -1,
    var memorizeReviewIsSuraChanged: Boolean = false,
    var lastSendSuccessfullyVerseIndexInDailyReading: Int = -1,
    var lastSelectedCourseForPayId: String? = null,
    var lastSelectedCourseForPayHafezType: String? = null,
    var selectedStartingJuzInSpecialCourse: Int = 0,
    var totalSplittingPart: Int = -1,
    var isGhestPayingProgressStart: Boolean = false,
    var payingGhestModel: SignUpPayBottomSheet.GhestPayModel? = null,
    var lastSeparationVersionCode: Int = -1,
    var provinceName: String = "",
    var cityName: String = "",

    var isPreRegistered: Boolean = false,
    var isDayDalroto: Boolean = true,
    var dalrotoSize: Int = 22,
    var repeatCount: Int = 3,
    var lastDalrotoSura : Int = -1,
    var lastDalrotoAya : Int = -1,
    var lastDalrotoChanged : Boolean = false,
    var sysaroType: SysaroType? = null,
    var sysaroTime: Int = 0,
    var reminderTime: PickedTime = PickedTime(12, 0),
    var reminderEnabled: Boolean = false,
    var locationCity: String = "تهران",
    var locationProvinceID: Int = -1,
    var locationCityID: Int = -1,
    var khatms : HashMap<Int, TelralorSaveModel>? = hashMapOf(),
    var owqats : HashMap<String, HomeViewModel.OwqatResponse> = hashMapOf(),
    var update: String? = "",
    var reviewedList: ArrayList<VersePrimaryKeyModel>? = arrayListOf(),
    var isNewUser: Boolean = false,
    var meshkatModel: MeshkatModel? = null,

    var sysaro: Int = 0,
    var tooltipLocation: Boolean = false,
    var tooltipOwqat: Boolean = false,
    var tooltipPrepareVideo: Boolean = false,
    var tooltipPlayAya: Boolean = false,
    var tooltipSubmit: Boolean = false,
    var tooltipRest: Boolean = false,
    var tooltipPrevNextSep: Boolean = false,
    var tooltipRecordSound: Boolean = false,
    var tooltipSearchDalroto: Boolean = false,
    var tooltipNextPage: Boolean = false,
    var tooltipPrevPage: Boolean = false,
    var tooltipSysaro: Boolean = false,
    var lastSysaroID: Int = 0,
) : Parcelable {

    // Only null falls back to the fixed text; an empty or blank fullName is returned as is.
    @IgnoredOnParcel
    val getName : String get() = fullName ?: "کاربر حقیق"
    // Every "+98" occurrence is replaced, so "+989121234567" becomes "09121234567"; numbers
    // without that prefix come back unchanged.
    @IgnoredOnParcel
    val getNumber : String get() = phoneNumber.replace("+98","0")
    @IgnoredOnParcel
    val number : String get() = "$provinceName - $cityName"
    // Both names default to "", so a user with neither set gets " - ".
    @IgnoredOnParcel
    val provinceAndCity : String get() = "$provinceName - $cityName"

    // The value equals (start - 1) modulo the review interval, taken from ConstantIntParameters.
    // Adding interval - 1 instead of subtracting 1 keeps the dividend non-negative when the start
    // is 0. With an interval of 5, start 7 gives (7 + 4) % 5 = 1, and start 0 gives 4 % 5 = 4.
    @IgnoredOnParcel
    val memorizeModeIndexToShowReview: Int
        get() {
            // Throws NullPointerException if memorizeStartVerseIndex is null, so read this only
            // once a memorization course has set it.
            return (memorizeStartVerseIndex!! + ConstantIntParameters.COURSE_REVIEW_AFTER_VERSE_COUNT.value - 1) % ConstantIntParameters.COURSE_REVIEW_AFTER_VERSE_COUNT.value
        }

    // Only fullName decides completeness; a name made only of whitespace counts as incomplete, and
    // the other profile fields are not checked.
    @IgnoredOnParcel
    val isCompletedProfile: Boolean get() {
        return fullName.isNullOrBlank().not()
    }


    /** The payment deep links read the course id under this name. */
    val lastSelectedCourseForPayHafezId: String? get() = lastSelectedCourseForPayId

    // Sends the encrypted phone number, device id and secret key, never the plain phoneNumber.
    // Because token is a var, the body carries whatever token is stored at call time, so refresh
    // it before building the body.
    fun toBaseRequestBody(): BaseRequestBody {
        return BaseRequestBody(
            secret_key = encryptedSK,
            device_id = encryptedDeviceId,
            mobile = encryptedPhoneNumber,
            token = token
        )
    }

    // A null city returns "" through the non-local return inside the elvis. Otherwise the index is
    // shifted by one, so city 0 reads element 1 of the array. A city value at or beyond the array
    // size minus one throws ArrayIndexOutOfBoundsException.
    fun getCityName(context: Context): String {
        val cityArray = context.resources.getStringArray(R.array.city_array)
        return cityArray[city?.plus(1) ?: return ""]
    }

    // Same lookup as getCityName, run against the province array, with the same null and
    // off-by-one indexing rules.
    fun getProvinceName(context: Context): String {
        val provinceArray = context.resources.getStringArray(R.array.province_array)
        return provinceArray[province?.plus(1) ?: return ""]
    }

    // Zero reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The write order is the wire format. Reordering, inserting or removing any write here without
    // the same change in CREATOR shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.phoneNumber)
        dest.writeString(this.token)
        dest.writeString(this.encryptedPhoneNumber)
        dest.writeString(this.encryptedDeviceId)
        dest.writeString(this.encryptedSK)
        // Enums are written by constant name, so renaming a constant in UserState, Gender,
        // TypeCourse or SysaroType makes older parcels unreadable by name lookup.
        dest.writeString(this.stateType.name)
        // Non-null Ints and Longs are written raw; only the nullable ones get the presence flag.
        dest.writeInt(this.dailyReadingLastVerseIndexCounter)
        // Nullable values are preceded by a 0 (absent) / 1 (present) flag
        val age = this.age
        if (age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(age)
        }
        val gender = this.gender
        if (gender == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(gender.name)
        }
        // Nullable Strings need no separate flag, because Parcel.writeString encodes null itself.
        dest.writeString(this.fullName)
        val province = this.province
        if (province == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(province)
        }
        val city = this.city
        if (city == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(city)
        }
        dest.writeString(this.job)
        val postalCode = this.postalCode
        if (postalCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // postalCode is a Long, so the reader must use readLong after the flag, not readInt.
            dest.writeLong(postalCode)
        }
        dest.writeString(this.address)
        dest.writeString(this.avatar_id)
        dest.writeString(this.avatar_path)
        dest.writeString(this.userIdInServer)
        val coursesUsersType = this.courses_usersType
        if (coursesUsersType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(coursesUsersType.name)
        }
        val prevCourse = this.prevCourse
        if (prevCourse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(prevCourse.name)
        }
        // Booleans are stored as Int 1 or 0.
        dest.writeInt(if (this.isFreeSpecialCourse) 1 else 0)
        dest.writeInt(if (this.isPayingCourse) 1 else 0)
        dest.writeInt(if (this.isTempCourse) 1 else 0)
        dest.writeString(this.memorizeSignedCourseId)
        dest.writeString(this.memorizeSignedCourseName)
        dest.writeString(this.memorizeSignedCourseType)
        val memorizeSignedCourseTypeId = this.memorizeSignedCourseTypeId
        if (memorizeSignedCourseTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memorizeSignedCourseTypeId)
        }
        val memorizeCurrentVerseIndex = this.memorizeCurrentVerseIndex
        if (memorizeCurrentVerseIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memorizeCurrentVerseIndex)
        }
        val memorizeStartVerseIndex = this.memorizeStartVerseIndex
        if (memorizeStartVerseIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memorizeStartVerseIndex)
        }
        val memorizeFinishVerseIndex = this.memorizeFinishVerseIndex
        if (memorizeFinishVerseIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memorizeFinishVerseIndex)
        }
        // Written as a Long of milliseconds, with no presence flag because the field is non-null.
        dest.writeLong(this.memorizeTimeMillisecondAllowToReview)
        dest.writeInt(if (this.memorizeIsNeedToReview) 1 else 0)
        dest.writeInt(if (this.memorizeIsNeedToTakeExam) 1 else 0)
        dest.writeInt(this.memorizePageOrHizbNumberToExam)
        dest.writeString(this.memorizeExamTypeNeedToTake)
        // Layout is flag, size, then each element. An empty list writes 1 and 0, so the reader can
        // tell it apart from null, which writes only 0.
        val memorizeReviewVerseIndexNeedToReview = this.memorizeReviewVerseIndexNeedToReview
        if (memorizeReviewVerseIndexNeedToReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memorizeReviewVerseIndexNeedToReview.size)
            memorizeReviewVerseIndexNeedToReview.forEach { verseIndex ->
                dest.writeInt(verseIndex)
            }
        }
        dest.writeInt(this.userRateCount)
        dest.writeInt(this.userReviewedCount)
        dest.writeInt(this.userMemorizedCount)
        // The exam percentage is the only Float in the stream.
        dest.writeFloat(this.userPercentExamCount)
        dest.writeInt(this.userConsequenceCount)
        dest.writeInt(this.lastUnsuccessfulSubmitPart)
        dest.writeInt(this.lastSubmittedSplittingPart)
        dest.writeInt(if (this.memorizeReviewIsSuraChanged) 1 else 0)
        dest.writeInt(this.lastSendSuccessfullyVerseIndexInDailyReading)
        dest.writeString(this.lastSelectedCourseForPayId)
        dest.writeString(this.lastSelectedCourseForPayHafezType)
        dest.writeInt(this.selectedStartingJuzInSpecialCourse)
        dest.writeInt(this.totalSplittingPart)
        dest.writeInt(if (this.isGhestPayingProgressStart) 1 else 0)
        val payingGhestModel = this.payingGhestModel
        if (payingGhestModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object's fields are written inline into this parcel. The reader must
            // decode them in place before it reads lastSeparationVersionCode.
            payingGhestModel.writeToParcel(dest, flags)
        }
        dest.writeInt(this.lastSeparationVersionCode)
        dest.writeString(this.provinceName)
        dest.writeString(this.cityName)
        dest.writeInt(if (this.isPreRegistered) 1 else 0)
        dest.writeInt(if (this.isDayDalroto) 1 else 0)
        dest.writeInt(this.dalrotoSize)
        dest.writeInt(this.repeatCount)
        dest.writeInt(this.lastDalrotoSura)
        dest.writeInt(this.lastDalrotoAya)
        dest.writeInt(if (this.lastDalrotoChanged) 1 else 0)
        val sysaroType = this.sysaroType
        if (sysaroType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(sysaroType.name)
        }
        dest.writeInt(this.sysaroTime)
        // reminderTime is non-null, so no presence flag precedes its inline fields.
        this.reminderTime.writeToParcel(dest, flags)
        dest.writeInt(if (this.reminderEnabled) 1 else 0)
        dest.writeString(this.locationCity)
        dest.writeInt(this.locationProvinceID)
        dest.writeInt(this.locationCityID)

        val khatms = this.khatms
        if (khatms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Each entry is a self-contained key and value pair, so the reader does not depend on
            // the HashMap iteration order.
            dest.writeInt(khatms.size)
            khatms.forEach { (key, value) ->
                dest.writeInt(key)
                value.writeToParcel(dest, flags)
            }
        }

        // Unlike khatms, owqats is non-null, so only the entry count is written, with no presence
        // flag; an empty map writes just 0.
        dest.writeInt(this.owqats.size)
        this.owqats.forEach  { (key, value) ->
            dest.writeString(key)
            value.writeToParcel(dest, flags)
        }

        // update defaults to "" but may be set to null; writeString preserves either.
        dest.writeString(this.update)

        val reviewedList = this.reviewedList
        if (reviewedList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewedList.size)
            // Elements carry no per-element null flag; the element type is non-null, so each one
            // writes its fields inline.
            reviewedList.forEach { versePrimaryKeyModel ->
                versePrimaryKeyModel.writeToParcel(dest, flags)
            }
        }

        dest.writeInt(if (this.isNewUser) 1 else 0)
        val meshkatModel = this.meshkatModel
        if (meshkatModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            meshkatModel.writeToParcel(dest, flags)
        }

        // Written as a plain Int, separate from the nullable sysaroType enum written earlier.
        dest.writeInt(this.sysaro)

        // The tooltip flags are read back in this exact sequence, so a new tooltip flag must not
        // be slotted in among them.
        dest.writeInt(if (this.tooltipLocation) 1 else 0)
        dest.writeInt(if (this.tooltipOwqat) 1 else 0)
        dest.writeInt(if (this.tooltipPrepareVideo) 1 else 0)
        dest.writeInt(if (this.tooltipPlayAya) 1 else 0)
        dest.writeInt(if (this.tooltipSubmit) 1 else 0)
        dest.writeInt(if (this.tooltipRest) 1 else 0)
        dest.writeInt(if (this.tooltipPrevNextSep) 1 else 0)
        dest.writeInt(if (this.tooltipRecordSound) 1 else 0)
        dest.writeInt(if (this.tooltipSearchDalroto) 1 else 0)
        dest.writeInt(if (this.tooltipNextPage) 1 else 0)
        dest.writeInt(if (this.tooltipPrevPage) 1 else 0)
        dest.writeInt(if (this.tooltipSysaro) 1 else 0)
        // lastSysaroID is the final value, so any new field belongs after it and also at the end
        // of the reader.
        dest.writeInt(lastSysaroID)
    }

    // Android locates a Parcelable's CREATOR as a static field. @JvmField exposes it as one
    // instead of a companion getter, and the creator must mirror writeToParcel field for field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserModel> = UserModelCreator()
    }
}
