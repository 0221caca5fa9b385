/*
 * Gson model for an installment calculation reply whose nested object holds one Ghest plus code,
 * token and message. Ghest implements Parcelable by hand, writing each nullable int as a flag
 * followed by its value, and exposes its price as formatted text.
 */
package com.soltelor.app.data.resposes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.text.DecimalFormat

@Keep
data class CalculateGhestResponse(
    @b_2("haqiqapp") val soltelor: Soltelor?
) {

    @Keep
    data class Ghest(
        @b_2("price_ghest") val price_ghest: Int?,
        @b_2("total_price") val total_price: Int?
    ) : Parcelable {

        val getPriceValue: Long? get() = price_ghest?.toLong()

        /**
         * Groups digits by thousands in the default locale, so 1500000 becomes 1,500,000, and then
         * appends a fixed suffix.
         */
        val getPrice: String
            get() {
                return DecimalFormat("#,###").format(getPriceValue)+ " تومان"
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each nullable value is written as a presence flag followed by the value
            if (price_ghest == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(price_ghest)
            }
            if (total_price == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(total_price)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Ghest> {
                override fun createFromParcel(parcel: Parcel): Ghest {
                    // Reads must follow writeToParcel's order. For a price of 500 and a null
                    // total, the parcel holds 1, 500, 0, so priceGhest is 500 and totalPrice is
                    // null.
                    val priceGhest = if (parcel.readInt() == 0) null else parcel.readInt()
                    val totalPrice = if (parcel.readInt() == 0) null else parcel.readInt()
                    return Ghest(priceGhest, totalPrice)
                }

                override fun newArray(size: Int): Array<Ghest?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Keep
    data class Soltelor(
        @b_2("ghest") val ghest: Ghest?,
        @b_2("code") val code: String?,
        @b_2("token") val token: String?,
        @b_2("msg") val msg: String?
    )
}
