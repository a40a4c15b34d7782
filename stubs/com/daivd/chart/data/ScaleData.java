// Stand-in for SmartChart's ScaleData: how many steps the vertical scale is divided into.
package com.daivd.chart.data;

public class ScaleData {
    public int totalScale = 5;
}
