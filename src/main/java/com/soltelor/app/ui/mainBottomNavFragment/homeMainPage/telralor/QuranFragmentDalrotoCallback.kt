/*
 * Applies a change of day mode and size from the settings. It saves both to the user when one
 * exists, re-themes the fragment and hides the pager behind its progress bar.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor

import com.soltelor.app.utils.setVisibleOrInvisible

class QuranFragmentDalrotoCallback(private val fragment: QuranFragment) : (Boolean, Int, Int) -> Unit {
    override fun invoke(isDayDalroto: Boolean, dalrotoSize: Int, secondaryValue: Int) {

        val user = fragment.dalrotoViewModel.userRepository.getUserModel()
        if (user != null) {
            user.dalrotoSize = dalrotoSize
            user.isDayDalroto = isDayDalroto
            fragment.dalrotoViewModel.saveUser(user)
        }

        fragment.updateDalrotoUi()

        fragment.binding.pagerProgress.setVisibleOrInvisible(true)
        fragment.binding.contentPager.setVisibleOrInvisible(false)

        // Sends the same two values to every callback the adapter holds, casting each one to a
        // (Boolean, Int) function.
        fragment.pageAdapter?.let { adapter ->
            adapter.settingsCallbacks.values.forEach { callback ->
                (callback as (Boolean, Int) -> Unit)(isDayDalroto, dalrotoSize)
            }
        }
    }
}
