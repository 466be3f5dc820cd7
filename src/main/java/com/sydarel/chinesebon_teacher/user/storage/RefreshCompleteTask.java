/*
 * Ends the pull-to-refresh animation of MyStorageAct's list; MyStorageAct posts it after each load
 * result and after a refused pull-up.
 */
package com.sydarel.chinesebon_teacher.user.storage;

class RefreshCompleteTask implements Runnable {

    final MyStorageAct activity;

    RefreshCompleteTask(MyStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshView.onRefreshComplete();
    }
}
