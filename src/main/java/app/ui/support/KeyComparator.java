package app.ui.support;

import android.view.View;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.TopUserInfoModel;

import recycler.MemorizeFragmentEntryPoint;
import recycler.PrefetchTask;

import app.text.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import entries.OrderedEntry;
import entries.OrderedItem;
import indexing.IndexedValue;
import layoutsolver.SolverEntry;
import ordering.ComparisonUtils;

import java.util.Comparator;
import java.util.Map;
import java.util.WeakHashMap;

import viewcompat.ViewDepth;
import viewcompat.ViewRegistry;

/**
 * One comparator class whose sort rule is chosen by kind; the cast types must match what that kind
 * expects, or compare throws ClassCastException.
 */
public final class KeyComparator implements Comparator {

    /**
     * Shared instance for comparing boxed Long values by their numeric value.
     */
    public static final KeyComparator LONG_COMPARATOR = new KeyComparator(11);

    public final int kind;

    public KeyComparator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Any kind not listed here compares SolverEntry ids; kind 0 falls through to the
        // SortableItem index comparison after the switch.
        switch (this.kind) {
            default: {
                SolverEntry firstEntry = (SolverEntry)first;
                SolverEntry secondEntry = (SolverEntry)second;
                // Plain subtraction can overflow for ids far apart, such as Integer.MIN_VALUE
                // against 1, and flip the sign.
                return firstEntry.id - secondEntry.id;
            }
            // Arguments are swapped so larger counts sort first, giving a descending order.
            case 22: {
                int secondCount = ((TopUserInfoModel)second).getCount();
                int firstCount = ((TopUserInfoModel)first).getCount();
                return ComparisonUtils.compareValues(secondCount, firstCount);
            }
            case 21: {
                // Prices are stored as strings; a null price fails the check, and a non-numeric
                // one makes parseInt throw NumberFormatException.
                String price = ((CourseModel)first).getPrice();
                Intrinsics.checkNotNull(price);
                Integer firstPrice = Integer.parseInt(price);
                String otherPrice = ((CourseModel)second).getPrice();
                Intrinsics.checkNotNull(otherPrice);
                return ComparisonUtils.compareValues(firstPrice, Integer.parseInt(otherPrice));
            }
            case 20: {
                String price = ((CourseModel)first).getPrice();
                Intrinsics.checkNotNull(price);
                Integer firstPrice = Integer.parseInt(price);
                String otherPrice = ((CourseModel)second).getPrice();
                Intrinsics.checkNotNull(otherPrice);
                return ComparisonUtils.compareValues(firstPrice, Integer.parseInt(otherPrice));
            }
            case 19: {
                String price = ((CourseModel)first).getPrice();
                Intrinsics.checkNotNull(price);
                Integer firstPrice = Integer.parseInt(price);
                String otherPrice = ((CourseModel)second).getPrice();
                Intrinsics.checkNotNull(otherPrice);
                return ComparisonUtils.compareValues(firstPrice, Integer.parseInt(otherPrice));
            }
            case 18: {
                int firstIndex = ((IndexedValue)first).index;
                int secondIndex = ((IndexedValue)second).index;
                return ComparisonUtils.compareValues(firstIndex, secondIndex);
            }
            case 17: {
                int secondCount = ((TopUserInfoModel)second).getCount();
                int firstCount = ((TopUserInfoModel)first).getCount();
                return ComparisonUtils.compareValues(secondCount, firstCount);
            }
            // This kind never returns; a null first argument gets the error built from the second,
            // otherwise a plain ClassCastException.
            case 16: {
                if (first == null) {
                    throw CommonUtils.classCastError(second);
                }
                throw new ClassCastException();
            }
            case 15: {
                int firstOrder = ((OrderedItem)first).order;
                int secondOrder = ((OrderedItem)second).order;
                return ComparisonUtils.compareValues(firstOrder, secondOrder);
            }
            case 14: {
                int firstOrder = ((OrderedEntry)first).order;
                int secondOrder = ((OrderedEntry)second).order;
                return ComparisonUtils.compareValues(firstOrder, secondOrder);
            }
            case 13: {
                // Map entries are ordered by key, and each key must be an Integer.
                Integer firstKey = (Integer)((Map.Entry)first).getKey();
                Integer secondKey = (Integer)((Map.Entry)second).getKey();
                return ComparisonUtils.compareValues(firstKey, secondKey);
            }
            case 12: {
                Integer firstKey = (Integer)((Map.Entry)first).getKey();
                Integer secondKey = (Integer)((Map.Entry)second).getKey();
                return ComparisonUtils.compareValues(firstKey, secondKey);
            }
            case 11: {
                return Long.compare(((Long)first).longValue(), ((Long)second).longValue());
            }
            // Tasks with a view come first, then immediate tasks, then higher viewVelocity, then
            // shorter distanceToItem.
            case 10: {
                PrefetchTask task = (PrefetchTask)first;
                if ((task.view == null) == (((PrefetchTask)second).view == null)) {
                    boolean immediate = task.immediate;
                    boolean otherImmediate = ((PrefetchTask)second).immediate;
                    if (immediate == otherImmediate) {
                        // Reversed subtraction gives descending velocity, so velocity 10 sorts
                        // before velocity 4.
                        int velocityDiff = ((PrefetchTask)second).viewVelocity - task.viewVelocity;
                        if (velocityDiff != 0) {
                            return velocityDiff;
                        }
                        int distanceDiff = task.distanceToItem - ((PrefetchTask)second).distanceToItem;
                        return distanceDiff;
                    }
                    // An immediate task sorts before a non-immediate one.
                    return !immediate ? 1 : -1;
                }
                if (task.view != null) return -1;
                return 1;
            }
            case 9: {
                int firstPosition = ((MemorizeFragmentEntryPoint)first).position;
                int secondPosition = ((MemorizeFragmentEntryPoint)second).position;
                return firstPosition - secondPosition;
            }
            // Higher Z sorts first; equal Z, and any NaN comparison, gives 0.
            case 8: {
                View firstView = (View)first;
                View secondView = (View)second;
                WeakHashMap animatorMap = ViewRegistry.animatorMap;
                float firstZ = ViewDepth.getZ(firstView);
                float secondZ = ViewDepth.getZ(secondView);
                int result = 1;
                if (firstZ > secondZ) {
                    result = -1;
                } else if (!(firstZ < secondZ)) {
                    result = 0;
                }
                return result;
            }
            case 7: {
                int firstId = ((SeparationModel)first).getSeparation_id();
                Integer firstBoxed = firstId;
                int secondId = ((SeparationModel)second).getSeparation_id();
                Integer secondBoxed = secondId;
                return ComparisonUtils.compareValues(firstBoxed, secondBoxed);
            }
            case 6: {
                int firstId = ((SeparationModel)first).getSeparation_id();
                Integer firstBoxed = firstId;
                int secondId = ((SeparationModel)second).getSeparation_id();
                Integer secondBoxed = secondId;
                return ComparisonUtils.compareValues(firstBoxed, secondBoxed);
            }
            case 5: {
                int firstId = ((SeparationModel)first).getSeparation_id();
                Integer firstBoxed = firstId;
                int secondId = ((SeparationModel)second).getSeparation_id();
                Integer secondBoxed = secondId;
                return ComparisonUtils.compareValues(firstBoxed, secondBoxed);
            }
            case 4: {
                int firstId = ((SeparationModel)first).getSeparation_id();
                Integer firstBoxed = firstId;
                int secondId = ((SeparationModel)second).getSeparation_id();
                Integer secondBoxed = secondId;
                return ComparisonUtils.compareValues(firstBoxed, secondBoxed);
            }
            case 3: {
                // Uses the elements' natural ordering; both must be mutually comparable.
                return ((Comparable)first).compareTo((Comparable)second);
            }
            case 2: {
                // Orders views from top to bottom by their current top position.
                return ((View)first).getTop() - ((View)second).getTop();
            }
            case 1: {
                int firstId = ((ArQuranModel)first).getId();
                Integer firstBoxed = firstId;
                int secondId = ((ArQuranModel)second).getId();
                Integer secondBoxed = secondId;
                return ComparisonUtils.compareValues(firstBoxed, secondBoxed);
            }
            case 0: 
        }
        // Kind 0 ends here, ordering by index in ascending order.
        SortableItem sortableItem = (SortableItem)first;
        return sortableItem.index - ((SortableItem)second).index;
    }

}
