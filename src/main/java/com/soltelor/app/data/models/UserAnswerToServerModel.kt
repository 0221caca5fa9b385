/*
 * Carries a question id and the answer id a user chose, as snake_case JSON and as a Parcelable.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.parcel.ParcelCreator as ParcelableCreator
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UserAnswerToServerModel(
    @b_2("question_id")
    var question_id: Int,
    @b_2("user_answered_id")
    var user_answered_id: Int,
) : Parcelable {
    companion object {
        // Shared creator; 15 selects this model
        @JvmField
        val CREATOR = ParcelableCreator(15)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel data is read back in write order, so question_id must come first.
        dest.writeInt(question_id)
        dest.writeInt(user_answered_id)
    }
}
