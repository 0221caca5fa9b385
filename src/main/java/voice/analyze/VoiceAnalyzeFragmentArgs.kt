/*
 * Holds the arguments of the voice analysis screen: two required parcelable arrays and two flags.
 * fromBundle rebuilds them from a navigation bundle. toString, hashCode and equals give the
 * arguments value-like behaviour, and toString and hashCode work on array contents.
 */
package voice.analyze

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.models.NorvoFenModel

class VoiceAnalyzeFragmentArgs(
    public val verses: Array<NorvoFenModel>,
    public val models: Array<ArQuranModel>,
    public val isFromArchive: Boolean,
    public val isSpecial: Boolean
) : NavArgs {
    
    public override fun toString(): String {
        return "VoiceAnalyzeFragmentArgs(" +
                "verses=" + verses.contentToString() +
                ", models=" + models.contentToString() +
                ", isFromArchive=" + isFromArchive +
                ", isSpecial=" + isSpecial +
                ')'
    }

    public override fun hashCode(): Int {
        var result = verses.contentHashCode()
        // Multiplying here and adding on the next line gives the same result as 31 * result +
        // models.contentHashCode().
        result = 31 * result
        result += models.contentHashCode()
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + (if (isFromArchive) 1231 else 1237)
        result = 31 * result + (if (isSpecial) 1231 else 1237)
        return result
    }

    // Arrays are compared by reference here, while hashCode uses their content
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceAnalyzeFragmentArgs) return false
        if (verses != other.verses) return false
        if (models != other.models) return false
        if (isFromArchive != other.isFromArchive) return false
        if (isSpecial != other.isSpecial) return false
        return true
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): VoiceAnalyzeFragmentArgs {
            // Set before reading so the bundle can unparcel NorvoFenModel and ArQuranModel
            // entries.
            bundle.setClassLoader(VoiceAnalyzeFragmentArgs::class.java.getClassLoader())
            // Both flags are optional and default to false when their key is absent; a key that is
            // present is read as a boolean.
            val isFromArchive: Boolean
            if (bundle.containsKey("isFromArchive")) {
                isFromArchive = bundle.getBoolean("isFromArchive")
            } else {
                isFromArchive = false
            }

            // A missing verses key and a key holding null both throw IllegalArgumentException,
            // with different messages. An empty array is accepted.
            val verses: Array<NorvoFenModel>?
            if (bundle.containsKey("verses")) {
                val verses_ : Array<Parcelable?>?
                verses_ = bundle.getParcelableArray("verses")
                if (verses_ != null) {
                    // Each element is cast to NorvoFenModel, so an entry of another Parcelable
                    // type, or a null entry, makes the copy throw.
                    verses = Array(verses_.size) {
                        verses_[it] as NorvoFenModel
                    }
                } else {
                    verses = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"verses\" is missing and does not have an android:defaultValue")
            }
            if (verses == null) {
                throw IllegalArgumentException("Argument \"verses\" is marked as non-null but was passed a null value.")
            }

            // models follows the same rules as verses, with each element cast to ArQuranModel.
            val models: Array<ArQuranModel>?
            if (bundle.containsKey("models")) {
                val models_ : Array<Parcelable?>?
                models_ = bundle.getParcelableArray("models")
                if (models_ != null) {
                    models = Array(models_.size) {
                        models_[it] as ArQuranModel
                    }
                } else {
                    models = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"models\" is missing and does not have an android:defaultValue")
            }
            if (models == null) {
                throw IllegalArgumentException("Argument \"models\" is marked as non-null but was passed a null value.")
            }

            val isSpecial: Boolean
            if (bundle.containsKey("isSpecial")) {
                isSpecial = bundle.getBoolean("isSpecial")
            } else {
                isSpecial = false
            }
            // The arrays passed in are the newly built typed copies, not the Parcelable arrays
            // read from the bundle.
            return VoiceAnalyzeFragmentArgs(verses, models, isFromArchive, isSpecial)
        }
    }
}
