/*
 * Builds, at class load, a lookup array indexed by TypeCourse ordinal, in which SPECIAL maps to 1
 * and every other constant to 0, so a switch on course type becomes one array read. Each write is
 * wrapped in its own try block, so a NoSuchFieldError leaves that slot at 0 instead of breaking
 * class initialization.
 */
package app.ui.common;

import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.utils.StatusResource;

public abstract class StatusResourceSwitchMap {
    public static final int[] $SwitchMap$com$soltelor$app$utils$StatusResource;

    static {
        // Filled with case numbers 1 to 7 for ordinals 0, 2, 1, 4, 6, 3 and 5, which requires at
        // least seven StatusResource constants.
        int[] statusMap = new int[StatusResource.values().length];
        try {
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
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        int[] typeCourseMap = new int[TypeCourse.values().length];
        try {
            typeCourseMap[TypeCourse.SPECIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltelor$app$utils$StatusResource = typeCourseMap;
    }
}
