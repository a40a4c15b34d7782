// Stand-in for MPAndroidChart's YAxis: the value range, fixed by setAxisMinimum/Maximum or else from
// 0 to the data's top plus spaceTop percent; labels sit outside the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private Float minimum;
    private Float maximum;
    private float spaceTop = 10f;

    public void setPosition(YAxisLabelPosition position) { }

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public void setAxisMinimum(float min) { minimum = min; }

    public void setAxisMaximum(float max) { maximum = max; }

    public float bottom() {
        return minimum != null ? minimum : 0f;
    }

    public float top(float dataMax) {
        return maximum != null ? maximum : dataMax * (1 + spaceTop / 100f);
    }
}
