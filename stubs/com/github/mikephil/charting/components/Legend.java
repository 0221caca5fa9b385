package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Legend (no registry here serves the library): the shape and label
 * of each data set under the chart.
 */
public class Legend extends ComponentBase {
    private LegendForm mShape = LegendForm.SQUARE;

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }
}
