package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.resposes.CalculateGhestResponse
import app.text.QestModelCreator

/**
 * @class QestModel
 * @brief اطلاعات قسط
 *
 * @param index شماره قسط
 * @param price قیمت قسط
 * @param priceValue مقدار عددی قیمت قسط
 */
@Keep
data class QestModel(
    val index: Int = 0,
    val qest: CalculateGhestResponse.Ghest? = null,
    val price: String = "",
    val priceValue: Long = 0
): Parcelable {
    /**
     * The installment is written only after a 1 flag; a null installment writes just 0, and the
     * reader must follow the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        qest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel , flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(price)
        // The numeric amount travels as a long next to its display string, and the two are not
        // checked against each other.
        parcel.writeLong(priceValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QestModel> = QestModelCreator()
    }
}
