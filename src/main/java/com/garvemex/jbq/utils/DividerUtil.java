/*
 * Builds RecyclerView item decorations: a colored line through DividerDecoration's builder, or
 * SpaceItemDecoration. SpaceItemDecoration pads every item left and bottom and drops the left pad
 * on the first item of each row of nubmer items.
 */
package com.garvemex.jbq.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.jbq.widget.recy.DividerDecoration;

public class DividerUtil {
    /**
     *  绘制分割线
     * @param context
     * @param heigth  高度 px
     * @param colorRes 颜色资源 R.color.colorAccent
     * @return
     */
    public static DividerDecoration linnerDivider(Context context , int heigth,int colorRes){
        return new DividerDecoration.Builder(context)
                .setHeight(heigth)
                .setColorResource(colorRes)
                .build();
    }

    /**
     * nubmer is the number of items per row and must not be zero, since getItemOffsets takes a
     * modulo by it.
     */
    public static SpaceItemDecoration linnerDividerN(int spacing, int nubmer){
        return new SpaceItemDecoration(spacing,nubmer);
    }

    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        private  int nubmer;

        public SpaceItemDecoration(int space,int  nubmer) {
            this.space = space;
            this.nubmer = nubmer;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                outRect.left = space;
                outRect.bottom = space;

                // 每行第一个条目不留左边距
                int p =parent.getChildLayoutPosition(view) % nubmer;
                if (p ==0) {
                    outRect.left = 0;
                }
        }
    }

}
