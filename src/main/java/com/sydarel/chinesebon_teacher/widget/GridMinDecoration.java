/*
 * Sets RecyclerView grid spacing with outer edges scaled up and inner edges scaled down by rate.
 * Outer sides get space*rate and inner sides space/rate, using integer division, so a rate of 0
 * throws ArithmeticException. With space 8 and rate 2, outer edges are 16 and inner edges 4. The
 * default bottom offset is space. The first row gets a top offset of space*rate, and the last
 * spanCount positions get a bottom offset of space*rate.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridMinDecoration extends RecyclerView.ItemDecoration {

	private int space;
	private int rate;

	public GridMinDecoration(int space, int rate) {
		this.space = space;
		this.rate = rate;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view,
			RecyclerView parent, RecyclerView.State state) {
		// The total item count from the adapter is needed to find the trailing items that receive
		// the larger bottom offset.
		int childNum = parent.getAdapter().getItemCount();
		int position = parent.getChildPosition(view);
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		outRect.bottom = space;
		outRect.right = space * rate;
		outRect.left = space * rate;
		if(layoutManager instanceof GridLayoutManager){
			int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
			if(spanCount != 1){
				int lineNum = position % spanCount;
				if(position < spanCount)
					outRect.top = space * rate;
				// Uses the last spanCount adapter positions. It does not compute which row an item
				// falls in.
				if(position >= childNum-spanCount)
					outRect.bottom = space * rate;
				if(lineNum == 0){
					outRect.right = space/rate;
				}else if( lineNum == spanCount - 1){
					outRect.left = space/rate;
				}else{
					outRect.right = space/rate;
					outRect.left = space/rate;
				}
			}else if(position == 0){
				outRect.top = space * rate;
			}else if(position == childNum - 1){
				outRect.bottom = space * rate;
			}
		}	
	}

}
