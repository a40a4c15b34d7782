// Stand-in for MPAndroidChart's Legend: the plain chart draws no legend, so these settings are only accepted.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendForm { CIRCLE }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) { }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) { }

    public void setOrientation(LegendOrientation orientation) { }

    public void setDrawInside(boolean inside) { }

    public void setForm(LegendForm form) { }

    public void setFormSize(float size) { }

    public void setTextSize(float size) { }
}
