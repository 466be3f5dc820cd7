/*
 * Orders (time, conversation) pairs newest first for HyphenateChatManager's conversation list.
 */
package com.sydarel.chinesebon_teacher.chat.messaging.hyphenate;

import android.util.Pair;

import com.hyphenate.chat.EMConversation;

import java.util.Comparator;

class ConversationComparator implements Comparator {
    final HyphenateChatManager manager;

    ConversationComparator(HyphenateChatManager hyphenateChatManager) {
        manager = hyphenateChatManager;
    }

    public int comparePairs(Pair<Long, EMConversation> a, Pair<Long, EMConversation> b) {
        if (a.first.longValue() == b.first.longValue()) return 0;
        // Sorts in descending order: with times 100 and 200, comparing 100 with 200 returns 1, so
        // the 200 pair sorts ahead.
        return b.first > a.first ? 1 : -1;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return comparePairs((Pair<Long, EMConversation>) lhs, (Pair<Long, EMConversation>) rhs);
    }
}
