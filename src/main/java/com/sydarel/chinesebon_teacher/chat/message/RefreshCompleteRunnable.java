/*
 * Ends the pull-to-refresh state of the activity's message list when run; it touches a view, so it
 * must run on the UI thread.
 */
package com.sydarel.chinesebon_teacher.chat.message;

class RefreshCompleteRunnable implements Runnable {

	final SystemMessageActivity activity;

	RefreshCompleteRunnable(SystemMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.recyclerList.onRefreshComplete();
	}
}
