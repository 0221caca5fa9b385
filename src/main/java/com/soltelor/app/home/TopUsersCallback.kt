package com.soltelor.app.home

import com.soltelor.app.data.resposes.TopUsersRateResponse

/**
 * Gets the top users of one course type for the home leaderboards.
 */
fun interface TopUsersCallback {
    fun onResult(result: TopUsersRateResponse)
}
