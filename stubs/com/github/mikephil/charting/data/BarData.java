// Stand-in for MPAndroidChart's BarData: the data sets and the bar width as a share of each bar's slot.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public void setBarWidth(float barWidth) { this.barWidth = barWidth; }

    public float getBarWidth() { return barWidth; }

    /** The plain chart draws no value labels. */
    public void setValueTextSize(float size) { }

    public int getDataSetCount() { return dataSets.size(); }

    public IBarDataSet getDataSetByIndex(int index) { return dataSets.get(index); }

    /** Nothing is cached: the chart reads the sets each time it draws. */
    public void notifyDataChanged() { }
}
