// Stand-in for SmartChart's BarChart: a plain view that draws the chart name (unless switched off),
// the vertical scale with its labels and grid, the category labels along the bottom, and the bars
// through its BarProvider. A tap selects a category (a second tap clears it) for the cross and the
// mark. It does not zoom and draws no legend.
package com.daivd.chart.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.daivd.chart.component.Legend;
import com.daivd.chart.component.axis.HorizontalAxis;
import com.daivd.chart.component.axis.VerticalAxis;
import com.daivd.chart.data.BarData;
import com.daivd.chart.data.ChartData;
import com.daivd.chart.provider.barLine.BarProvider;

import java.text.DecimalFormat;
import java.util.List;

public class BarChart extends View {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final VerticalAxis leftVerticalAxis = new VerticalAxis();
    private final HorizontalAxis horizontalAxis = new HorizontalAxis();
    private final BarProvider provider = new BarProvider();
    private final Legend legend = new Legend();
    private final RectF area = new RectF();
    private ChartData<BarData> chartData;
    private boolean showChartName = true;
    private float fraction = 1f;
    private int selected = -1;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalAxis getLeftVerticalAxis() { return leftVerticalAxis; }

    public HorizontalAxis getHorizontalAxis() { return horizontalAxis; }

    public BarProvider getProvider() { return provider; }

    public Legend getLegend() { return legend; }

    /**
     * The flag is ignored here, so the chart never zooms, unlike SmartChart, where setZoom(true)
     * lets gestures zoom the chart.
     */
    public void setZoom(boolean zoom) { }

    public void setShowChartName(boolean showChartName) { this.showChartName = showChartName; }

    public void setChartData(ChartData<BarData> chartData) {
        this.chartData = chartData;
        selected = -1;
        invalidate();
    }

    /** Grows the bars from the bottom over duration ms. */
    public void startChartAnim(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (chartData == null || chartData.getCharXDataList().isEmpty()) {
            return;
        }
        List<String> categories = chartData.getCharXDataList();
        List<BarData> columns = chartData.getColumnDataList();
        double dataMax = 0;
        for (BarData column : columns) {
            for (Double value : column.getChartYDataList()) {
                dataMax = Math.max(dataMax, value);
            }
        }
        double min = leftVerticalAxis.min();
        double max = Math.max(leftVerticalAxis.max(dataMax), min + 1);
        int steps = Math.max(chartData.getScaleData().totalScale, 1);
        DecimalFormat format = new DecimalFormat("0.##");

        leftVerticalAxis.getScaleStyle().fillPaint(paint);
        float top = paint.getFontSpacing();
        if (showChartName) {
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(chartData.getChartName(), getWidth() / 2f, top, paint);
            top += paint.getFontSpacing();
        }
        float labelWidth = 0;
        for (int i = 0; i <= steps; i++) {
            labelWidth = Math.max(labelWidth, paint.measureText(format.format(min + (max - min) * i / steps)));
        }
        horizontalAxis.getScaleStyle().fillPaint(paint);
        float bottom = getHeight() - paint.getFontSpacing() - horizontalAxis.getScaleStyle().getPadding();
        area.set(labelWidth + leftVerticalAxis.getScaleStyle().getPadding(), top, getWidth() - paint.getFontSpacing(), bottom);

        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= steps; i++) {
            float y = area.bottom - area.height() * i / steps;
            if (leftVerticalAxis.isDrawGrid()) {
                leftVerticalAxis.getGridStyle().draw(canvas, area.left, y, area.right, y, paint);
            }
            leftVerticalAxis.getScaleStyle().fillPaint(paint);
            canvas.drawText(format.format(min + (max - min) * i / steps), area.left - leftVerticalAxis.getScaleStyle().getPadding(),
                    y + paint.getTextSize() / 3, paint);
        }
        if (leftVerticalAxis.isShowAxisLine()) {
            leftVerticalAxis.getAxisStyle().draw(canvas, area.left, area.top, area.left, area.bottom, paint);
        }
        if (horizontalAxis.isShowAxisLine()) {
            horizontalAxis.getAxisStyle().draw(canvas, area.left, area.bottom, area.right, area.bottom, paint);
        }

        float categoryWidth = area.width() / categories.size();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < categories.size(); i++) {
            float x = area.left + categoryWidth * (i + 0.5f);
            if (horizontalAxis.isDrawGrid()) {
                horizontalAxis.getGridStyle().draw(canvas, x, area.top, x, area.bottom, paint);
            }
            horizontalAxis.getScaleStyle().fillPaint(paint);
            CharSequence label = horizontalAxis.isShowFullValue() ? categories.get(i)
                    : TextUtils.ellipsize(categories.get(i), paint, categoryWidth, TextUtils.TruncateAt.END);
            canvas.drawText(label, 0, label.length(), x, getHeight() - paint.descent(), paint);
        }
        provider.draw(canvas, area, columns, categories.size(), min, max, fraction, selected, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (chartData == null || area.width() <= 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int i = (int) Math.floor((event.getX() - area.left) / (area.width() / chartData.getCharXDataList().size()));
            selected = i == selected || i < 0 || i >= chartData.getCharXDataList().size() ? -1 : i;
            invalidate();
        }
        return true;
    }
}
