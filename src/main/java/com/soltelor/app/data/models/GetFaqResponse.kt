/*
 * Models a JSON reply that Gson reads: the root holds one nested object with a token and an faq
 * section, and that section holds two FaqRow groups, each with a title and a list of FaqModel
 * entries. Every field is nullable with a null default, so any key missing from the JSON is left
 * as null.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetFaqResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor? = null
) {

    @Keep
    data class Soltelor(
        @b_2("faq")
        val faq: Faq? = null,
        @b_2("token")
        val token: String? = null
    ) {

        @Keep
        data class Faq(
            @b_2("amozesh")
            val amozesh: FaqRow? = null,
            @b_2("fani")
            val fani: FaqRow? = null
        )

        override fun toString(): String {
            return buildString {
                append("Soltelor(")
                append("faq=")
                append(faq)
                append(", ")
                append("token=")
                append(token)
                append(')')
            }
        }
    }

    /**
     * Both faq groups use this type, and rows keeps the order of the JSON array.
     */
    @Keep
    data class FaqRow(
        @b_2("rows")
        val rows: List<FaqModel>? = null,
        @b_2("title")
        val title: String? = null
    ) {

        override fun toString(): String {
            return buildString {
                append("FaqRow(")
                append("rows=")
                append(rows)
                append(", ")
                append("title=")
                append(title)
                append(')')
            }
        }
    }
}
