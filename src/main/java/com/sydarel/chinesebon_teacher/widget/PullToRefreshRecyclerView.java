/*
 * Adapts a RecyclerView to the pull-to-refresh base: the base asks the two readiness checks
 * whether a drag at either end should start a pull, and this class answers from the list's scroll
 * position.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh around a vertical RecyclerView. Pulling from the start is possible at the top
 * of the list, pulling from the end at its bottom.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

	public PullToRefreshRecyclerView(Context context) {
		super(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final Orientation getPullToRefreshScrollDirection() {
		return Orientation.VERTICAL;
	}

	/**
	 * Built without the layout's attributes, so it does not take this view's id.
	 */
	@Override
	protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
		return new RecyclerView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		// canScrollVertically(-1) is false once the list can move no further up; an empty or short
		// list cannot scroll at all, so both ends report ready at once.
		return !getRefreshableView().canScrollVertically(-1);
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return !getRefreshableView().canScrollVertically(1);
	}
}
