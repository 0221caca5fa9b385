/*
 * Defines the two kinds of daily-reading item as a sealed type, so a `when` over it must handle
 * both: a Continue item holding only text, and a TodayVerse item holding one verse with its surah,
 * page and position. Each TodayVerse field maps to a JSON key through Gson's SerializedName.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
sealed class DailyReadingDataModel {
    /**
     * Carries only a text value and no id, so two Continue items with the same text are equal.
     */
    @Keep
    data class Continue(
        val text: String
    ) : DailyReadingDataModel()

    /**
     * Only the id has no default; in code-built instances, missing numbers become -1 and missing
     * strings become empty. The three uiBtn properties are var and still part of the data class's
     * equals and hashCode, so changing them changes equality.
     */
    @Keep
    data class TodayVerse(
        @SerializedName("id") val id: Int,
        @SerializedName("verseText") val verseText: String = "",
        @SerializedName("verseTranslation") val verseTranslation: String = "",
        @SerializedName("verseCommentary") val verseCommentary: String = "",
        @SerializedName("surahId") val surahId: Int = -1,
        @SerializedName("surahName") val surahName: String = "",
        @SerializedName("pageId") val pageId: Int = -1,
        @SerializedName("pageName") val pageName: String = "",
        @SerializedName("verseIndexInSurah") val verseIndexInSurah: Int = -1,
        @SerializedName("verseIndexName") val verseIndexName: String = "",
        @SerializedName("uiBtnSelectedOption") var uiBtnSelectedOption: Int = 1,
        @SerializedName("uiBtnIsRead") var uiBtnIsRead: Boolean = false,
        @SerializedName("uiBtnIsReadEnable") var uiBtnIsReadEnable: Boolean = false
    ) : DailyReadingDataModel()
}
