/*
 * Supplies one full-size ImageView page per entry of the activity's bannerUrls list. It reads the
 * list on every call, so the page count follows whatever the activity has added. Each page loads
 * its image through the shared Volley ImageLoader, showing default_img while loading and on error.
 * The view itself is the page key, so isViewFromObject compares by identity and destroyItem simply
 * removes it.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

class BannerPagerAdapter extends PagerAdapter{
    final CourseDetailActivity activity;

    BannerPagerAdapter(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return activity.bannerUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        ImageLoader.ImageListener imageListener;
        ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
        imageListener = ImageLoader.getImageListener(imageView,R.mipmap.default_img,R.mipmap.default_img);
        // A null entry starts no request, so that page's ImageView gets no image at all.
        if (activity.bannerUrls != null && activity.bannerUrls.get(position) != null) {
            String url = activity.bannerUrls.get(position);
            // Any URL starting with "http", which includes "https", is used as is; anything else
            // is treated as a path under MobileApi.cdnUrl.
            if (url.startsWith("http")) {
                imageLoader.get(url, imageListener);
            } else {
                imageLoader.get(MobileApi.cdnUrl + url, imageListener);
            }
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
