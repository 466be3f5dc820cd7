/*
 * Receives the banner response and hands its carousel list to the fragment with auto-scroll turned
 * on.
 */
package com.sydarel.chinesebon_teacher.courses;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.RecommendAndCarousel;
import com.sydarel.chinesebon_teacher.courses.bean.Carousel;

import java.util.List;

class BannerListener implements Response.Listener<RecommendAndCarousel> {
    final HomeCoursesFragment fragment;

    BannerListener (HomeCoursesFragment fragment) {this.fragment = fragment;}
    @Override
    public void onResponse(RecommendAndCarousel response) {
        if (response != null) {
            List<Carousel> carousels = response.getCarouselList();
            // A null response or a null or empty list keeps the empty pager from initBanner, and
            // no auto-scroll tick is queued from here.
            if (carousels != null && carousels.size() > 0) {
                fragment.showCarousels(carousels, true);
            }
        }
    }
}
