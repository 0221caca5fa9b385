/*
 * Lookup tables that map an enum constant's ordinal to a fixed case number, for switches over
 * InputType, TimeType and ReviewType. Each array is sized to the enum's constant count and filled
 * once in the static initializer. Constants that are not listed keep 0, which matches no case and
 * falls through to default. A switch reads table[value.ordinal()], so its case numbers stay fixed
 * even if the enum constants are reordered.
 */
package app.core.misc;

import com.soltelor.app.data.enums.InputType;
import com.soltelor.app.data.enums.ReviewType;
import com.soltelor.app.data.enums.TimeType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$soltelor$app$data$enums$InputType;
    public static final int[] $SwitchMap$com$soltelor$app$data$enums$TimeType;
    public static final int[] $SwitchMap$com$soltelor$app$data$enums$ReviewType;

    static {
        int[] inputTypes = new int[InputType.values().length];
        // Each entry sits in its own try block. A constant missing at run time (NoSuchFieldError)
        // then only leaves its slot at 0 and does not stop the remaining entries. For example,
        // without AGE, PHONE_NUMBER still maps to 1.
        try {
            inputTypes[InputType.PHONE_NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            inputTypes[InputType.AGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$soltelor$app$data$enums$InputType = inputTypes;
        int[] timeTypes = new int[TimeType.values().length];
        try {
            timeTypes[TimeType.HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            timeTypes[TimeType.MINUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            timeTypes[TimeType.SECOND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            timeTypes[TimeType.MILLISECOND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$soltelor$app$data$enums$TimeType = timeTypes;
        int[] reviewTypes = new int[ReviewType.values().length];
        try {
            reviewTypes[ReviewType.SECOND_REVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            reviewTypes[ReviewType.FOUR_PAGE_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            reviewTypes[ReviewType.ALL_VERSES_MEMORIZED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            reviewTypes[ReviewType.DO_REVIEW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$soltelor$app$data$enums$ReviewType = reviewTypes;
    }
}
