/*
 * A single-argument conversion whose behaviour is fixed by caseId at construction. Most cases
 * null-check the argument and then pull one field out of a model or pass a string straight
 * through. Other cases append a footer to paged data, turn the number from a WhichGhestNotPaid
 * into a label, test for null, or take the content of a ResourceOnce. Any throwable raised inside
 * apply, checked or not, reaches the caller unchanged.
 */
package app.ui.base;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.models.QuranSeparationModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;
import com.soltelor.realse.app.R;

import app.core.misc.ResourceOnce;
import app.ui.binding.CardTextBinding;
import app.ui.binding.AbstractCardTextBinding2;

import app.functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.collections.builders.SetBuilder;


import androidx.paging.PagingData;

/**
 * One mapper class for many small lambdas; caseId picks the conversion. Unknown ids fall to the
 * last branch, which returns null (the library cases stand in ReviewQueryMapperLibraryCases).
 */
public final class ReviewQueryMapper implements Callback {
    public final int caseId;

    @Override // app.functions.Callback
    public final Object apply(Object obj) {
        try {
            boolean z = false;
            // Each cast below throws ClassCastException if the caller passes a type that doesn't
            // match the chosen case.
            switch (this.caseId) {
                case 0:
                    AbstractCardTextBinding2 cardTextBinding = (AbstractCardTextBinding2) obj;
                    Intrinsics.checkNotNullParameter(cardTextBinding, "it");
                    return String.valueOf(cardTextBinding.textValue);
                case 1:
                    IndexedText indexedText = (IndexedText) obj;
                    Intrinsics.checkNotNullParameter(indexedText, "it");
                    return indexedText.text;
                case 2:
                    // Cases 2, 4, 5, 6 and 7 are the same identity mapping for strings. They
                    // differ only in the id the caller picks.
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    return str;
                case 3:
                    VersePrimaryKeyModel versePrimaryKeyModel = (VersePrimaryKeyModel) obj;
                    Intrinsics.checkNotNullParameter(versePrimaryKeyModel, "it");
                    return versePrimaryKeyModel.getSuaraId();
                case 4:
                    String str2 = (String) obj;
                    Intrinsics.checkNotNullParameter(str2, "it");
                    return str2;
                case 5:
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(str3, "it");
                    return str3;
                case 6:
                    String str4 = (String) obj;
                    Intrinsics.checkNotNullParameter(str4, "it");
                    return str4;
                case 7:
                    String str5 = (String) obj;
                    Intrinsics.checkNotNullParameter(str5, "it");
                    return str5;
                case 8:
                    QuranSeparationModel quranSeparationModel = (QuranSeparationModel) obj;
                    Intrinsics.checkNotNullParameter(quranSeparationModel, "it");
                    return quranSeparationModel.getSepText();
                case 9:
                    VersePrimaryKeyModel versePrimaryKeyModel2 = (VersePrimaryKeyModel) obj;
                    Intrinsics.checkNotNullParameter(versePrimaryKeyModel2, "it");
                    return versePrimaryKeyModel2.getAyaId();
                case 15:
                    PagingData entry = (PagingData) obj;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    // Case 15 appends one footer item to the paged data: a VideoModel built from
                    // fixed values, with "-1" in two of its string fields.
                    return androidx.paging.PagingDataTransforms.insertFooterItem(entry, new VideoModel("-1", null, null, "-1", null, null, null, null, null, null, null, null, null, false, 0.0f, null, false));
                case 16:
                    CheckUserPaidCourseResponse.WhichGhestNotPaid whichGhestNotPaid = (CheckUserPaidCourseResponse.WhichGhestNotPaid) obj;
                    Intrinsics.checkNotNullParameter(whichGhestNotPaid, "it");
                    String num_ghest = whichGhestNotPaid.getNum_ghest();
                    // A null number gives null and so the empty label. A non-numeric string makes
                    // parseInt throw NumberFormatException.
                    Integer valueOf = num_ghest != null ? Integer.valueOf(Integer.parseInt(num_ghest)) : null;
                    // Only 1 to 6 get a label, one fixed word each. For example, "3" returns the
                    // third label, while "7" or "0" returns an empty string.
                    return (valueOf != null && valueOf.intValue() == 1) ? "اول" : (valueOf != null && valueOf.intValue() == 2) ? "دوم" : (valueOf != null && valueOf.intValue() == 3) ? "سوم" : (valueOf != null && valueOf.intValue() == 4) ? "چهارم" : (valueOf != null && valueOf.intValue() == 5) ? "پنجم" : (valueOf != null && valueOf.intValue() == 6) ? "ششم" : "";
                case 17:
                    VersePrimaryKeyModel versePrimaryKeyModel3 = (VersePrimaryKeyModel) obj;
                    Intrinsics.checkNotNullParameter(versePrimaryKeyModel3, "it");
                    // Unlike case 9, which returns the aya id as it is, this case converts it with
                    // String.valueOf.
                    return String.valueOf(versePrimaryKeyModel3.getAyaId());
                case 18:
                    // Case 18 needs no cast. It returns true for a null argument and false for any
                    // other value.
                    if (obj == null) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                case 19:
                    ResourceOnce resourceOnce = (ResourceOnce) obj;
                    // The result of take() is discarded. A null argument here throws
                    // NullPointerException.
                    resourceOnce.take();
                    return Unit.INSTANCE;
                default:
                    // Every id without a case, including 10 to 14, returns null.
                    return null;
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, so a NumberFormatException or ClassCastException
            // keeps its own type instead of being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown. The declared
        // RuntimeException return is never produced; it only lets callers write throw.
        throw (T) thrown;
    }

    public ReviewQueryMapper(int i) {
        this.caseId = i;
    }
}
