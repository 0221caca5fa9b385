/*
 * Compares two items for sorting, with the kind choosing how. Each case casts both operands to one
 * type and gives a negative number when the first sorts earlier, zero when they tie and a positive
 * number otherwise. Kinds 15 and 14 compare an order field, kind 10 ranks prefetch tasks and kind
 * 9 compares positions.
 */
package app.ui.support;

// KeyComparator's cases 9, 10, 14 and 15, as they stood: RecyclerView-internal and unknown library comparators
// R8 merged into the class; the app uses kinds 1 and 22. Out of the build (README, "Files not in the build").

import android.view.View;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import recycler.MemorizeFragmentEntryPoint;
import recycler.PrefetchTask;
import app.text.CommonUtils;
import checks.NullChecks;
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

final class KeyComparatorLibraryCases {
    void run(int kind, Object target, Object value) {
        switch (kind) {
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

            case 10: {
                PrefetchTask task = (PrefetchTask)first;
                // The finer keys apply only when both tasks have a view or neither does. Otherwise
                // the task holding a view sorts first.
                if ((task.view == null) == (((PrefetchTask)second).view == null)) {
                    boolean immediate = task.immediate;
                    boolean otherImmediate = ((PrefetchTask)second).immediate;
                    if (immediate == otherImmediate) {
                        // The reversed subtraction puts faster items first: a first velocity of 5
                        // and a second of 3 give 3 - 5 = -2, so the first sorts earlier. Ties fall
                        // to distance, nearer first.
                        int velocityDiff = ((PrefetchTask)second).viewVelocity - task.viewVelocity;
                        if (velocityDiff != 0) {
                            return velocityDiff;
                        }
                        int distanceDiff = task.distanceToItem - ((PrefetchTask)second).distanceToItem;
                        return distanceDiff;
                    }
                    // When the immediate flags differ, an immediate first task gives -1 and sorts
                    // ahead.
                    return !immediate ? 1 : -1;
                }
                if (task.view != null) return -1;
                return 1;
            }
            // This is a plain difference of positions: 2 and 7 give -5, so lower positions come
            // first.
            case 9: {
                int firstPosition = ((MemorizeFragmentEntryPoint)first).position;
                int secondPosition = ((MemorizeFragmentEntryPoint)second).position;
                return firstPosition - secondPosition;
            }

        }
    }
}
