/*
 * Builds two static lookup tables, filled once when the class loads, that turn an enum ordinal
 * into a small case number for a switch; a slot left at 0 matches no case.
 */
package app.memorize;

import com.soltelor.app.data.enums.RangeType;
import com.soltelor.app.utils.StatusResource;

/** Ordinal-to-case lookup tables for switches over StatusResource and RangeType. */
public abstract class ResourceSwitchMaps {
    public static final int[] $SwitchMap$com$soltelor$app$utils$StatusResource;
    public static final int[] $SwitchMap$com$soltelor$app$data$enums$RangeType;

    static {
        // Status slots are written at fixed ordinals instead of each constant's own ordinal, so
        // ordinal 0 gives case 1, 2 gives 2, 1 gives 3, 4 gives 4, 6 gives 5 and 3 gives 6, while
        // ordinal 5 stays 0.
        int[] statusMap = new int[StatusResource.values().length];
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltelor$app$utils$StatusResource = statusMap;
        int[] rangeTypeMap = new int[RangeType.values().length];
        try {
            // Each RangeType slot is keyed by the constant's own ordinal, so WEEK, MONTH and YEAR
            // give cases 1, 2 and 3 whatever their declared order; any other constant reads 0.
            rangeTypeMap[RangeType.WEEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            rangeTypeMap[RangeType.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            rangeTypeMap[RangeType.YEAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltelor$app$data$enums$RangeType = rangeTypeMap;
    }
}
