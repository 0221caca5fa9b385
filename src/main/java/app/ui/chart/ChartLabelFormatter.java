/*
 * Supplies MPAndroidChart labels in one of three modes picked by kind: 0 gives weekday names, 1
 * gives month names, and 2 gives numbers in a grouped decimal pattern. The formatter field is
 * shared across modes. It holds a Context for kinds 0 and 1 and a DecimalFormat for kind 2, so
 * each mode casts it to the type its own constructor stored.
 */
package app.ui.chart;

import android.content.Context;

import com.soltelor.realse.app.R;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ChartLabelFormatter extends ValueFormatter {
    /**
     * Mode selector fixed at construction: 0 and 1 come from the Context constructor, and 2 only
     * from the int constructor.
     */
    public final int kind;
    public Object formatter;

    /**
     * The int here is the mode, which should be 0 or 1, because getAxisLabel casts formatter to
     * Context for those kinds.
     */
    public ChartLabelFormatter(Context context, int i) {
        this.kind = i;
        this.formatter = context;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        switch (this.kind) {
            case 0: {
                String[] stringArray = ((Context) this.formatter).getResources().getStringArray(R.array.week_day_name);
                Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                // The float is truncated toward zero, so 3.7 selects index 3.
                int index = (int) value;
                // Values from 7 upward get a blank label rather than indexing past the seven
                // weekday slots.
                if (index >= 7) {
                    return "";
                }
                String label = stringArray[index];
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                return label;
            }
            case 1: {
                String[] stringArray2 = ((Context) this.formatter).getResources().getStringArray(R.array.year_month_name);
                Intrinsics.checkNotNullExpressionValue(stringArray2, "getStringArray(...)");
                int index = (int) value;
                // Values from 12 upward get a blank label, so an axis running past December shows
                // nothing there.
                if (index >= 12) {
                    return "";
                }
                String label = stringArray2[index];
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                return label;
            }
            default:
                // Kind 2 falls through here; the library's default delegates to getFormattedValue,
                // so axis labels also use the decimal pattern.
                return super.getAxisLabel(value, axis);
        }
    }

    @Override
    public String getFormattedValue(float value) {
        switch (this.kind) {
            case 2:
                // Uses the DecimalFormat built by setDecimalPlaces, so with 2 places 1234.5 prints
                // as 1,234.50 under an English locale.
                return ((DecimalFormat) this.formatter).format(value);
            default:
                return super.getFormattedValue(value);
        }
    }

    /**
     * Builds the fraction suffix and replaces formatter with a new DecimalFormat, so it should
     * only be called on kind 2 instances. For 0 the pattern has no fraction part, and for 3 it
     * ends in .000.
     */
    public void setDecimalPlaces(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int pos = 0; pos < i; pos++) {
            if (pos == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }

    /**
     * The int here is a count of decimal places, not a mode, unlike the two-argument constructor.
     */
    public ChartLabelFormatter(int i) {
        this.kind = 2;
        setDecimalPlaces(i);
    }
}
