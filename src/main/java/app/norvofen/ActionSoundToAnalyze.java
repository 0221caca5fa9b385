/*
 * Carries the arguments for the navigation action R.id.action_sound_to_analyze as a NavDirections
 * value, made of two Parcelable arrays and two flags. NavController.navigate reads getActionId and
 * getArguments from it. The value-style equals, hashCode and toString treat all four fields as its
 * identity.
 */
package app.norvofen;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.text.CommonUtils;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.realse.app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSoundToAnalyze implements NavDirections {

    public final boolean isFromArchive;
    public final boolean isSpecial;
    public final NorvoFenModel[] verses;
    public final ArQuranModel[] models;

    /**
     * The parameter order is verses, models, isFromArchive, isSpecial, so callers pass the two
     * arrays first and the flags last.
     */
    public ActionSoundToAnalyze(NorvoFenModel[] norvoFenModelArr, ArQuranModel[] arQuranModelArr, boolean z, boolean z2) {
        this.verses = norvoFenModelArr;
        this.models = arQuranModelArr;
        this.isFromArchive = z;
        this.isSpecial = z2;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, with each value stored under its field name. The
        // arrays go in as Parcelable arrays, so both element types must be Parcelable.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromArchive", this.isFromArchive);
        bundle.putParcelableArray("verses", this.verses);
        bundle.putParcelableArray("models", this.models);
        bundle.putBoolean("isSpecial", this.isSpecial);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_sound_to_analyze;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSoundToAnalyze)) {
            return false;
        }
        ActionSoundToAnalyze actionSoundToAnalyze = (ActionSoundToAnalyze) obj;
        // Intrinsics.areEqual uses the arrays' own equals, which is reference identity. Two
        // instances holding separately built arrays with equal contents are therefore not equal.
        if (!Intrinsics.areEqual(this.verses, actionSoundToAnalyze.verses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.models, actionSoundToAnalyze.models)) {
            return false;
        }
        if (this.isFromArchive != actionSoundToAnalyze.isFromArchive) {
            return false;
        }
        return this.isSpecial == actionSoundToAnalyze.isSpecial;
    }

    public final int hashCode() {
        // Each term is folded in with a multiplier of 31, and the flags use Boolean's 1231 and
        // 1237. For example, null arrays (hash 0) with isFromArchive true and isSpecial false give
        // ((0*31+0)*31+1231)*31+1237 = 39398.
        return ((((Arrays.hashCode(this.verses) * 31) + Arrays.hashCode(this.models)) * 31) + (this.isFromArchive ? 1231 : 1237)) * 31 + (this.isSpecial ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSoundToAnalyze(verses=");
        sb.append(Arrays.toString(this.verses));
        sb.append(", models=");
        sb.append(Arrays.toString(this.models));
        sb.append(", isFromArchive=");
        sb.append(this.isFromArchive);
        sb.append(", isSpecial=");
        return CommonUtils.appendBooleanAndChar(sb, this.isSpecial, ')');
    }
}
