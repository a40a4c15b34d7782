// Stand-in for SmartChart's FontStyle: size, colour and padding of a chart's text. A style made
// without a size uses the default size that setDefaultTextSpSize sets.
package com.daivd.chart.data.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public class FontStyle {
    private static float defaultTextSize = 30;
    private float textSize;
    private int textColor = Color.GRAY;
    private int padding;

    public FontStyle() { }

    /** The size is in sp; the colour is a colour resource id, as the callers pass it. */
    public FontStyle(Context context, int sp, int colorRes) {
        textSize = sp(context, sp);
        textColor = ContextCompat.getColor(context, colorRes);
    }

    public static void setDefaultTextSpSize(Context context, int sp) {
        defaultTextSize = sp(context, sp);
    }

    private static float sp(Context context, int sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getPadding() {
        return padding;
    }

    public void fillPaint(Paint paint) {
        paint.setTextSize(textSize > 0 ? textSize : defaultTextSize);
        paint.setColor(textColor);
    }
}
