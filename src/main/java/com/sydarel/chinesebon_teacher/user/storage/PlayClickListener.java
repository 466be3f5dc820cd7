/*
 * Plays one media entry when its row is tapped, opening VideoActivity with that entry's media URL
 * as a one-item playlist. The adapter supplies the activity used to start it.
 */
package com.sydarel.chinesebon_teacher.user.storage;

import android.view.View;

import com.sydarel.chinesebon_teacher.bean.Media;
import com.sydarel.chinesebon_teacher.video.VideoActivity;

class PlayClickListener implements View.OnClickListener {

    final MediaAdapter adapter;
    final Media media;

    PlayClickListener(MediaAdapter adapter, Media media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        VideoActivity.start(adapter.activity, media.getMediaUrl());
    }
}
