// Stand-in for the chat SDK's (com.hyphenate, not served) EMConversation: the messages exchanged with one user.
// "stored" plays the SDK's local database (filled from the relay), "loaded" the messages held in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EMConversation {
    private final String id;
    private final List<EMMessage> stored = new ArrayList<>();
    private final List<EMMessage> loaded = new ArrayList<>();

    EMConversation(String id) {
        this.id = id;
    }

    /** The other user's id. */
    public String conversationId() {
        return id;
    }

    synchronized void add(EMMessage message) {
        stored.add(message);
        loaded.add(message);
    }

    /** Holds only the newest count messages in memory. */
    synchronized void keepNewest(int count) {
        loaded.clear();
        loaded.addAll(stored.subList(Math.max(0, stored.size() - count), stored.size()));
    }

    synchronized int unreadCount() {
        int count = 0;
        for (EMMessage message : stored) {
            if (message.unread) count++;
        }
        return count;
    }

    synchronized EMMessage find(String msgId) {
        for (EMMessage message : stored) {
            if (message.msgId.equals(msgId)) return message;
        }
        return null;
    }

    /** The messages in memory, oldest first (a copy). */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(loaded);
    }

    public synchronized int getAllMsgCount() {
        return stored.size();
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    /**
     * Up to size stored messages just older than startMsgId (the newest ones when it is null), oldest first;
     * they are held in memory from then on.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int size) {
        int end = startMsgId == null ? stored.size() : stored.indexOf(find(startMsgId));
        List<EMMessage> page = new ArrayList<>();
        if (end < 0) return page;
        page.addAll(stored.subList(Math.max(0, end - size), end));
        Set<EMMessage> held = new HashSet<>(loaded);
        held.addAll(page);
        loaded.clear();
        for (EMMessage message : stored) {
            if (held.contains(message)) loaded.add(message);
        }
        return page;
    }

    public void markAllMessagesAsRead() {
        List<EMMessage> unread = new ArrayList<>();
        synchronized (this) {
            for (EMMessage message : stored) {
                if (message.unread) unread.add(message);
            }
        }
        for (EMMessage message : unread) {
            EMClient.getInstance().chatManager().markRead(message);
        }
    }

    /** Deletes the message on this device; it does not come back from the relay at the next login. */
    public void removeMessage(String msgId) {
        EMMessage message;
        synchronized (this) {
            message = find(msgId);
            if (message == null) return;
            stored.remove(message);
            loaded.remove(message);
        }
        EMClient.getInstance().chatManager().remember("gone:" + msgId);
    }
}
