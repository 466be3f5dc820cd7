/*
 * Adds a fixed gap in pixels above and to the right of every item and leaves left and bottom at
 * zero, so neighbouring cells share a single gap.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = this.spacing;
        outRect.right = this.spacing;
    }
}
