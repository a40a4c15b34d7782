// Stand-in for MPAndroidChart's BarDataSet: the bars and their colour (the label is for a legend,
// which the plain chart does not draw).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private int color = 0xFF8CEAFF;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
    }

    public void setValues(List<BarEntry> values) { this.values = values; }

    public void setColor(int color) { this.color = color; }

    /** Entries carry no icons. */
    public void setDrawIcons(boolean enabled) { }

    @Override
    public int getEntryCount() { return values.size(); }

    @Override
    public BarEntry getEntryForIndex(int index) { return values.get(index); }

    @Override
    public int getColor() { return color; }
}
