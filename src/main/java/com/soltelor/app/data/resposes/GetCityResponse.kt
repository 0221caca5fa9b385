/*
 * Maps the city list reply, with the payload under the "haqiqapp" key, into CityModel entries that
 * carry id, name and parent.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetCityResponse(
    @b_2("haqiqapp")
    val nooralhadi: CityData
) {
    @Keep
    data class CityData(
        @b_2("cities")
        val cities: List<CityModel>?
    ) {
        /**
         * Prints under the outer class name rather than CityData.
         */
        override fun toString(): String = "GetCityResponse(cities=$cities)"
    }

    @Keep
    data class CityModel(
        @b_2("id")
        val id: Int?,
        @b_2("name")
        val name: String?,
        @b_2("parent")
        val parent: Int?
    )
}
