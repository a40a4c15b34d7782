// Stand-in for MPAndroidChart's BarChart: a plain view that draws the first data set's bars, one
// x label under each bar, the left axis' evenly spaced grid lines and labels, and the marker over
// a tapped bar (a second tap clears it). It does not drag or zoom, and draws no legend,
// description, value labels or right axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis, the legend and the description can be set up but are never drawn here,
     * whereas MPAndroidChart draws all three by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ComponentBase description = new ComponentBase();
    private BarData data;
    private MarkerView marker;
    private int highlighted = -1;
    private float contentLeft;
    private float slot;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(10 * getResources().getDisplayMetrics().density);
    }

    /**
     * These settings are ignored here, unlike MPAndroidChart, where they turn on bar shadows and
     * enable dragging, scaling and pinch zoom; this chart never drags or zooms.
     */
    public void setDrawBarShadow(boolean enabled) { }

    public void setDrawValueAboveBar(boolean enabled) { }

    public void setDragEnabled(boolean enabled) { }

    public void setScaleEnabled(boolean enabled) { }

    public void setPinchZoom(boolean enabled) { }

    public void setDrawGridBackground(boolean enabled) { }

    public void setMaxVisibleValueCount(int count) { }

    public ComponentBase getDescription() { return description; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public void setMarker(MarkerView marker) { this.marker = marker; }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        highlighted = -1;
        invalidate();
    }

    /**
     * Only the first data set is drawn, while MPAndroidChart draws every set in the data.
     */
    private IBarDataSet dataSet() {
        return data == null || data.getDataSetCount() == 0 ? null : data.getDataSetByIndex(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        IBarDataSet set = dataSet();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        int count = set.getEntryCount();
        float dataMax = 0;
        for (int i = 0; i < count; i++) {
            dataMax = Math.max(dataMax, set.getEntryForIndex(i).getY());
        }
        float min = axisLeft.bottom();
        float range = Math.max(axisLeft.top(dataMax) - min, 1f);
        int labels = Math.max(axisLeft.getLabelCount(), 2);
        float pad = paint.getTextSize() / 2;
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        String[] yTexts = new String[labels];
        contentLeft = pad;
        for (int i = 0; i < labels; i++) {
            // Labels sit at equal steps from axis bottom to top, e.g. 0 to 55 with 6 labels gives
            // 0, 11, 22, 33, 44, 55; MPAndroidChart rounds the steps unless the count is forced.
            yTexts[i] = axisLeft.getValueFormatter().getAxisLabel(min + range * i / (labels - 1), axisLeft);
            if (yLabels) {
                contentLeft = Math.max(contentLeft, paint.measureText(yTexts[i]) + 2 * pad);
            }
        }
        float top = pad * 2;
        float bottom = getHeight() - (xAxis.isDrawLabelsEnabled() ? paint.getFontSpacing() + pad : pad);
        float height = bottom - top;
        slot = (getWidth() - pad - contentLeft) / count;

        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; axisLeft.isEnabled() && i < labels; i++) {
            float y = bottom - height * i / (labels - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                canvas.drawLine(contentLeft, y, getWidth() - pad, y, paint);
            }
            if (yLabels) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(yTexts[i], contentLeft - pad, y + pad / 2, paint);
            }
        }
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(contentLeft, top, contentLeft, bottom, paint);
        }
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(contentLeft, bottom, getWidth() - pad, bottom, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        float halfBar = slot * data.getBarWidth() / 2;
        for (int i = 0; i < count; i++) {
            BarEntry e = set.getEntryForIndex(i);
            float x = contentLeft + slot * (i + 0.5f);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, top, x, bottom, paint);
            }
            float barTop = bottom - height * Math.min(Math.max((e.getY() - min) / range, 0f), 1f);
            paint.setColor(set.getColor());
            canvas.drawRect(x - halfBar, barTop, x + halfBar, bottom, paint);
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(e.getX(), xAxis), x, getHeight() - pad, paint);
            }
            if (i == highlighted && marker != null) {
                marker.refreshContent(e);
                marker.draw(canvas, x, barTop);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        IBarDataSet set = dataSet();
        if (set == null || slot <= 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int i = (int) Math.floor((event.getX() - contentLeft) / slot);
            highlighted = i == highlighted || i < 0 || i >= set.getEntryCount() ? -1 : i;
            invalidate();
        }
        return true;
    }
}
