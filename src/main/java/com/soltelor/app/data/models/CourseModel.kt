/*
 * Holds one course record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable, covering both special and regular courses. Prices arrive as strings
 * and are converted on demand into Long or Int values, or into text grouped in thousands with a
 * currency word appended. getSku builds a product identifier from the type fields. isPlaceHolder
 * and sku are declared in the body, so only the constructor properties are written to the parcel.
 */
package com.soltelor.app.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse
import java.text.DecimalFormat
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Course model representing both regular and special courses
 */
@Keep
@Parcelize
data class CourseModel(
    @b_2("id")
    val id: String? = null,

    @b_2("type_course")
    var type_course: TypeCourse? = null,

    @b_2("type")
    val type: String? = null,

    @b_2("type_id")
    val type_id: Int? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("description")
    val description: String? = null,

    @b_2("price")
    var price: String? = null,

    @b_2("price_with_off")
    var price_with_off: String? = null,

    @b_2("published")
    val published: String? = null,

    @b_2("archive")
    var archives: ArrayList<ArchiveRowModel>? = null,

    @b_2("rows")
    var rows: List<ArchiveRowModel>? = null,

    @b_2("uiIsSelected")
    var uiIsSelected: Boolean = false,

    @b_2("ranges")
    val ranges: List<GetCoursesForSpecialResponse.Range>? = null

) : Parcelable {

    // Placeholder flag; not written to the parcel.
    @IgnoredOnParcel
    var isPlaceHolder: Boolean = false

    /**
     * Not the value getSku() computes; that function derives its identifier from the type fields
     * instead.
     */
    val sku: String = ""

    // ==================== COMPUTED PROPERTIES ====================

    val isSpecial: Boolean get() = type_course == TypeCourse.SPECIAL
    val isSura: Boolean get() = type == "sura"
    val isJuz30: Boolean get() = type_id == 30
    /**
     * Exact text match, so "0" counts as free but "0.0" or "00" does not.
     */
    val isFree: Boolean get() = price == "0"

    /**
     * True for any non-blank text, including "0".
     */
    val hasDiscount: Boolean
        get() = !price_with_off.isNullOrBlank()

    // Display helpers
    val getFullName: String
        get() = (if (isFree) "سوره " else "") + (name ?: "حفظ تخصصی")

    val getName: String
        get() = (if (isFree) "سوره\n" else "") + name

    /**
     * For example, price "1500000" is formatted as "1,500,000" followed by the currency word.
     */
    val getPrice: String
        get() = if (isFree) "رایگان" else "${DecimalFormat("#,###").format(price?.toLong())} تومان"

    /**
     * toLongOrNull yields null for null or unparsable text such as "12,000".
     */
    val priceLong: Long? get() = price?.let { it.toLongOrNull() }
    val discountPriceLong: Long? get() = price_with_off?.let { it.toLongOrNull() }


    val getPriceValue: Int
        get() = price?.toInt()?:0

    val getDiscount: String
        get() = if (!hasDiscount) "" else "${DecimalFormat("#,###").format(price_with_off?.toLong())} تومان"


    /**
     * Shows the saving, price minus discounted price: "150000" and "120000" give "30,000" plus the
     * currency word, and no discount gives "0".
     */
    val getDiscountValue: String
        get() = DecimalFormat("#,###").format(if (hasDiscount)  (price?.toInt()?:0) - ( price_with_off?.toInt()?:0) else 0) + " تومان"

    // "special" or "special_<rangeStart>" for special courses, otherwise "<type>_<type_id>".
    fun getSku(rangeStart: Int = -1): String = buildString {
        // -1 means no range. A special course with rangeStart 5 gives "special_5", and a regular
        // course with type "sura" and type_id 30 gives "sura_30".
        if (isSpecial) {
            append("special")
            if (rangeStart != -1) {
                append("_")
                append(rangeStart)
            }
        } else {
            append(type)
            append("_")
            append(type_id)
        }
    }
}
