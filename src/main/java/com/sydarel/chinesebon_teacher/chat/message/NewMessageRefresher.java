/*
 * Runs on the UI thread when new messages arrive and reloads the chat list if any of them belong
 * to the open conversation.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class NewMessageRefresher implements Runnable {
    private final ChatActivity activity;
    private final List messages;

    NewMessageRefresher(ChatActivity activity, List messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public void run() {
        if (this.messages != null && messages.size() > 0) {
            for (Object obj : messages) {
                EMMessage message = (EMMessage) obj;
                // Messages from other users are skipped. Each message from the chat partner
                // reloads the adapter and marks the conversation read, and nothing happens while
                // the adapter is null.
                if (this.activity.userId.equals(message.getUserName())) {
                    if (this.activity.adapter != null) {
                        this.activity.adapter.loadMessages();
                        ChatManager.getInstance().markAsRead(this.activity.userId);
                    }
                }
            }
        }
    }
}
