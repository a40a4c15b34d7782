// Stand-in for SmartChart's Point: a point and its style (the plain bar chart draws no points).
package com.daivd.chart.provider.component.point;

import android.content.Context;

import com.daivd.chart.data.style.PointStyle;

public class Point {
    private final PointStyle pointStyle = new PointStyle();

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    /** A plain point needs no context. */
    public void setContext(Context context) { }
}
