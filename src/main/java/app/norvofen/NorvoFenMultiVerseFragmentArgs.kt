/*
 * Builds the multi-verse screen's navigation arguments from a Bundle. Only versesModelList is
 * required. It is rebuilt element by element from a Parcelable array, and a missing key or a null
 * value throws IllegalArgumentException. The two flags default to false and archiveModel defaults
 * to null when their keys are absent.
 */
package app.norvofen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.MemorizeVerseModel
import java.io.Serializable

data class NorvoFenMultiVerseFragmentArgs(
    val versesModelList: Array<MemorizeVerseModel>,
    val isFromArchive: Boolean = false,
    val isSpecialArchive: Boolean = false,
    val archiveModel: ArchiveRowModel? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NorvoFenMultiVerseFragmentArgs {
            // This has to be set before the array is read so that the app's Parcelable model
            // classes can be unmarshalled.
            bundle.classLoader = NorvoFenMultiVerseFragmentArgs::class.java.classLoader
            val MemorizeVerseModel: Array<MemorizeVerseModel>
            if (bundle.containsKey("versesModelList")) {
                val versesModelListParcelableArray = bundle.getParcelableArray("versesModelList")
                MemorizeVerseModel = if (versesModelListParcelableArray != null) {
                    // In the cast, MemorizeVerseModel names the type, while the same name on the
                    // left is the local array.
                    Array(versesModelListParcelableArray.size) { versesModelListParcelableArray[it] as MemorizeVerseModel }
                } else {
                    throw IllegalArgumentException("Argument \"versesModelList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"versesModelList\" is missing and does not have an android:defaultValue")
            }
            val isFromArchive = if (bundle.containsKey("isFromArchive")) {
                bundle.getBoolean("isFromArchive")
            } else {
                false
            }
            val isSpecialArchive = if (bundle.containsKey("isSpecialArchive")) {
                bundle.getBoolean("isSpecialArchive")
            } else {
                false
            }
            var archiveModel: ArchiveRowModel? = null
            if (bundle.containsKey("archiveModel")) {
                // This checks the class itself, not the stored value, so it throws only when the
                // key is present and ArchiveRowModel implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(ArchiveRowModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(ArchiveRowModel::class.java)) {
                    // The nullable cast lets a key stored with a null value give null instead of
                    // throwing.
                    archiveModel = bundle.get("archiveModel") as ArchiveRowModel?
                } else {
                    throw UnsupportedOperationException(ArchiveRowModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // The values are passed in constructor order, not in the order the keys were read.
            return NorvoFenMultiVerseFragmentArgs(MemorizeVerseModel, isFromArchive, isSpecialArchive, archiveModel)
        }
    }
}
