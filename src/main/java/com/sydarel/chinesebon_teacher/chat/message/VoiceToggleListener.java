/*
 * Switches the chat input between the text field and the voice recorder, flipping the toggle
 * button's selected state on each click so the next click switches back.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

import com.sydarel.chinesebon_teacher.R;

class VoiceToggleListener implements View.OnClickListener {
    private final ChatActivity activity;

    VoiceToggleListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A selected button means voice input is showing; clicking switches back to text.
        boolean isTextInput = this.activity.voiceToggleButton.isSelected();
        this.activity.voiceToggleButton.setSelected(!isTextInput);
        if (isTextInput) {
            // Back in text mode, the button shows the voice icon, which offers the switch to
            // voice.
            this.activity.voiceToggleButton.setImageResource(R.drawable.cb_ic_voice);
            this.activity.textInputArea.setVisibility(View.VISIBLE);
            this.activity.voiceRecorderView.setVisibility(View.GONE);
        } else {
            // In voice mode, the button shows the keyboard icon, which offers the way back to
            // text.
            this.activity.voiceToggleButton.setImageResource(R.drawable.cb_ic_keyboard);
            this.activity.voiceRecorderView.setVisibility(View.VISIBLE);
            this.activity.textInputArea.setVisibility(View.GONE);
        }
    }
}
