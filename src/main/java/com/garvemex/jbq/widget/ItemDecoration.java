/*
 * Spaces RecyclerView items and paints each gap. getItemOffsets reserves the gap under every item,
 * and onDraw fills it between the list's padded edges, inset by the margin on both sides.
 */
package com.garvemex.jbq.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.jbq.utils.UIUtils;

/**
 * 列表分隔：每项下方留 heightDp 高的间隔，以 color 填充，左右各缩进 marginDp。
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int margin;

    public ItemDecoration(Context context, int color, int heightDp, int marginDp) {
        paint.setColor(color);
        // dp sizes are converted once, with rounding: 1 dp at density 2.75 becomes 3 px.
        height = UIUtils.dp2px(context, heightDp);
        margin = UIUtils.dp2px(context, marginDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This applies to every item, the last one included, so the list also ends with a gap.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children attached at draw time get a rectangle; each one spans from the child's
        // bottom down by height.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft() + margin, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - margin, child.getBottom() + height, paint);
        }
    }
}
