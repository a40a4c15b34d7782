// Stand-in for SmartChart's HorizontalAxis: labels that do not fit their category are shortened
// unless showFullValue is set.
package com.daivd.chart.component.axis;

public class HorizontalAxis extends BaseAxis {
    private boolean showFullValue = true;

    public void setShowFullValue(boolean showFullValue) { this.showFullValue = showFullValue; }

    public boolean isShowFullValue() { return showFullValue; }
}
