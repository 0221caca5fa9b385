/*
 * Holds the Quran reading fragment's navigation arguments in final fields and rebuilds them from a
 * Bundle. fromBundle reads each optional key only if present, using false for the three source
 * flags, true for nextAya, null for telralorModel and -1 for aya and sura. page has no default,
 * and its absence throws IllegalArgumentException. equals, hashCode and toString cover all eight
 * fields, so two argument sets compare by value.
 */
package telralor;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.TelralorModel;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Objects;

public final class QuranFragmentArgs implements NavArgs {
    public final int aya;
    public final boolean isFromAya;
    public final boolean isFromTelralor;
    public final boolean isFromSearch;
    public final TelralorModel telralorModel;
    public final boolean nextAya;
    public final int page;
    public final int sura;

    /** Whether the reader was opened for a telralor (khatm) rather than for plain reading. */
    public boolean isTelralor() {
        return isFromTelralor;
    }

    /**
     * Whether the reading position is already saved. No navigation action passes such an argument,
     * so leaving the reader always asks whether to keep the position.
     */
    public boolean isSaved() {
        return false;
    }

    /**
     * Parameter order differs from field order; page comes first and sura last, matching the call
     * in fromBundle.
     */
    public QuranFragmentArgs(int page, boolean isFromSearch, boolean isFromAya, boolean isFromTelralor, boolean nextAya, TelralorModel telralorModel, int aya, int sura) {
        this.page = page;
        this.isFromSearch = isFromSearch;
        this.isFromAya = isFromAya;
        this.isFromTelralor = isFromTelralor;
        this.nextAya = nextAya;
        this.telralorModel = telralorModel;
        this.aya = aya;
        this.sura = sura;
    }

    public static final QuranFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromSearch;
        boolean isFromAya;
        boolean isFromTelralor;
        boolean nextAya;
        TelralorModel telralorModel;
        int aya;
        int sura;
        // Lets the bundle unmarshal a TelralorModel with the app's own classes.
        bundle.setClassLoader(QuranFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFromSearch")) {
            isFromSearch = bundle.getBoolean("isFromSearch");
        } else {
            isFromSearch = false;
        }
        if (bundle.containsKey("isFromAya")) {
            isFromAya = bundle.getBoolean("isFromAya");
        } else {
            isFromAya = false;
        }
        if (bundle.containsKey("isFromTelralor")) {
            isFromTelralor = bundle.getBoolean("isFromTelralor");
        } else {
            isFromTelralor = false;
        }
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would break nextAya's default of true.
        if (bundle.containsKey("nextAya")) {
            nextAya = bundle.getBoolean("nextAya");
        } else {
            nextAya = true;
        }
        // The interface check is on the class, not the value, so it gives the same answer on every
        // call. The cast throws ClassCastException if the key holds another type.
        if (!bundle.containsKey("telralorModel")) {
            telralorModel = null;
        } else if (Parcelable.class.isAssignableFrom(TelralorModel.class) || Serializable.class.isAssignableFrom(TelralorModel.class)) {
            // A key that is present but holds null gives a null telralorModel.
            telralorModel = (TelralorModel) bundle.get("telralorModel");
        } else {
            // Reached only when TelralorModel implements neither interface, in which case any
            // bundle holding the key fails.
            throw new UnsupportedOperationException(TelralorModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // For example, a bundle holding only page 5 yields aya -1 and sura -1.
        if (bundle.containsKey("aya")) {
            aya = bundle.getInt("aya");
        } else {
            aya = -1;
        }
        if (bundle.containsKey("sura")) {
            sura = bundle.getInt("sura");
        } else {
            sura = -1;
        }
        // page is checked last, so a bundle without it still goes through every optional read
        // before failing.
        if (!bundle.containsKey("page")) {
            throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
        }
        // getInt cannot fall back to its 0 default here, since the key was confirmed above.
        return new QuranFragmentArgs(bundle.getInt("page"), isFromSearch, isFromAya, isFromTelralor, nextAya, telralorModel, aya, sura);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuranFragmentArgs)) {
            return false;
        }
        QuranFragmentArgs quranFragmentArgs = (QuranFragmentArgs) other;
        // telralorModel is compared null-safely through its own equals.
        return this.page == quranFragmentArgs.page && this.isFromSearch == quranFragmentArgs.isFromSearch && this.isFromAya == quranFragmentArgs.isFromAya && this.isFromTelralor == quranFragmentArgs.isFromTelralor && this.nextAya == quranFragmentArgs.nextAya && Objects.equals(this.telralorModel, quranFragmentArgs.telralorModel) && this.aya == quranFragmentArgs.aya && this.sura == quranFragmentArgs.sura;
    }

    @Override
    public int hashCode() {
        int telralorHash;
        // Booleans hash as 1231 or 1237, the values Boolean.hashCode uses, so page 5 with
        // isFromSearch true starts at 5*31+1231 = 1386.
        int hashCode = this.page * 31 + (this.isFromSearch ? 1231 : 1237);
        hashCode = hashCode * 31 + (this.isFromAya ? 1231 : 1237);
        hashCode = hashCode * 31 + (this.isFromTelralor ? 1231 : 1237);
        hashCode = hashCode * 31 + (this.nextAya ? 1231 : 1237);
        TelralorModel telralorModel = this.telralorModel;
        // A null model hashes to 0, which matches Objects.equals treating two nulls as equal.
        if (telralorModel == null) {
            telralorHash = 0;
        } else {
            telralorHash = telralorModel.hashCode();
        }
        return (((hashCode * 31 + telralorHash) * 31) + this.aya) * 31 + this.sura;
    }

    @Override
    public String toString() {
        return "QuranFragmentArgs(page=" + this.page + ", isFromSearch=" + this.isFromSearch + ", isFromAya=" + this.isFromAya + ", isFromTelralor=" + this.isFromTelralor + ", nextAya=" + this.nextAya + ", telralorModel=" + this.telralorModel + ", aya=" + this.aya + ", sura=" + this.sura + ')';
    }
}
