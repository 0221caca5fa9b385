/*
 * Holds the navigation arguments for the new-memorize screen and rebuilds them from a Bundle.
 * fromBundle reads each key on its own, so an absent key falls back to a default rather than
 * failing. The defaults are -1 for submittedPart, false for every flag and null for verseList and
 * archiveModel.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.os.Bundle
import android.os.Parcelable
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import java.io.Serializable
import androidx.navigation.NavArgs as h_2

/**
 * Because this is a data class with an Array property, equals and hashCode compare verseList by
 * reference, not by content.
 */
data class NewMemorizeFragmentArgs(
    val submittedPart: Int,
    val canSubmit: Boolean,
    val verseList: Array<VersePrimaryKeyModel>?,
    val isFromArchive: Boolean,
    val isFromArchivePage: Boolean,
    val isSpecialArchive: Boolean,
    val archiveModel: ArchiveRowModel?
) : h_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewMemorizeFragmentArgs {
            // Setting the class loader lets the bundle unparcel the app's own model classes stored
            // in it.
            bundle.setClassLoader(NewMemorizeFragmentArgs::class.java.classLoader)
            val submittedPart = if (bundle.containsKey("submittedPart")) {
                bundle.getInt("submittedPart")
            } else {
                -1
            }
            val canSubmit = if (bundle.containsKey("canSubmit")) {
                bundle.getBoolean("canSubmit")
            } else {
                false
            }
            val verseList: Array<VersePrimaryKeyModel>?
            if (bundle.containsKey("verseList")) {
                val __array =
                    bundle.getParcelableArray("verseList")
                verseList = if (__array != null) {
                    Array(__array.size) {
                        __array[it] as VersePrimaryKeyModel
                    }
                } else {
                    null
                }
            } else {
                verseList = null
            }
            @Suppress("UNCHECKED_CAST") val isFromArchive =
                if (bundle.containsKey("isFromArchive")) {
                    bundle.getBoolean("isFromArchive")
                } else {
                    false
                }
            @Suppress("UNCHECKED_CAST") val isFromArchivePage =
                if (bundle.containsKey("isFromArchivePage")) {
                    bundle.getBoolean("isFromArchivePage")
                } else {
                    false
                }
            @Suppress("UNCHECKED_CAST") val isSpecialArchive =
                if (bundle.containsKey("isSpecialArchive")) {
                    bundle.getBoolean("isSpecialArchive")
                } else {
                    false
                }
            @Suppress("UNCHECKED_CAST") val archiveModel =
                if (bundle.containsKey("archiveModel")) {
                    // This check depends only on ArchiveRowModel's class, so it gives the same
                    // result on every call; if the class is neither Parcelable nor Serializable,
                    // reading a present key throws.
                    if (Parcelable::class.java.isAssignableFrom(ArchiveRowModel::class.java) || Serializable::class.java.isAssignableFrom(
                            ArchiveRowModel::class.java
                        )
                    ) {
                        // A key that is present but holds null yields a null archiveModel.
                        bundle.get("archiveModel") as ArchiveRowModel?
                    } else {
                        throw UnsupportedOperationException(
                            ArchiveRowModel::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum."
                        )
                    }
                } else {
                    null
                }
            return NewMemorizeFragmentArgs(
                submittedPart,
                canSubmit,
                verseList,
                isFromArchive,
                isFromArchivePage,
                isSpecialArchive,
                archiveModel
            )
        }
    }
}
