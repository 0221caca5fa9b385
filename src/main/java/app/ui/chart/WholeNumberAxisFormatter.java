/*
 * Labels chart axis values as whole numbers, passing the truncated integer text through
 * AppUtilsKt.englishToPersianDigits.
 */
package app.ui.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.soltelor.app.utils.AppUtilsKt;

public final class WholeNumberAxisFormatter extends ValueFormatter {
    public final int kind;

    /**
     * Both switch branches in getAxisLabel produce the same text, so any kind value behaves the
     * same way.
     */
    public WholeNumberAxisFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axis) {
        switch (this.kind) {
            case 0:
                // The cast truncates toward zero, so 2.9 becomes "2" and -0.5 becomes "0" before
                // digit conversion.
                return AppUtilsKt.englishToPersianDigits(String.valueOf((int) value));
            default:
                return AppUtilsKt.englishToPersianDigits(String.valueOf((int) value));
        }
    }
}
