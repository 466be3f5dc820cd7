/*
 * Loads a page of chat messages off the UI thread and hands it to ChatActivity.showMessages on the
 * UI thread. The Boolean argument picks either the latest page or the page before the oldest held
 * message. Each page replaces the activity's messages list, whose first element anchors the next
 * older load.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.os.AsyncTask;

import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class LoadChatMessagesTask extends AsyncTask<Boolean, Integer, List<EMMessage>> {

    private final ChatActivity activity;

    LoadChatMessagesTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    protected List<EMMessage> doInBackground(Boolean... params) {
        return fetchMessages(params);
    }

    @Override
    protected void onPostExecute(List<EMMessage> messages) {
        deliverMessages(messages);
    }

    // true: mark the conversation read and load the latest page; false: load the page before the first message held.
    protected List<EMMessage> fetchMessages(Boolean[] params) {
        ChatManager manager = ChatManager.getInstance();
        boolean loadLatest = params[0];
        if (loadLatest) {
            manager.markAsRead(this.activity.userId);
            // Twenty messages per page; the result becomes the list that later older-page loads
            // start from.
            this.activity.messages = manager.loadMessages(this.activity.userId, 20);
        } else {
            // With no messages held, nothing is loaded and the current list is returned unchanged,
            // which may be null or empty.
            if (this.activity.messages != null && this.activity.messages.size() > 0) {
                this.activity.messages = manager.loadMoreMessages(this.activity.userId, this.activity.messages.get(0).getMsgId(), 20);
            }
        }
        return this.activity.messages;
    }

    protected void deliverMessages(List<EMMessage> messages) {
        this.activity.showMessages(messages);
    }
}
