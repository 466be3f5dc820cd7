/*
 * Ends the pull-to-refresh spinner on the chat list; ChatActivity posts it to the list view after
 * messages arrive.
 */
package com.sydarel.chinesebon_teacher.chat.message;

class ChatRefreshCompleteRunnable implements Runnable {

    private final ChatActivity activity;

    ChatRefreshCompleteRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.messageList.onRefreshComplete();
    }
}
