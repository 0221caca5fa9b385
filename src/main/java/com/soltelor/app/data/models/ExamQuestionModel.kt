/*
 * Holds one exam question and its possible answers as Gson maps them from JSON, and parcels it
 * either alone or inside ExamModel's question list. writeToParcel writes four strings, the
 * optional answers list (each AnswerModel writes itself), then eight more strings. Because the
 * list sits in the middle, any reader has to mirror this order exactly. exam_id is the only
 * property declared non-null.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel.ParcelCreator

@Keep
data class ExamQuestionModel(
    @SerializedName("admin_id") val admin_id: String?,
    @SerializedName("answer_file_id") val answer_file_id: String?,
    @SerializedName("answer_is_correct") val answer_is_correct: String?,
    @SerializedName("answer_text") val answer_text: String?,
    @SerializedName("answers") val answers: List<AnswerModel>?,
    @SerializedName("exam_id") val exam_id: String,
    @SerializedName("id") val id: String?,
    @SerializedName("parent") val parent: String?,
    @SerializedName("question_aya_id") val question_aya_id: String?,
    @SerializedName("question_sura_id") val question_sura_id: String?,
    @SerializedName("question_text") val question_text: String?,
    @SerializedName("question_type") val question_type: String?,
    @SerializedName("time") val time: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamQuestionModel> = ParcelCreator(8) as Parcelable.Creator<ExamQuestionModel>
    }

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(admin_id)
        dest.writeString(answer_file_id)
        dest.writeString(answer_is_correct)
        dest.writeString(answer_text)
        val answerList = answers
        // Null marker, then size and each answer
        if (answerList == null) {
            // Unlike ExamModel there is no early return here, because the eight strings after the
            // list must be written in both branches.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(answerList.size)
            for (model in answerList) {
                model.writeToParcel(dest, flags)
            }
        }
        dest.writeString(exam_id)
        dest.writeString(id)
        dest.writeString(parent)
        dest.writeString(question_aya_id)
        dest.writeString(question_sura_id)
        dest.writeString(question_text)
        dest.writeString(question_type)
        dest.writeString(time)
    }
}
