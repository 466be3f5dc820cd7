/*
 * Forwards a click on the camera button to ChatActivity.openCamera, which starts an image capture
 * for the current chat.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

class CameraClickListener implements View.OnClickListener {

    private final ChatActivity activity;

    CameraClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openCamera();
    }
}
