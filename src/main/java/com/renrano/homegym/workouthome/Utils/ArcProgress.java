/*
 * Custom view that draws a progress gauge. onDraw draws the full grey track, then a coloured arc
 * scaled by the progress field, then the number as text. setProgress stores the value and calls
 * invalidate to trigger that redraw.
 */
package com.renrano.homegym.workouthome.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度弧：底下一道 270° 的灰弧，上面按进度画彩弧，中间写百分比。
 */
public class ArcProgress extends View
{
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Read as a percent: 0 draws no coloured arc, and 100 covers the whole 270° track.
     */
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(Utils.dp2px(getResources(), 6));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(Utils.sp2px(getResources(), 16));
        textPaint.setColor(Color.DKGRAY);
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
        invalidate();
    }

    public int getProgress()
    {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        float half = arcPaint.getStrokeWidth() / 2;
        // The rectangle is inset by half the stroke width so the thick arc stays inside the view
        // instead of being clipped at the edges.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        arcPaint.setColor(Color.LTGRAY);
        // Angles run clockwise from 3 o'clock, so starting at 135° and sweeping 270° leaves the
        // gap at the bottom.
        canvas.drawArc(rect, 135, 270, false, arcPaint);
        arcPaint.setColor(Color.rgb(0x4A, 0x80, 0xF9));
        // The sweep is 270 scaled by progress: 40 gives 108°.
        canvas.drawArc(rect, 135, 270f * progress / 100, false, arcPaint);
        // ascent is negative, so halving height minus ascent minus descent puts the glyphs'
        // vertical centre at mid-height.
        canvas.drawText(progress + "%", getWidth() / 2f, (getHeight() - textPaint.ascent() - textPaint.descent()) / 2, textPaint);
    }
}
