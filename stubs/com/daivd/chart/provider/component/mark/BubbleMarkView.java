// Stand-in for SmartChart's BubbleMarkView: a rounded bubble in the series colour over the selected
// bar, holding its value and unit.
package com.daivd.chart.provider.component.mark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.daivd.chart.data.BarData;

import java.text.DecimalFormat;

public class BubbleMarkView<C extends BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pad;

    public BubbleMarkView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        pad = 4 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawMark(Canvas canvas, float x, float y, C column, int position) {
        String text = new DecimalFormat("0.##").format(column.getChartYDataList().get(position)) + column.getUnit();
        float halfWidth = paint.measureText(text) / 2 + pad;
        RectF bubble = new RectF(x - halfWidth, y - paint.getFontSpacing() - 3 * pad, x + halfWidth, y - pad);
        paint.setColor(column.getColor());
        canvas.drawRoundRect(bubble, pad, pad, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, x, bubble.bottom - pad - paint.descent(), paint);
    }
}
