/*
 * Marker popup for the step bar chart: it inflates layout_step_marker and shows the touched bar's
 * Y value as whole steps.
 */
package com.garvemex.jbq.utils.chart;

import android.content.Context;
import android.widget.TextView;

import com.garvemex.jbq.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;

/**
 * 点中柱子时显示当天步数
 */
public class XYMarkerView extends MarkerView {

    private final TextView tvContent;

    public XYMarkerView(Context context, int type) {
        super(context, R.layout.layout_step_marker);
        tvContent = findViewById(R.id.layout_step_marker_tvContent);
    }

    @Override
    public void refreshContent(BarEntry e) {
        // Y is truncated, so 8432.7 reads 8432步. The text is set before super.refreshContent so
        // the marker lays out with the new content.
        tvContent.setText((int) e.getY() + "步");
        super.refreshContent(e);
    }
}
