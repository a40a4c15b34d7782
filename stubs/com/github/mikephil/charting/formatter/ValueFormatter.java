// Stand-in for MPAndroidChart's ValueFormatter: turns an axis value into its label. Subclasses
// override getAxisLabel, or getFormattedValue, which it calls by default.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
