/*
 * Watchdog for VideoActivity: it sleeps 8000 ms, then posts LoadFailRunnable to the UI thread if
 * prepared is still false.
 */
package com.sydarel.chinesebon_teacher.video;

import android.os.SystemClock;

class LoadTimeoutThread extends Thread {

    final VideoActivity activity;

    LoadTimeoutThread(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // SystemClock.sleep ignores interrupts, so the full wait always elapses.
        SystemClock.sleep(8000);
        if (!activity.prepared) {
            activity.runOnUiThread(new LoadFailRunnable(this));
        }
    }
}
