/*
 * Holds the duration label and cover image of one video row; VideoItemAdapter stores it as the
 * row's tag so that recycled rows skip the view lookups.
 */
package com.sydarel.chinesebon_teacher.video;

import android.widget.TextView;

import com.sydarel.chinesebon_teacher.widget.RoundImageView;

public class VideoItemHolder {

    TextView durationText;
    RoundImageView cover;

    final VideoItemAdapter adapter;

    public VideoItemHolder(VideoItemAdapter adapter) {
        this.adapter = adapter;
    }
}
