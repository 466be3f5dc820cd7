/*
 * Keeps the chat input bar in step with the typed text: the send button shows while there is text
 * and the more-options button shows while the field is empty.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ChatInputWatcher implements TextWatcher {
    private final ChatActivity activity;

    ChatInputWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // Runs on every change, including the setText("") in sendMessage, and each change also
        // closes the emotion and more panels.
        this.activity.moreButton.setVisibility(length > 0 ? View.GONE : View.VISIBLE);
        this.activity.sendButton.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
        this.activity.emotionPanel.setVisibility(View.GONE);
        this.activity.morePanel.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
