/*
 * Builds int tables that map enum ordinals to small case numbers, for switching on ExamType and
 * StatusResource. Each store sits in its own try that swallows NoSuchFieldError. A constant
 * missing at run time therefore leaves its slot at 0 instead of making class initialisation fail.
 */
package app.sysaro.quiz;

import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.utils.StatusResource;

// Lookup tables from enum ordinals to switch case indices
public abstract class ResourceSwitchMap {
    /**
     * Indexed by ExamType ordinal. Each constant listed below maps to a value from 1 to 6, and any
     * other constant maps to 0.
     */
    public static final int[] $SwitchMap$com$soltelor$app$data$enums$ExamType;

    static {
        // The table is sized by values().length, so every ordinal has a slot. For example, the
        // slot at END_OF_COURSE's ordinal ends up holding 2.
        int[] examTypeMap = new int[ExamType.values().length];
        try {
            examTypeMap[ExamType.END_MOGHADEMATI_TRAINING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            examTypeMap[ExamType.END_OF_COURSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            examTypeMap[ExamType.PAGE_OF_COURSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            examTypeMap[ExamType.HIZB_OF_COURSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            examTypeMap[ExamType.HIZB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            examTypeMap[ExamType.JUZ.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltelor$app$data$enums$ExamType = examTypeMap;
        // Unlike the ExamType table, these slots are written at fixed indices rather than through
        // ordinal(). For example, index 2 gets 2 and index 1 gets 3.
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
    }
}
