/*
 * Builds the request from the archive screen to the memorize screen. It passes two caller-chosen
 * flags and an ArchiveRowModel, along with fixed defaults: submittedPart -1, canSubmit false, a
 * null verse list and isFromArchive true. getArguments writes the model as Parcelable or
 * Serializable, depending on which interface its class implements at runtime. equals compares the
 * three stored values, while hashCode and toString also fold in the fixed defaults in key order.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

public final class ActionArchiveFragmentToShowVerseToMemorize implements NavDirections {

    public final boolean isFromArchivePage;

    public final boolean isSpecialArchive;

    public final ArchiveRowModel archiveModel;

    public ActionArchiveFragmentToShowVerseToMemorize(final boolean isFromArchivePage,
                                                      final boolean isSpecialArchive,
                                                      final ArchiveRowModel archiveModel) {
        this.isFromArchivePage = isFromArchivePage;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveModel = archiveModel;
    }

    @Override
    public int getActionId() {
        return R.id.action_archiveFragment_to_showVerseToMemorize;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("submittedPart", -1);
        __result.putBoolean("canSubmit", false);
        // The verseList key is written with a null value rather than left out, since this route
        // carries no verses.
        __result.putParcelableArray("verseList", null);
        __result.putBoolean("isFromArchive", true);
        __result.putBoolean("isFromArchivePage", this.isFromArchivePage);
        __result.putBoolean("isSpecialArchive", this.isSpecialArchive);
        // The test is on the class, not the value, so every call takes the same branch. Parcelable
        // wins when both interfaces apply. When neither applies, the archiveModel key is left out
        // of the Bundle without any error.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putParcelable("archiveModel", (Parcelable) this.archiveModel);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putSerializable("archiveModel", (Serializable) (Object) this.archiveModel);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionArchiveFragmentToShowVerseToMemorize that = (ActionArchiveFragmentToShowVerseToMemorize) object;
        if (this.isFromArchivePage != that.isFromArchivePage) {
            return false;
        }
        if (this.isSpecialArchive != that.isSpecialArchive) {
            return false;
        }
        // equals calls archiveModel.equals directly, so comparing an instance built with a null
        // model throws NullPointerException. hashCode has the same requirement.
        if (!this.archiveModel.equals(that.archiveModel)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // submittedPart is fixed at -1, canSubmit at false, verseList at null, isFromArchive at true;
        // booleans hash as 1231 for true and 1237 for false
        int result = -1;
        result = 31 * result + 1237;
        // Arrays.hashCode of a null array is 0, so this step only multiplies by 31.
        result = 31 * result + Arrays.hashCode((Object[]) null);
        result = 31 * result + 1231;
        result = 31 * result + (isFromArchivePage ? 1231 : 1237);
        result = 31 * result + (isSpecialArchive ? 1231 : 1237);
        result = 31 * result + archiveModel.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionArchiveFragmentToShowVerseToMemorize(");
        builder.append("submittedPart=");
        builder.append(-1);
        builder.append(", ");
        builder.append("canSubmit=");
        builder.append(false);
        builder.append(", ");
        builder.append("verseList=");
        builder.append(Arrays.toString((Object[]) null));
        builder.append(", ");
        builder.append("isFromArchive=");
        builder.append(true);
        builder.append(", ");
        builder.append("isFromArchivePage=");
        builder.append(isFromArchivePage);
        builder.append(", ");
        builder.append("isSpecialArchive=");
        builder.append(isSpecialArchive);
        builder.append(", ");
        builder.append("archiveModel=");
        builder.append(archiveModel);
        builder.append(")");
        return builder.toString();
    }
}
