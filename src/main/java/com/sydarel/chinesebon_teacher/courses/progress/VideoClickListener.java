/*
 * Starts playback for a lesson row's videos from the adapter's activity: exactly one entry opens
 * VideoActivity with that entry's URL, and any other count opens VideoListActivity with the whole
 * list. Each entry is assumed to be a VideoItem.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import android.view.View;

import com.sydarel.chinesebon_teacher.bean.VideoItem;
import com.sydarel.chinesebon_teacher.video.VideoActivity;
import com.sydarel.chinesebon_teacher.video.VideoListActivity;

import java.util.ArrayList;

class VideoClickListener implements View.OnClickListener {
    final CourseProgressAdapter adapter;
    final ArrayList videoUrls;

    VideoClickListener(CourseProgressAdapter adapter, ArrayList videoUrls) {
        this.adapter = adapter;
        this.videoUrls = videoUrls;
    }

    @Override
    public void onClick(View v) {
        // CourseProgressAdapter attaches this listener only to non-empty lists, so the else branch
        // sees two or more entries.
        if (videoUrls.size() == 1) {
            VideoActivity.start(adapter.activity, ((VideoItem) videoUrls.get(0)).getUrl());
        } else {
            VideoListActivity.start(adapter.activity, videoUrls);
        }
    }
}
