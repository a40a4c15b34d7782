// Stand-in for SmartChart's Legend: the plain bar chart draws no legend, so its settings are only kept.
package com.daivd.chart.component;

import com.daivd.chart.provider.component.point.LegendPoint;
import com.daivd.chart.provider.component.point.Point;

public class Legend {
    private final LegendPoint point = new LegendPoint();
    private boolean display = true;
    private float percent;

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public Point getPoint() {
        return point;
    }
}
