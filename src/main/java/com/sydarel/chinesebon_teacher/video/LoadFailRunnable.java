/*
 * Runs on the UI thread after LoadTimeoutThread finds the video still unprepared. It shows a
 * load-failure toast and closes the player activity.
 */
package com.sydarel.chinesebon_teacher.video;

import android.widget.Toast;

class LoadFailRunnable implements Runnable {

    final LoadTimeoutThread thread;

    LoadFailRunnable(LoadTimeoutThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        Toast.makeText(thread.activity, "视频加载失败", Toast.LENGTH_SHORT).show();
        thread.activity.finish();
    }
}
