package telralor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;

/**
 * Navigation to the Quran screen for one aya: isFromAya is always true, isFromTelralor always false
 * and no telralor model is set.
 */
public final class ToQuranAyaAction implements NavDirections {
    public final int aya;
    public final boolean isFromSearch;
    public final boolean nextAya;
    public final int page;
    public final int sura;

    public ToQuranAyaAction(int page, int aya, int sura, boolean isFromSearch, boolean nextAya) {
        this.page = page;
        this.isFromSearch = isFromSearch;
        this.nextAya = nextAya;
        this.aya = aya;
        this.sura = sura;
    }

    @Override
    public final int getActionId() {
        return R.id.to_quran;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSearch", this.isFromSearch);
        bundle.putBoolean("isFromAya", true);
        bundle.putBoolean("isFromTelralor", false);
        bundle.putBoolean("nextAya", this.nextAya);
        // A null model is still written under "telralorModel", so the key is present in the bundle
        // with a null value.
        TelralorModel telralorModel = null;
        if (Parcelable.class.isAssignableFrom(TelralorModel.class)) {
            bundle.putParcelable("telralorModel", Parcelable.class.cast(telralorModel));
        } else if (Serializable.class.isAssignableFrom(TelralorModel.class)) {
            bundle.putSerializable("telralorModel", Serializable.class.cast(telralorModel));
        }
        bundle.putInt("aya", this.aya);
        bundle.putInt("sura", this.sura);
        bundle.putInt("page", this.page);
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
        ToQuranAyaAction toQuranAyaAction = (ToQuranAyaAction) obj;
        return this.page == toQuranAyaAction.page && this.isFromSearch == toQuranAyaAction.isFromSearch && this.nextAya == toQuranAyaAction.nextAya && this.aya == toQuranAyaAction.aya && this.sura == toQuranAyaAction.sura;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the Boolean hash values; the constant true and false terms stand for
        // the fixed isFromAya and isFromTelralor, and 961 is 31 squared, skipping the null model's 0.
        return (((((this.page * 31 + (this.isFromSearch ? 1231 : 1237)) * 31 + 1231) * 31 + 1237) * 31 + (this.nextAya ? 1231 : 1237)) * 961 + this.aya) * 31 + this.sura;
    }

    @Override
    public final String toString() {
        return "ToQuran(page=" + this.page + ", isFromSearch=" + this.isFromSearch + ", isFromAya=true, isFromTelralor=false, nextAya=" + this.nextAya + ", telralorModel=" + (TelralorModel) null + ", aya=" + this.aya + ", sura=" + this.sura + ')';
    }
}
