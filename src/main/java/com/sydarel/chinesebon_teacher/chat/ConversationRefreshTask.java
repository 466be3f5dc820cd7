/*
 * Runnable posted to HomeChatFragment's list view that rebuilds the conversation list, but only
 * while the fragment is still attached to its activity.
 */
package com.sydarel.chinesebon_teacher.chat;

/**
 * Rebuilds the conversation list of HomeChatFragment after a message arrived.
 */
class ConversationRefreshTask implements Runnable {

    final HomeChatFragment fragment;

    ConversationRefreshTask(HomeChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // loadConversations needs getActivity for the adapter and the contact lookup, so a
        // fragment detached between the post and this run is skipped.
        if (fragment.isAdded()) {
            fragment.loadConversations();
        }
    }
}
