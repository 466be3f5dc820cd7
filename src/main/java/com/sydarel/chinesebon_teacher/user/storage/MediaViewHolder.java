/*
 * Caches the widgets of one media row: the thumbnail, title, time and size views are looked up
 * once when the holder is built. MediaAdapter's bind step then only sets their contents.
 */
package com.sydarel.chinesebon_teacher.user.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.sydarel.chinesebon_teacher.R;

class MediaViewHolder extends RecyclerView.ViewHolder {

    /**
     * Declared here as well as in RecyclerView.ViewHolder; both refer to the same row view passed
     * to the constructor.
     */
    View itemView;
    TextView titleText;
    TextView sizeText;
    TextView timeText;
    NetworkImageView thumbnail;

    final MediaAdapter adapter;

    public MediaViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.itemView = itemView;
        thumbnail = (NetworkImageView) itemView.findViewById(R.id.media_thumbnail);
        titleText = (TextView) itemView.findViewById(R.id.media_title);
        timeText = (TextView) itemView.findViewById(R.id.media_time);
        sizeText = (TextView) itemView.findViewById(R.id.media_size);
    }
}
