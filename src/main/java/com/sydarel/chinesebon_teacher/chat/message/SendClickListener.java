/*
 * Forwards a click on the send button to ChatActivity.sendMessage, which sends the typed text and
 * clears the field.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

class SendClickListener implements View.OnClickListener {
    private final ChatActivity activity;

    SendClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.sendMessage();
    }
}
