package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's MPPointF (no registry here serves the library): a point, used as
 * a marker's offset from the value it marks.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
