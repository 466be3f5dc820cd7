/*
 * Links the voice recorder widget to the chat screen: the recording hint shows while recording and
 * hides on cancel, and a finished recording goes to ChatActivity.sendVoice.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

import com.sydarel.chinesebon_teacher.widget.CBVoiceRecorderView;

class VoiceRecordCallback implements CBVoiceRecorderView.CBVoiceRecorderCallback {
    private final ChatActivity activity;

    VoiceRecordCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceRecordStart() {
        this.activity.voiceHintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
        this.activity.sendVoice(voiceFilePath, voiceTimeLength);
    }

    @Override
    public void onVoiceRecording(int power) {
        // The power level picks one of the five volume images by remainder, so power 7 shows the
        // third image (7 % 5 = 2).
        this.activity.voiceVolumeImage.setImageDrawable(this.activity.volumeDrawables[power % this.activity.volumeDrawables.length]);
    }

    @Override
    public void onVoiceRecordCancel() {
        this.activity.voiceHintView.setVisibility(View.GONE);
    }
}
