/*
 * Advances the course banner one page every 7000 ms, wrapping from the last page to the first, and
 * posts itself again so the cycle keeps running.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.os.Handler;
import android.os.Message;

class BannerAutoSlideHandler extends Handler {
    final CourseDetailActivity activity;

    BannerAutoSlideHandler(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dropping any queued message 1 first keeps a single pending advance.
        removeMessages(1);
        if (msg.what == 1) {
            activity.bannerIndex++;
            activity.bannerIndex %= activity.bannerAdapter.getCount();
            activity.bannerPager.setCurrentItem(activity.bannerIndex, true);
            sendEmptyMessageDelayed(1, 7000);
        }
    }
}
