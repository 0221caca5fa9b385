/*
 * Carries two arrays and two flags for the sound-compare navigation action. getArguments writes
 * them into a new Bundle, and equals, hashCode and toString cover the same four fields.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.realse.app.R;

import java.util.Arrays;

/**
 * Navigation arguments for the sound-compare action; the keys in getArguments() are the names the receiving
 * screen reads.
 */
public final class ActionToSound implements NavDirections {
    public final boolean isFromArchive;

    public final boolean isSpecial;

    public final ArQuranModel[] models;

    public final NorvoFenModel[] verses;

    /**
     * Keeps both arrays by reference, so later changes to their elements are seen by getArguments
     * and hashCode.
     */
    public ActionToSound(NorvoFenModel[] verses, ArQuranModel[] models, boolean isFromArchive, boolean isSpecial) {
        this.verses = verses;
        this.models = models;
        this.isFromArchive = isFromArchive;
        this.isSpecial = isSpecial;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isFromArchive", this.isFromArchive);
        result.putParcelableArray("verses", this.verses);
        result.putParcelableArray("models", this.models);
        result.putBoolean("isSpecial", this.isSpecial);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_toSound;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToSound)) return false;
        ActionToSound that = (ActionToSound) other;
        // Intrinsics.areEqual falls back to array equals, which is identity, so equal contents in
        // different array instances make this return false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.verses, that.verses)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.models, that.models)) return false;
        if (this.isFromArchive != that.isFromArchive) return false;
        if (this.isSpecial != that.isSpecial) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example with both arrays null, isFromArchive true and isSpecial false: 0, then 31*0+0 =
        // 0, then 1231, then 31*1231+1237 = 39398.
        int result = Arrays.hashCode(this.verses);
        result = 31 * result + Arrays.hashCode(this.models);
        result = 31 * result + (this.isFromArchive ? 1231 : 1237);
        result = 31 * result + (this.isSpecial ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "ActionToSound(verses=" + Arrays.toString(this.verses) + ", models=" + Arrays.toString(this.models) + ", isFromArchive=" + this.isFromArchive + ", isSpecial=" + this.isSpecial + ')';
    }
}
