/*
 * Compares two objects by a rule chosen from the integer kind set at construction: ids, prices or
 * counts read from model objects, map entry keys, list indices, Long values, view Z order or top
 * edge, or natural ordering. Each call casts both arguments to the type its kind expects, so a
 * mismatched pair fails with ClassCastException, and string fields are parsed as ints, which
 * throws NumberFormatException for non-numeric text.
 */
package app.ui.support;

import android.view.View;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.TopUserInfoModel;


import app.text.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.IndexedValue;
import androidx.constraintlayout.core.SolverVariable;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

import androidx.core.view.ViewCompat;

public final class KeyComparator implements Comparator {

    /**
     * Shared kind 11 instance for ordering Long values.
     */
    public static final KeyComparator LONG_COMPARATOR = new KeyComparator(11);

    /**
     * Chooses the comparison rule; kinds 9, 10, 14, 15 and any value outside 0 to 22 take the
     * default branch.
     */
    public final int kind;

    public KeyComparator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any kind not listed here compares SolverVariable ids; kind 0 falls through to the
        // SortableItem index comparison after the switch.
        switch (this.kind) {
            default: {
                SolverVariable firstEntry = (SolverVariable)first;
                SolverVariable secondEntry = (SolverVariable)second;
                // Orders variables by ascending id.
                return firstEntry.id - secondEntry.id;
            }
            // Descending by count because the arguments are swapped: counts 5 and 3 call
            // compareValues(3, 5), which is negative, so 5 sorts first.
            case 22: {
                int secondCount = ((TopUserInfoModel)second).getCount();
                int firstCount = ((TopUserInfoModel)first).getCount();
                return ComparisonsKt.compareValues(secondCount, firstCount);
            }
            // Ascending by price parsed as int; a null price fails the not-null check and text
            // such as 12.5 throws NumberFormatException. Kinds 19 and 20 do the same.
            case 21: {
                String price = ((CourseModel)first).getPrice();
                Intrinsics.checkNotNull(price);
                Integer firstPrice = Integer.parseInt(price);
                String otherPrice = ((CourseModel)second).getPrice();
                Intrinsics.checkNotNull(otherPrice);
                return ComparisonsKt.compareValues(firstPrice, Integer.parseInt(otherPrice));
            }
            case 20: {
                String price = ((CourseModel)first).getPrice();
                Intrinsics.checkNotNull(price);
                Integer firstPrice = Integer.parseInt(price);
                String otherPrice = ((CourseModel)second).getPrice();
                Intrinsics.checkNotNull(otherPrice);
                return ComparisonsKt.compareValues(firstPrice, Integer.parseInt(otherPrice));
            }
            case 19: {
                String price = ((CourseModel)first).getPrice();
                Intrinsics.checkNotNull(price);
                Integer firstPrice = Integer.parseInt(price);
                String otherPrice = ((CourseModel)second).getPrice();
                Intrinsics.checkNotNull(otherPrice);
                return ComparisonsKt.compareValues(firstPrice, Integer.parseInt(otherPrice));
            }
            // Ascending by the index each value carries.
            case 18: {
                int firstIndex = ((IndexedValue)first).getIndex();
                int secondIndex = ((IndexedValue)second).getIndex();
                return ComparisonsKt.compareValues(firstIndex, secondIndex);
            }
            // Same descending count order as kind 22.
            case 17: {
                int secondCount = ((TopUserInfoModel)second).getCount();
                int firstCount = ((TopUserInfoModel)first).getCount();
                return ComparisonsKt.compareValues(secondCount, firstCount);
            }
            // Kind 16 never returns: a null first argument throws the error CommonUtils builds
            // from second, and anything else throws ClassCastException.
            case 16: {
                if (first == null) {
                    throw CommonUtils.classCastError(second);
                }
                throw new ClassCastException();
            }
            // Ascending by Integer key; compareValues places a null key before any non-null key.
            // Kind 12 does the same.
            case 13: {
                Integer firstKey = (Integer)((Map.Entry)first).getKey();
                Integer secondKey = (Integer)((Map.Entry)second).getKey();
                return ComparisonsKt.compareValues(firstKey, secondKey);
            }
            case 12: {
                Integer firstKey = (Integer)((Map.Entry)first).getKey();
                Integer secondKey = (Integer)((Map.Entry)second).getKey();
                return ComparisonsKt.compareValues(firstKey, secondKey);
            }
            case 11: {
                // Long.compare avoids the overflow that subtracting and casting to int would risk.
                return Long.compare(((Long)first).longValue(), ((Long)second).longValue());
            }
            case 8: {
                View firstView = (View)first;
                View secondView = (View)second;
                float firstZ = ViewCompat.getZ(firstView);
                float secondZ = ViewCompat.getZ(secondView);
                // Higher Z sorts first: Z 4 against Z 2 returns -1. Equal values, or NaN on either
                // side, give 0.
                int result = 1;
                if (firstZ > secondZ) {
                    result = -1;
                } else if (!(firstZ < secondZ)) {
                    result = 0;
                }
                return result;
            }
            case 7: {
                // Ascending by separation id parsed as int; kinds 4 to 7 are identical, and a
                // non-numeric id throws NumberFormatException.
                int firstId = Integer.parseInt(((SeparationModel)first).getSeparation_id());
                Integer firstBoxed = firstId;
                int secondId = Integer.parseInt(((SeparationModel)second).getSeparation_id());
                Integer secondBoxed = secondId;
                return ComparisonsKt.compareValues(firstBoxed, secondBoxed);
            }
            case 6: {
                int firstId = Integer.parseInt(((SeparationModel)first).getSeparation_id());
                Integer firstBoxed = firstId;
                int secondId = Integer.parseInt(((SeparationModel)second).getSeparation_id());
                Integer secondBoxed = secondId;
                return ComparisonsKt.compareValues(firstBoxed, secondBoxed);
            }
            case 5: {
                int firstId = Integer.parseInt(((SeparationModel)first).getSeparation_id());
                Integer firstBoxed = firstId;
                int secondId = Integer.parseInt(((SeparationModel)second).getSeparation_id());
                Integer secondBoxed = secondId;
                return ComparisonsKt.compareValues(firstBoxed, secondBoxed);
            }
            case 4: {
                int firstId = Integer.parseInt(((SeparationModel)first).getSeparation_id());
                Integer firstBoxed = firstId;
                int secondId = Integer.parseInt(((SeparationModel)second).getSeparation_id());
                Integer secondBoxed = secondId;
                return ComparisonsKt.compareValues(firstBoxed, secondBoxed);
            }
            case 3: {
                // Natural order of the first argument, which must implement Comparable.
                return ((Comparable)first).compareTo((Comparable)second);
            }
            case 2: {
                // Ascending by top edge, so views higher on screen come first.
                return ((View)first).getTop() - ((View)second).getTop();
            }
            case 1: {
                // Ascending by id.
                int firstId = ((ArQuranModel)first).getId();
                Integer firstBoxed = firstId;
                int secondId = ((ArQuranModel)second).getId();
                Integer secondBoxed = secondId;
                return ComparisonsKt.compareValues(firstBoxed, secondBoxed);
            }
            case 0: 
        }
        // Kind 0 orders by ascending index: indices 2 and 7 give -5.
        SortableItem sortableItem = (SortableItem)first;
        return sortableItem.index - ((SortableItem)second).index;
    }

}
