package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's LineData (no registry here serves the library): the line data
 * sets of a line chart.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
