/*
 * Makes VideoActivity's controls overlay visible; playCurrentVideo posts it through runOnUiThread
 * before each video loads.
 */
package com.sydarel.chinesebon_teacher.video;

class ShowControlsRunnable implements Runnable {

    final VideoActivity activity;

    ShowControlsRunnable(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setControlsVisible(true);
    }
}
