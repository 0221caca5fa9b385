/*
 * Describes the progress-chart JSON reply as Gson-mapped classes: the "haqiqapp" object carries
 * remaining days, course progress, a token, a message and a keyed map of ChartData points.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson sets fields by reflection, so a reply lacking "haqiqapp" leaves this non-null soltelor
 * null.
 */
@Keep
data class ProgressRateChartResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor,
) {

    @Keep
    data class Soltelor(

        @b_2("chart_data")
        val chart_data: Map<String, ChartData>?,

        @b_2("days_until_end")
        val days: Int?,

        @b_2("days_until_end_formatted")
        val days_formatted: String?,

        @b_2("progress_course")
        val progress_course: Double?,

        @b_2("token")
        val token: String?,


        @b_2("msg")
        val msg: String?,
    )

    @Keep
    data class ChartData(
        @b_2("count_hefz")
        val count_hefz: Int?,

        @b_2("count_moror")
        val count_moror: Int?,

        @b_2("count_tadavom")
        val count_tadavom: Int?,

        @b_2("rates")
        val rates: Int?,

        @b_2("x_title")
        val x_title: String?,
    )

}
