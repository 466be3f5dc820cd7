/*
 * Spaces items of a LinearLayoutManager list so that outer edges get a full space while gaps
 * between items get two halves. The halves add up to one space between neighbours. Horizontal
 * lists also get space below each item and no top offset. Vertical lists get space on both sides
 * of each item. Any other layout manager receives no offsets.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearDecoration extends RecyclerView.ItemDecoration {

	private int space;

	public LinearDecoration(int space) {
		this.space = space;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view,
			RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildPosition(view);
		// The adapter's item count identifies the last item, whose outer edge gets the full space.
		int childCount = parent.getAdapter().getItemCount();
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if(layoutManager instanceof LinearLayoutManager){
			if(((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL){
				outRect.top = 0;
				outRect.bottom = space;
				// A single-item list takes this first branch, so its trailing edge gets only
				// space/2.
				if(position == 0){
					outRect.left = space;
					outRect.right = space/2;
				}else if(position == childCount - 1){
					outRect.left = space/2;
					outRect.right = space;
				}else{
					outRect.left = space/2;
					outRect.right = space/2;
				}
			}else{
				outRect.left = space;
				outRect.right = space;
				// This mirrors the horizontal case along the vertical axis: with space 10, the
				// first item gets top 10 and bottom 5, middle items 5 and 5, and the last item 5
				// and 10.
				if(position == 0){
					outRect.top = space;
					outRect.bottom = space/2;
				}else if(position == childCount - 1){
					outRect.top = space/2;
					outRect.bottom = space;
				}else{
					outRect.top = space/2;
					outRect.bottom = space/2;
				}
			}
		}
	}
}
