package com.sydarel.chinesebon_teacher.courses.info;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;

/**
 * Volley image callback for BigImageActivity that shows the fetched bitmap, or the default avatar
 * resource on error.
 */
class BigImageLoadListener implements ImageLoader.ImageListener {

    final BigImageActivity activity;

    BigImageLoadListener(BigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.photoView.setImageResource(R.mipmap.ease_default_avatar);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        activity.photoView.setImageBitmap(response.getBitmap());
    }

}
