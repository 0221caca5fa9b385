/*
 * Groups several home-screen responses into one mutable holder that Keep protects from shrinking
 * and renaming. Each response field starts null, while userMeshkatResponse is an Int-keyed map
 * that starts empty.
 */
package com.soltelor.app.data.database.cash

import androidx.annotation.Keep
import com.soltelor.app.data.models.ArchiveCoursesResponse
import com.soltelor.app.data.models.GetFaqResponse
import com.soltelor.app.data.resposes.TelralorListResponse
import com.soltelor.app.data.resposes.LastTelralorResponse
import com.soltelor.app.data.resposes.ProgressRateChartResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import java.util.HashMap

/**
 * Since every property is a var with a default, HomeCache() yields an empty holder that callers
 * can fill or replace field by field.
 */
@Keep
data class HomeCache(
    var todayAyaResponse : HomeViewModel.TodayAyaResponse? = null,
    var userMeshkatResponse : HashMap<Int,HomeViewModel.MeshkatResponse> = HashMap(),
    var progressRateChartResponse : ProgressRateChartResponse? = null,
    var archiveCoursesResponse : ArchiveCoursesResponse? = null,
    var lastTelralorResponse : LastTelralorResponse? = null,
    var telralorListResponse : TelralorListResponse? = null,
    var faqResponse : GetFaqResponse? = null,
)
