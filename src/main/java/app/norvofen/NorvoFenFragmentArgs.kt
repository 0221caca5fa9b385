/*
 * Reads a navigation destination's arguments out of a Bundle into a typed value. fromBundle
 * requires verses and models, and each must be a non-null Parcelable array. The two flags default
 * to false when their keys are absent. Each failure on a required argument is reported as an
 * IllegalArgumentException that names the argument.
 */
package app.norvofen

import android.os.Bundle
import androidx.navigation.NavArgs
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.models.NorvoFenModel

/**
 * Because these properties are arrays, the generated equals and hashCode compare them by
 * reference, not by content.
 */
data class NorvoFenFragmentArgs(
    @JvmField
    val verses: Array<NorvoFenModel>,
    @JvmField
    val models: Array<ArQuranModel>,
    @JvmField
    val isFromArchive: Boolean = false,
    @JvmField
    val isSpecial: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NorvoFenFragmentArgs {
            // This is set before any read so that the app's Parcelable classes in the arrays can
            // be unmarshalled with this class loader.
            bundle.classLoader = NorvoFenFragmentArgs::class.java.classLoader
            val isFromArchive = if (bundle.containsKey("isFromArchive")) {
                bundle.getBoolean("isFromArchive")
            } else {
                false
            }
            val verses: Array<NorvoFenModel>
            if (bundle.containsKey("verses")) {
                val versesParcelableArray = bundle.getParcelableArray("verses")
                verses = if (versesParcelableArray != null) {
                    // getParcelableArray returns Parcelable elements, so each one is cast
                    // separately; an element of another type throws ClassCastException here.
                    Array(versesParcelableArray.size) { versesParcelableArray[it] as NorvoFenModel }
                } else {
                    throw IllegalArgumentException("Argument \"verses\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verses\" is missing and does not have an android:defaultValue")
            }
            val models: Array<ArQuranModel>
            if (bundle.containsKey("models")) {
                val modelsParcelableArray = bundle.getParcelableArray("models")
                models = if (modelsParcelableArray != null) {
                    Array(modelsParcelableArray.size) { modelsParcelableArray[it] as ArQuranModel }
                } else {
                    throw IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with three verses, two models and no isSpecial key gives arrays of
            // sizes three and two and isSpecial false.
            val isSpecial = if (bundle.containsKey("isSpecial")) {
                bundle.getBoolean("isSpecial")
            } else {
                false
            }
            return NorvoFenFragmentArgs(verses, models, isFromArchive, isSpecial)
        }
    }
}
