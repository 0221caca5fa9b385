/*
 * Stateless navigation action to the verse screen with fixed defaults: submittedPart -1, every
 * boolean flag false, and null for verseList and archiveModel. Every instance is equal to every
 * other and hashes the same.
 */
package app.memorize.signin;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ToVerse implements NavDirections {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ToVerse;
    }

    @Override
    public final int hashCode() {
        return (((37386 * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31;
    }

    @Override
    public final String toString() {
        // Arrays.toString(null) returns the text "null", so the output reads verseList=null.
        return "ToVerse(submittedPart=-1, canSubmit=false, verseList=" + Arrays.toString((Object[]) null) + ", isFromArchive=false, isFromArchivePage=false, isSpecialArchive=false, archiveModel=null)";
    }

    @Override
    public final int getActionId() {
        return R.id.to_verse;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("submittedPart", -1);
        bundle.putBoolean("canSubmit", false);
        // The key is present in the bundle even though its value is null.
        bundle.putParcelableArray("verseList", null);
        bundle.putBoolean("isFromArchive", false);
        bundle.putBoolean("isFromArchivePage", false);
        bundle.putBoolean("isSpecialArchive", false);
        // ArchiveRowModel's type decides whether the null goes in through putParcelable or
        // putSerializable; if it implements neither interface, no archiveModel key is written.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putParcelable("archiveModel", null);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putSerializable("archiveModel", null);
        }
        return bundle;
    }
}
