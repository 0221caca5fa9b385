/*
 * Builds the NavDirections that the profile screen hands to its NavController. Each factory
 * returns an object that carries one action id from the generated R.id set. Only the web-view
 * action also carries an argument bundle.
 */
package com.soltelor.app.ui.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltelor.realse.app.R

/** The profile screen's navigation actions, as Safe Args writes them. */
class ProfileFragmentDirections private constructor() {

    /**
     * A data class, so two directions with the same baseUrl compare equal.
     */
    private data class ActionProfileFragmentToWebViewFragment(val baseUrl: String) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_webViewFragment
        /**
         * A fresh Bundle is built on each read, with baseUrl stored under the key "baseUrl".
         */
        override val arguments: Bundle
            get() = Bundle().apply { putString("baseUrl", baseUrl) }
    }

    companion object {
        /**
         * The actions without arguments wrap only their id in ActionOnlyNavDirections, whose
         * argument bundle is empty.
         */
        fun actionProfileFragmentToIntroductionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_introductionFragment)

        fun actionProfileFragmentToMemorizeRegistrationBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_memorizeRegistrationBottomSheetFragment)

        fun actionProfileFragmentToNotificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationFragment)

        fun actionProfileFragmentToWebViewFragment(baseUrl: String): NavDirections =
            ActionProfileFragmentToWebViewFragment(baseUrl)

        fun actionProfileFragmentToEndMemorizeSessionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_endMemorizeSessionFragment)

        fun actionProfileFragmentToResetPlaceBottomSheetFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_resetPlaceBottomSheetFragment)
    }
}
