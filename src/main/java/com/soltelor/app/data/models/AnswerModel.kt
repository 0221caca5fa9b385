/*
 * Holds one answer record, with its question text, exam and audio link, parsed by Gson from
 * snake_case JSON keys and passed between Android components as a Parcelable. String flags become
 * booleans through isCorrect and isVoice, while isAnswered and isNull are mutable and have no
 * SerializedName.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel.ParcelCreator

/**
 * Keep stops shrinking from renaming the fields that Gson fills by reflection; id is the only
 * non-null string and defaults to "0".
 */
@Keep
data class AnswerModel(
        @SerializedName("admin_id") val admin_id: String? = null,
        @SerializedName("answer_file_id") val answer_file_id: String? = null,
        @SerializedName("answer_is_correct") val answer_is_correct: String? = null,
        @SerializedName("answer_text") val answer_text: String? = null,
        @SerializedName("audio_link") val audio_link: String? = null,
        @SerializedName("exam_id") val exam_id: String? = null,
        @SerializedName("id") val id: String = "0",
        @SerializedName("parent") val parent: String? = null,
        @SerializedName("question_aya_id") val question_aya_id: String? = null,
        @SerializedName("question_sura_id") val question_sura_id: String? = null,
        @SerializedName("question_text") val question_text: String? = null,
        @SerializedName("question_type") val question_type: String? = null,
        @SerializedName("time") val time: String? = null,
        var isAnswered: Boolean = false,
        var isNull: Boolean = false
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerModel> = ParcelCreator(4) as Parcelable.Creator<AnswerModel>
    }

    override fun describeContents() = 0

    /**
     * Writes the thirteen strings in constructor order, then the two flags as 1 or 0 ints, so any
     * reader must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(admin_id)
        dest.writeString(answer_file_id)
        dest.writeString(answer_is_correct)
        dest.writeString(answer_text)
        dest.writeString(audio_link)
        dest.writeString(exam_id)
        dest.writeString(id)
        dest.writeString(parent)
        dest.writeString(question_aya_id)
        dest.writeString(question_sura_id)
        dest.writeString(question_text)
        dest.writeString(question_type)
        dest.writeString(time)
        dest.writeInt(if (isAnswered) 1 else 0)
        dest.writeInt(if (isNull) 1 else 0)
    }

    /**
     * Only the exact string "1" counts, so null, "0" or "true" all give false.
     */
    fun isCorrect() = answer_is_correct == "1"
    /**
     * Null, "" and "  " give false, and any link with a non-whitespace character gives true.
     */
    fun isVoice() = !audio_link.isNullOrBlank()
}
