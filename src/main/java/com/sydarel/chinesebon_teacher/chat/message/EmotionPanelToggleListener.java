/*
 * Click handler for ChatActivity's emotion button that works directly on the activity's input
 * field and panels: it hides the soft keyboard, closes the more panel, then flips the emotion
 * panel between shown and gone.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

import com.sydarel.chinesebon_teacher.ChineseBon;

class EmotionPanelToggleListener implements View.OnClickListener {

    private final ChatActivity activity;

    EmotionPanelToggleListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Mirrors MorePanelToggleListener: it closes the more panel and toggles the emotion panel, so the
     * two are never open together.
     */
    @Override
    public void onClick(View v) {
        // The keyboard is hidden first so the opened panel is not shown alongside the soft input.
        ChineseBon.hideKeyboard(this.activity, this.activity.inputEditText);
        this.activity.morePanel.setVisibility(View.GONE);
        this.activity.emotionPanel.setVisibility(this.activity.emotionPanel.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }
}
