// Stand-in for MPAndroidChart's XAxis: the plain chart puts its labels below the bars, one per bar.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition position) { }
}
