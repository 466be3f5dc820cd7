/*
 * Opens or closes the more-options panel under the chat input. The keyboard is hidden and the
 * emotion panel closed first, so the two panels never show together.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

import com.sydarel.chinesebon_teacher.ChineseBon;

class MorePanelToggleListener implements View.OnClickListener {
    private final ChatActivity activity;

    MorePanelToggleListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChineseBon.hideKeyboard(this.activity, this.activity.inputEditText);
        this.activity.emotionPanel.setVisibility(View.GONE);
        if (this.activity.morePanel.getVisibility() == View.GONE) {
            this.activity.morePanel.setVisibility(View.VISIBLE);
        } else {
            this.activity.morePanel.setVisibility(View.GONE);
        }
    }
}
