// Stand-in for SmartChart's ChartData: the chart's name, the category labels and the series.
package com.daivd.chart.data;

import java.util.List;

public class ChartData<T extends BarData> {
    private final String chartName;
    private final List<String> charXDataList;
    private final List<T> columnDataList;
    private ScaleData scaleData = new ScaleData();

    public ChartData(String chartName, List<String> charXDataList, List<T> columnDataList) {
        this.chartName = chartName;
        this.charXDataList = charXDataList;
        this.columnDataList = columnDataList;
    }

    public String getChartName() { return chartName; }

    public List<String> getCharXDataList() { return charXDataList; }

    public List<T> getColumnDataList() { return columnDataList; }

    public void setScaleData(ScaleData scaleData) { this.scaleData = scaleData; }

    public ScaleData getScaleData() { return scaleData; }
}
