// Stand-in for SmartChart's BarProvider: draws each series' bars side by side in every category of
// the content area (categoryPadding at the category's edges, seriesPadding around each bar) and,
// for the selected category, the cross and the mark when they are switched on.
package com.daivd.chart.provider.barLine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.daivd.chart.data.BarData;
import com.daivd.chart.provider.component.cross.DoubleDriCross;
import com.daivd.chart.provider.component.mark.BubbleMarkView;

import java.util.List;

public class BarProvider {
    private DoubleDriCross cross;
    private boolean openCross;
    private boolean openMark;
    private BubbleMarkView<BarData> markView;
    private int categoryPadding;
    private int seriesPadding;

    public void setCross(DoubleDriCross cross) { this.cross = cross; }

    public void setOpenCross(boolean openCross) { this.openCross = openCross; }

    public void setOpenMark(boolean openMark) { this.openMark = openMark; }

    public void setMarkView(BubbleMarkView<BarData> markView) { this.markView = markView; }

    public void setCategoryPadding(int categoryPadding) { this.categoryPadding = categoryPadding; }

    public void setSeriesPadding(int seriesPadding) { this.seriesPadding = seriesPadding; }

    /** fraction (0 to 1) scales every bar's height, for the opening animation. */
    public void draw(Canvas canvas, RectF area, List<BarData> columns, int categories, double min, double max,
                     float fraction, int selected, Paint paint) {
        float categoryWidth = area.width() / categories;
        float slot = (categoryWidth - 2 * categoryPadding) / columns.size();
        float barWidth = Math.max(1, slot - seriesPadding);
        for (int c = 0; c < categories; c++) {
            for (int s = 0; s < columns.size(); s++) {
                BarData column = columns.get(s);
                if (c >= column.getChartYDataList().size()) {
                    continue;
                }
                double share = Math.min(Math.max((column.getChartYDataList().get(c) - min) / (max - min), 0), 1);
                float left = area.left + c * categoryWidth + categoryPadding + s * slot + (slot - barWidth) / 2;
                float top = area.bottom - (float) share * area.height() * fraction;
                paint.setColor(column.getColor());
                canvas.drawRect(left, top, left + barWidth, area.bottom, paint);
                if (c == selected && openCross && cross != null) {
                    cross.drawCross(canvas, left + barWidth / 2, top, area, paint);
                }
                if (c == selected && openMark && markView != null) {
                    markView.drawMark(canvas, left + barWidth / 2, top, column, c);
                }
            }
        }
    }
}
