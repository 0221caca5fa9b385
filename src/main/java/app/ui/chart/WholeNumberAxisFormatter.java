package app.ui.chart;

import com.soltelor.app.utils.AppUtilsKt;

/**
 * Axis labels as whole numbers in Persian digits; both kinds do the same.
 */
public final class WholeNumberAxisFormatter extends f5.b_2 {
    public final int kind;

    public WholeNumberAxisFormatter(int i) {
        this.kind = i;
    }

    @Override // f5.b_2
    public final String a(float value) {
        switch (this.kind) {
            case 0:
                // The cast drops the fraction toward zero, so 3.9 shows as 3 and -2.7 as -2.
                return AppUtilsKt.englishToPersianDigits(String.valueOf((int) value));
            default:
                return AppUtilsKt.englishToPersianDigits(String.valueOf((int) value));
        }
    }
}
