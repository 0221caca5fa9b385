/*
 * Carries the phone number to the authorize destination. toBundle writes it under "phoneNumber",
 * and fromBundle reads it back and fails when it is missing or null.
 */
package com.soltelor.app.ui.registration.authorizePhone

import android.os.Bundle
import androidx.navigation.NavArgs

/** The authorize screen's argument, as Safe Args writes it: the number the code was sent to. */
data class AuthorizePhoneNumberFragmentArgs(val phoneNumber: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("phoneNumber", phoneNumber) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizePhoneNumberFragmentArgs {
            // The loader is set before any read, so the bundle unparcels with this class's class
            // loader.
            bundle.classLoader = AuthorizePhoneNumberFragmentArgs::class.java.classLoader
            // Both checks throw IllegalArgumentException: this one for an absent key, the next one
            // for a key that holds null.
            require(bundle.containsKey("phoneNumber")) { "Required argument \"phoneNumber\" is missing and does not have an android:defaultValue" }
            val phoneNumber = requireNotNull(bundle.getString("phoneNumber")) { "Argument \"phoneNumber\" is marked as non-null but was passed a null value." }
            return AuthorizePhoneNumberFragmentArgs(phoneNumber)
        }
    }
}
