/*
 * Labels chart positions with date text taken from the data attached to each bar entry in the list
 * given at construction.
 */
package com.garvemex.jbq.utils.chart;

import com.daivd.chart.entity.StepRecordInfo;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * 日期轴的标签：第 x 根柱子所带 StepRecordInfo 的 timeString，没有柱子时为空
 */
public class RecordYAxisValueFormatter extends ValueFormatter {

    private final List<BarEntry> entries;

    public RecordYAxisValueFormatter(List<BarEntry> entries) {
        this.entries = entries;
    }

    @Override
    public String getFormattedValue(float value) {
        // The axis value is truncated to a list index, so 2.0 and 2.7 both read entry 2.
        int index = (int) value;
        if (index < 0 || index >= entries.size()) return "";
        // Each entry's data must be a StepRecordInfo, or the cast throws.
        return ((StepRecordInfo) entries.get(index).getData()).timeString;
    }
}
