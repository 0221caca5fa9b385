/*
 * Describes one verse with its text, translation and commentary and its place by surah, page, hizb
 * and juz.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Since id has no default there is no no-arg constructor, so Gson skips these defaults and absent
 * keys come out as null or 0.
 */
@Keep
data class VerseInfo(
    @b_2("id")
    val id: Int,
    @b_2("verseText")
    val verseText: String = "",
    @b_2("verseTranslation")
    val verseTranslation: String = "",
    @b_2("verseCommentary")
    val verseCommentary: String = "",
    @b_2("surahId")
    val surahId: Int = -1,
    @b_2("surahName")
    val surahName: String = "",
    @b_2("pageId")
    val pageId: Int = -1,
    @b_2("pageName")
    val pageName: String = "",
    @b_2("verseIndexInSurah")
    val verseIndexInSurah: Int = -1,
    @b_2("verseIndexName")
    val verseIndexName: String = "",
    @b_2("hizbId")
    val hizbId: Int = -1,
    @b_2("juzId")
    val juzId: Int = -1,
    @b_2("sajde")
    val sajde: String? = null,
    @b_2("sajdeType")
    val sajdeType: String? = null,
)
