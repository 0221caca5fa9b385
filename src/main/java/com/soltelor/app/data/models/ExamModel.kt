/*
 * Holds one exam as Gson maps it from JSON keys through @SerializedName, and flattens it into an
 * Android Parcel. writeToParcel writes the eleven string properties in declaration order, then the
 * optional question list. Each question is written by ExamQuestionModel.writeToParcel, so reading
 * must consume fields in exactly this order.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.parcel.ParcelCreator

@Keep
data class ExamModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("type_course") val type_course: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("type_id") val type_id: String?,
    @SerializedName("page") val page: String?,
    @SerializedName("time_exam") val time_exam: String?,
    @SerializedName("pass_percent") val pass_percent: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("published") val published: String?,
    @SerializedName("exam_answered") val exam_answered: String?,
    @SerializedName("exam_questions") var exam_questions: List<ExamQuestionModel>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExamModel> = ParcelCreator(7) as Parcelable.Creator<ExamModel>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type_course)
        dest.writeString(type)
        dest.writeString(type_id)
        dest.writeString(page)
        dest.writeString(time_exam)
        dest.writeString(pass_percent)
        dest.writeString(description)
        dest.writeString(published)
        dest.writeString(exam_answered)
        // The mutable var is copied into a local so the null check smart-casts and cannot see a
        // different list later.
        val questions = exam_questions
        // Null marker, then size and each question
        if (questions == null) {
            dest.writeInt(0)
            // An early return is fine because the list is the last field. A null list gives eleven
            // strings then 0; two questions give eleven strings, 1, 2, then two question blocks.
            return
        }
        dest.writeInt(1)
        dest.writeInt(questions.size)
        for (model in questions) {
            model.writeToParcel(dest, flags)
        }
    }
}
