/*
 * Rebuilds a UserModel from a Parcel by reading every field in one fixed sequence, so a single
 * read out of turn shifts every read after it. Booleans travel as ints, most nullable fields are
 * preceded by a presence int, and nested objects are read in place by their own creators.
 * Collections arrive as a count followed by that many entries. newArray supplies the typed array
 * the Parcelable contract asks for.
 */
package id

import android.os.Parcel
import android.os.Parcelable
import com.soltelor.app.data.database.TelralorSaveModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.MeshkatModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.PickedTime
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet
import kotlinx.parcelize.parcelableCreator

/**
 * Parcel reader of [UserModel]: reads the values in the order UserModel.writeToParcel writes them.
 */
class UserModelCreator : Parcelable.Creator<UserModel> {

    /**
     * Kotlin evaluates the named arguments below in the order they are written, so that order is
     * the parcel layout itself; each !! throws NullPointerException if a null string sits where a
     * value is required.
     */
    override fun createFromParcel(parcel: Parcel): UserModel {
        // A stored boolean: 0 reads as false, any other int as true, for example 1 gives true.
        fun flag() = parcel.readInt() != 0
        // Presence flag, then value: 0 means null and nothing more is read for that field;
        // otherwise read() consumes the value, for example ints 1 then 42 give 42, while a lone 0
        // gives null.
        fun <T> ifPresent(read: () -> T): T? = if (flag()) read() else null
        // Enum fields travel as their constant's name; valueOf throws IllegalArgumentException for
        // a name the enum does not have.
        return UserModel(
            phoneNumber = parcel.readString()!!,
            token = parcel.readString()!!,
            encryptedPhoneNumber = parcel.readString()!!,
            encryptedDeviceId = parcel.readString()!!,
            encryptedSK = parcel.readString()!!,
            stateType = UserState.valueOf(parcel.readString()!!),
            dailyReadingLastVerseIndexCounter = parcel.readInt(),
            age = ifPresent { parcel.readInt() },
            gender = ifPresent { Gender.valueOf(parcel.readString()!!) },
            fullName = parcel.readString(),
            province = ifPresent { parcel.readInt() },
            city = ifPresent { parcel.readInt() },
            job = parcel.readString(),
            postalCode = ifPresent { parcel.readLong() },
            address = parcel.readString(),
            avatar_id = parcel.readString(),
            avatar_path = parcel.readString(),
            userIdInServer = parcel.readString(),
            courses_usersType = ifPresent { TypeCourse.valueOf(parcel.readString()!!) },
            prevCourse = ifPresent { TypeCourse.valueOf(parcel.readString()!!) },
            isFreeSpecialCourse = flag(),
            isPayingCourse = flag(),
            isTempCourse = flag(),
            memorizeSignedCourseId = parcel.readString(),
            memorizeSignedCourseName = parcel.readString(),
            memorizeSignedCourseType = parcel.readString(),
            memorizeSignedCourseTypeId = ifPresent { parcel.readInt() },
            memorizeCurrentVerseIndex = ifPresent { parcel.readInt() },
            memorizeStartVerseIndex = ifPresent { parcel.readInt() },
            memorizeFinishVerseIndex = ifPresent { parcel.readInt() },
            memorizeTimeMillisecondAllowToReview = parcel.readLong(),
            memorizeIsNeedToReview = flag(),
            memorizeIsNeedToTakeExam = flag(),
            memorizePageOrHizbNumberToExam = parcel.readInt(),
            memorizeExamTypeNeedToTake = parcel.readString(),
            memorizeReviewVerseIndexNeedToReview = ifPresent { ArrayList(List(parcel.readInt()) { parcel.readInt() }) },
            userRateCount = parcel.readInt(),
            userReviewedCount = parcel.readInt(),
            userMemorizedCount = parcel.readInt(),
            userPercentExamCount = parcel.readFloat(),
            userConsequenceCount = parcel.readInt(),
            lastUnsuccessfulSubmitPart = parcel.readInt(),
            lastSubmittedSplittingPart = parcel.readInt(),
            memorizeReviewIsSuraChanged = flag(),
            lastSendSuccessfullyVerseIndexInDailyReading = parcel.readInt(),
            lastSelectedCourseForPayId = parcel.readString(),
            lastSelectedCourseForPayHafezType = parcel.readString(),
            selectedStartingJuzInSpecialCourse = parcel.readInt(),
            totalSplittingPart = parcel.readInt(),
            isGhestPayingProgressStart = flag(),
            payingGhestModel = ifPresent { parcelableCreator<SignUpPayBottomSheet.GhestPayModel>().createFromParcel(parcel) },
            lastSeparationVersionCode = parcel.readInt(),
            provinceName = parcel.readString()!!,
            cityName = parcel.readString()!!,
            isPreRegistered = flag(),
            isDayDalroto = flag(),
            dalrotoSize = parcel.readInt(),
            repeatCount = parcel.readInt(),
            lastDalrotoSura = parcel.readInt(),
            lastDalrotoAya = parcel.readInt(),
            lastDalrotoChanged = flag(),
            sysaroType = ifPresent { SysaroType.valueOf(parcel.readString()!!) },
            sysaroTime = parcel.readInt(),
            reminderTime = PickedTime.createFromParcel(parcel),
            reminderEnabled = flag(),
            locationCity = parcel.readString()!!,
            locationProvinceID = parcel.readInt(),
            locationCityID = parcel.readInt(),
            khatms = ifPresent {
                // Layout after the presence flag: a count, then that many pairs of int key and
                // saved model, for example count 2 reads key, model, key, model.
                val khatms = HashMap<Int, TelralorSaveModel>()
                // A repeated key keeps the later model, since each assignment overwrites the
                // earlier one.
                repeat(parcel.readInt()) { khatms[parcel.readInt()] = TelralorSaveModel.createFromParcel(parcel) }
                // A count of 0 still yields an empty map rather than null, because the presence
                // flag already said the map exists.
                khatms
            },
            owqats = HashMap<String, HomeViewModel.OwqatResponse>().also { owqats ->
                repeat(parcel.readInt()) {
                    // This map has no presence flag: a count is always read, 0 gives an empty map,
                    // and each entry is a non-null string key followed by its response.
                    owqats[parcel.readString()!!] = parcelableCreator<HomeViewModel.OwqatResponse>().createFromParcel(parcel)
                }
            },
            update = parcel.readString(),
            reviewedList = ifPresent { ArrayList(List(parcel.readInt()) { parcelableCreator<VersePrimaryKeyModel>().createFromParcel(parcel) }) },
            isNewUser = flag(),
            meshkatModel = ifPresent { MeshkatModel.CREATOR.createFromParcel(parcel) },
            sysaro = parcel.readInt(),
            tooltipLocation = flag(),
            tooltipOwqat = flag(),
            tooltipPrepareVideo = flag(),
            tooltipPlayAya = flag(),
            tooltipSubmit = flag(),
            tooltipRest = flag(),
            tooltipPrevNextSep = flag(),
            tooltipRecordSound = flag(),
            tooltipSearchDalroto = flag(),
            tooltipNextPage = flag(),
            tooltipPrevPage = flag(),
            tooltipSysaro = flag(),
            lastSysaroID = parcel.readInt(),
        )
    }

    /**
     * Only allocates; every slot starts as null.
     */
    override fun newArray(size: Int): Array<UserModel?> = arrayOfNulls(size)
}
