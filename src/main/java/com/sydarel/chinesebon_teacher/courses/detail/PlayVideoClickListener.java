/*
 * Click handler that opens the video player on the CDN base URL joined with the activity's
 * videoUrl, read at click time rather than at construction.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.view.View;

import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.video.VideoActivity;

class PlayVideoClickListener implements View.OnClickListener {

    final CourseDetailActivity activity;

    PlayVideoClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoActivity.start(activity, MobileApi.cdnUrl + activity.videoUrl);
    }
}
