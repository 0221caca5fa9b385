package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.database.tabels.ArQuranModel

/**
 * What the stored verses of one hizb tell the database check: with verses stored the Quran text
 * is imported (progress 100), with none it still has to be unzipped and imported (no progress).
 */
data class HizbProgressUnionModel(
    val isLoading: Boolean,
    val progress: Int?,
    val isPersian: Boolean,
) {
    constructor(verses: List<ArQuranModel>) : this(false, if (verses.isEmpty()) null else 100, false)
}
