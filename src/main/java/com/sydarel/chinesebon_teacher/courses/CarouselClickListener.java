/*
 * Opens the tapped carousel entry's link URL in LinkUrlActivity, titled with the entry's title. It
 * uses the activity hosting the fragment that owns the adapter.
 */
package com.sydarel.chinesebon_teacher.courses;

import android.view.View;

import com.sydarel.chinesebon_teacher.courses.bean.Carousel;
import com.sydarel.chinesebon_teacher.courses.linkService.LinkUrlActivity;

class CarouselClickListener implements View.OnClickListener {
    final CarouselAdapter adapter;
    final Carousel carousel;

    CarouselClickListener (CarouselAdapter adapter, Carousel carousel) {
        this.adapter = adapter;
        this.carousel = carousel;
    }

    @Override
    public void onClick(View v) {
        // Link and title are read from the entry at click time, not when the page was built.
        String url = carousel.getLinkUrl();
        String title = carousel.getTitle();
        LinkUrlActivity.open(adapter.fragment.getActivity(), url, title);
    }
}
