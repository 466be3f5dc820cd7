/*
 * Opens VideoActivity for the tapped row, passing that VideoItem's URL as a one-video playlist.
 * The click position indexes directly into VideoListActivity's videoItems.
 */
package com.sydarel.chinesebon_teacher.video;

import android.view.View;
import android.widget.AdapterView;

class VideoItemClickListener implements AdapterView.OnItemClickListener {

    final VideoListActivity activity;

    VideoItemClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        VideoActivity.start(activity, activity.videoItems.get(position).getUrl());
    }
}
