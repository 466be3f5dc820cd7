/*
 * Fills VideoListActivity's ListView with VideoItem rows, each showing a cover image and a
 * duration label. Row views are recycled through convertView, with a VideoItemHolder kept as the
 * view's tag. This means the cover and label are looked up only when a row is first inflated.
 * Covers come from the shared Volley image loader, with relative paths prefixed by
 * MobileApi.cdnUrl. A default cover is shown while loading, on failure or when no cover is set.
 */
package com.sydarel.chinesebon_teacher.video;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.VideoItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

import java.util.List;

class VideoItemAdapter extends BaseAdapter {

    Context context;
    /**
     * May be null, which gives zero rows.
     */
    List<VideoItem> items;

    final VideoListActivity activity;

    public VideoItemAdapter(VideoListActivity activity, Context context, List items) {
        this.activity = activity;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        VideoItemHolder viewHolder = null;
        // A row view is inflated and given its holder tag only when the ListView offers no view to
        // recycle.
        if (convertView == null) {
            viewHolder = new VideoItemHolder(this);

            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_video, null);
            viewHolder.durationText = (TextView) convertView.findViewById(R.id.duration_text);
            viewHolder.durationText.setTextColor(Color.WHITE);
            viewHolder.cover = (RoundImageView) convertView.findViewById(R.id.video_cover);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (VideoItemHolder) convertView.getTag();
        }

        VideoItem item = items.get(position);
        // Duration is in seconds and is shown as minutes:seconds, with the seconds padded to two
        // digits and the minutes unpadded. Example: 125 gives 125 % 60 = 5, shown as "05", and 125
        // / 60 = 2, so "2:05"; 3725 gives "62:05".
        long seconds = item.getDuration() % 60;
        String secondsStr = seconds > 9 ? seconds + "" : "0" + seconds;
        viewHolder.durationText.setText(item.getDuration() / 60 + ":" + secondsStr);

        ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
        // The same default cover serves as the loading placeholder and as the error image.
        ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(viewHolder.cover,
                R.drawable.default_video_cover, R.drawable.default_video_cover);

        if (!TextUtils.isEmpty(item.getCover())) {
            // A relative cover path gets cdnUrl prefixed. An empty cover requests nothing and shows
            // the default cover.
            if (item.getCover().startsWith("http")) {
                imageLoader.get(item.getCover(), imageListener);
            } else {
                imageLoader.get(MobileApi.cdnUrl + item.getCover(), imageListener);
            }
        } else {
            viewHolder.cover.setImageResource(R.drawable.default_video_cover);
        }

        return convertView;
    }
}
