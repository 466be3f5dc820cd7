/*
 * Drives banner auto-scroll with a self-rescheduling message whose what is 1. Each delivery moves
 * the fragment's pager one page forward, wrapping to zero, and queues the next tick.
 */
package com.sydarel.chinesebon_teacher.courses;

import android.os.Handler;
import android.os.Message;

// advances the banner to the next page every five seconds
class CarouselHandler extends Handler {
    final HomeCoursesFragment fragment;

    CarouselHandler (HomeCoursesFragment fragment) {this.fragment = fragment;}

    @Override
    public void handleMessage(Message msg) {
        // Clearing queued copies first leaves at most one pending tick, even if showCarousels
        // queued extras.
        removeMessages(1);
        if (msg.what == 1) {
            if (fragment.carouselAdapter.getCount() > 0) {
                fragment.currentPage++;
                // The modulo wraps the index: with 3 pages, page 2 becomes 3 % 3 = 0.
                fragment.currentPage = fragment.currentPage % (fragment.carouselAdapter.getCount());
                fragment.bannerPager.setCurrentItem(fragment.currentPage, true);
            }
            // With an empty adapter the tick still reschedules, so it keeps running without moving
            // the pager.
            sendEmptyMessageDelayed(1, 5000);
        }
    }
}
