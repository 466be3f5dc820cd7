/*
 * Handles a pull on the chat list by stamping the last-updated label with the current time and
 * then starting a LoadChatMessagesTask with false, so an older page is loaded.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ChatRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    private final ChatActivity activity;

    ChatRefreshListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.updateLastUpdatedLabel(refreshView);
        new LoadChatMessagesTask(this.activity).execute(false);
    }
}
