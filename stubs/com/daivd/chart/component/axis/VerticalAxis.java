// Stand-in for SmartChart's VerticalAxis: the value range, 0 to the data's top unless set.
package com.daivd.chart.component.axis;

public class VerticalAxis extends BaseAxis {
    private Double minValue;
    private Double maxValue;

    public void setMinValue(double minValue) { this.minValue = minValue; }

    public void setMaxValue(double maxValue) { this.maxValue = maxValue; }

    public double min() { return minValue != null ? minValue : 0; }

    public double max(double dataMax) { return maxValue != null ? maxValue : dataMax; }
}
