package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/**
 * Stand-in for MPAndroidChart's Utils (no registry here serves the library): unit conversion.
 */
public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
