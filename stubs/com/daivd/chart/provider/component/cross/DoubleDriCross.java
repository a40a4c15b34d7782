// Stand-in for SmartChart's DoubleDriCross: a vertical and a horizontal line through the selected bar's top.
package com.daivd.chart.provider.component.cross;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.daivd.chart.data.style.LineStyle;

public class DoubleDriCross {
    private final LineStyle crossStyle = new LineStyle();

    public LineStyle getCrossStyle() {
        return crossStyle;
    }

    public void drawCross(Canvas canvas, float x, float y, RectF area, Paint paint) {
        crossStyle.draw(canvas, x, area.top, x, area.bottom, paint);
        crossStyle.draw(canvas, area.left, y, area.right, y, paint);
    }
}
