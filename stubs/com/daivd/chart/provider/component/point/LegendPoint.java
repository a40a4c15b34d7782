// Stand-in for SmartChart's LegendPoint: the point shown beside a legend entry.
package com.daivd.chart.provider.component.point;

public class LegendPoint extends Point {
}
