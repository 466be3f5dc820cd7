package com.sydarel.chinesebon_teacher.chat.message;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sydarel.chinesebon_teacher.R;

/**
 * Pull handlers for the system message list. onPullDownToRefresh reloads from the first page, and onPullUpToRefresh loads the next
 * page unless noMoreData is set.
 */
class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
	final SystemMessageActivity activity;

	MessageRefreshListener(SystemMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		// loadType counts pages. Pulling down resets it to 1, and each pull up adds one.
		activity.loadType = 1;
		activity.updateLastUpdatedLabel(refreshView);
		// 从第一页重新加载
		activity.loadMessages(true);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
		if (!activity.noMoreData) {
			activity.loadType++;
			activity.updateLastUpdatedLabel(refreshView);
			// 加载更多
			activity.loadMessages(false);
		} else {
			Toast.makeText(activity, R.string.no_more_message, Toast.LENGTH_SHORT).show();
			// No load runs in this branch, so the refresh indicator has to be ended here.
			activity.scheduleRefreshComplete();
		}

	}
}
