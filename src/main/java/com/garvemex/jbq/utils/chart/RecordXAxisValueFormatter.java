/*
 * Chart axis formatter that truncates the float toward zero, so 1234.9 shows as 1234.
 */
package com.garvemex.jbq.utils.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 步数轴的标签：整数步数
 */
public class RecordXAxisValueFormatter extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}
