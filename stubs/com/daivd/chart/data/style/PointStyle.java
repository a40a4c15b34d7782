// Stand-in for SmartChart's PointStyle: the shape of a point and the default point size (the plain
// bar chart draws no points, so these are only kept).
package com.daivd.chart.data.style;

public class PointStyle {
    private static float defaultPointSize = 10;
    private int shape;

    public static void setDefaultPointSize(float size) {
        defaultPointSize = size;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }
}
