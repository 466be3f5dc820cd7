/*
 * Supplies the banner ViewPager with one full-size, center-cropped ImageView per carousel entry.
 * Each picture loads through the shared Volley ImageLoader, and each view gets a click listener
 * that opens that entry's link. The page object returned from instantiateItem is the view itself.
 * That is why isViewFromObject compares by identity and destroyItem casts the object back to View
 * to remove it.
 */
package com.sydarel.chinesebon_teacher.courses;

import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.Carousel;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import java.util.List;

class CarouselAdapter extends PagerAdapter {
    private List<Carousel> carousels;
    final HomeCoursesFragment fragment;

    public CarouselAdapter (HomeCoursesFragment fragment, List carousels) {
        super();
        this.fragment = fragment;
        this.carousels = carousels;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the fragment builds no indicators and
        // CarouselHandler skips advancing.
        return carousels == null ? 0 : carousels.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(fragment.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The default banner shows until the request completes, and the image listener also uses
        // it for the loading and error states.
        imageView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.courses_banner_default));
        final Carousel carousel = carousels.get(position);
        String imgUrl = carousel.getPicUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            // Relative paths get the CDN prefix, so "/img/a.jpg" becomes MobileApi.cdnUrl +
            // "/img/a.jpg". Any URL starting with "http", including https, is used unchanged.
            if (!imgUrl.startsWith("http")) {
                imgUrl = MobileApi.cdnUrl + imgUrl;
            }
            NetworkManager.getInstance().getImageLoader().get(imgUrl, ImageLoader.getImageListener(imageView, R.mipmap.courses_banner_default, R.mipmap.courses_banner_default));
        } else {
            // A null or empty picture URL shows the error background and sends no image request.
            imageView.setImageDrawable(fragment.getResources().getDrawable(R.mipmap.banner_error_bg));
        }
        container.addView(imageView);
        imageView.setOnClickListener(new CarouselClickListener(this, carousel));
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
