package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (no registry here serves the library): the text drawn
 * at the chart's lower right corner while enabled.
 */
public class Description extends ComponentBase {

    public String getText() {
        return "Description Label";
    }
}
