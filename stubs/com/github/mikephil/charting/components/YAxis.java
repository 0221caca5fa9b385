package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis (no registry here serves the library): a vertical axis;
 * without set bounds it leaves a tenth of the data's range free above and below.
 */
public class YAxis extends AxisBase {
    private static final float SPACE_PERCENT = 10f;

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = 1f;
        }
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - range / 100f * SPACE_PERCENT;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + range / 100f * SPACE_PERCENT;
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }
}
