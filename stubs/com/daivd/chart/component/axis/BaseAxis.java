// Stand-in for SmartChart's axis base: whether the grid and the axis line are drawn, and the styles
// of the scale text, the axis line and the grid. The plain chart keeps the vertical axis at the
// left and the horizontal one at the bottom, so the direction is only accepted.
package com.daivd.chart.component.axis;

import com.daivd.chart.data.style.FontStyle;
import com.daivd.chart.data.style.LineStyle;

public class BaseAxis {
    private boolean drawGrid;
    private boolean showAxisLine = true;
    private FontStyle scaleStyle = new FontStyle();
    private final LineStyle axisStyle = new LineStyle();
    private final LineStyle gridStyle = new LineStyle();

    public void setAxisDirection(int direction) { }

    public void setDrawGrid(boolean drawGrid) { this.drawGrid = drawGrid; }

    public boolean isDrawGrid() { return drawGrid; }

    public void setShowAxisLine(boolean showAxisLine) { this.showAxisLine = showAxisLine; }

    public boolean isShowAxisLine() { return showAxisLine; }

    public void setScaleStyle(FontStyle scaleStyle) { this.scaleStyle = scaleStyle; }

    public FontStyle getScaleStyle() { return scaleStyle; }

    public LineStyle getAxisStyle() { return axisStyle; }

    public LineStyle getGridStyle() { return gridStyle; }
}
