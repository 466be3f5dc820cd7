/*
 * Sets RecyclerView item spacing. The bottom, left and right offsets all default to space. Under a
 * multi-column GridLayoutManager, the first row also gets a top offset, and the sides facing a
 * neighbouring column are halved. With 3 spans and space 10, the left column gets left 10 and
 * right 5, the middle column 5 and 5, and the right column 5 and 10.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDecoration extends RecyclerView.ItemDecoration {

	private int space;

	public GridDecoration(int space) {
		this.space = space;
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view,
			RecyclerView parent, RecyclerView.State state) {
		// For layout managers other than GridLayoutManager, only the defaults below apply and the
		// top offset is left unchanged.
		int position = parent.getChildPosition(view);
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		outRect.bottom = space;
		outRect.right = space;
		outRect.left = space;
		if(layoutManager instanceof GridLayoutManager){
			int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
			if(spanCount != 1){
				int lineNum = position % spanCount;
				if(position < spanCount)
					outRect.top = space;
				if(lineNum == 0){
					outRect.right = space/2;
				}else if( lineNum == spanCount - 1){
					outRect.left = space/2;
				}else{
					outRect.right = space/2;
					outRect.left = space/2;
				}
			}else if(position == 0){
				outRect.top = space;
			}
		}
	}
	
}
