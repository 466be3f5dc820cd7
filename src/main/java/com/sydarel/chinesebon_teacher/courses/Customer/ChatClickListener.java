/*
 * Click handler for the chat button of one buyer row. It opens the chat screen from the adapter's
 * activity and passes the user id as a decimal string; a null id makes the click do nothing.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import android.view.View;

import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;

/**
 * 跳转聊天监听
 */
class ChatClickListener implements View.OnClickListener {
    final CustomerAdapter adapter;
    final Integer userId;

    ChatClickListener(final CustomerAdapter adapter, final Integer userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(final View v) {
        if(userId != null) {
            ChatActivity.start(adapter.activity, userId + "");
        }
    }
}
