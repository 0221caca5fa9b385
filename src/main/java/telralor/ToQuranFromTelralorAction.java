package telralor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;

/**
 * Navigation to the Quran screen when opening a telralor: the flags and aya and sura of -1 are fixed,
 * and only the telralor model varies.
 */
public final class ToQuranFromTelralorAction implements NavDirections {
    public final TelralorModel telralorModel;

    public ToQuranFromTelralorAction(TelralorModel telralorModel) {
        this.telralorModel = telralorModel;
    }

    @Override
    public final int getActionId() {
        return R.id.to_quran;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSearch", false);
        bundle.putBoolean("isFromAya", false);
        bundle.putBoolean("isFromTelralor", true);
        bundle.putBoolean("nextAya", true);
        TelralorModel telralorModel = this.telralorModel;
        // The key is written as parcelable or serializable depending on which interface TelralorModel
        // implements, and skipped if it is neither.
        if (Parcelable.class.isAssignableFrom(TelralorModel.class)) {
            bundle.putParcelable("telralorModel", (Parcelable) Parcelable.class.cast(telralorModel));
        } else if (Serializable.class.isAssignableFrom(TelralorModel.class)) {
            bundle.putSerializable("telralorModel", (Serializable) Serializable.class.cast(telralorModel));
        }
        bundle.putInt("aya", -1);
        bundle.putInt("sura", -1);
        bundle.putInt("page", 1);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ToQuranFromTelralorAction toQuranFromTelralorAction = (ToQuranFromTelralorAction) obj;
        TelralorModel telralorModel = this.telralorModel;
        if (telralorModel != null) {
            return telralorModel.equals(toQuranFromTelralorAction.telralorModel);
        }
        if (toQuranFromTelralorAction.telralorModel == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TelralorModel telralorModel = this.telralorModel;
        // The constants fold in the fixed page, flags and -1 positions, so the hash depends on the
        // telralor model alone, matching equals.
        return ((((1209097247 + (telralorModel != null ? telralorModel.hashCode() : 0)) * 31) - 1) * 31) - 1;
    }

    @Override
    public final String toString() {
        return "ToQuran(page=1, isFromSearch=false, isFromAya=false, isFromTelralor=true, nextAya=true, telralorModel=" + ((Object) this.telralorModel) + ", aya=" + (-1) + ", sura=" + (-1) + ")";
    }
}
