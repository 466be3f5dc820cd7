/*
 * Feeds a RecyclerView with media entries, one row for each Media in the list it was given. Each
 * row is inflated from item_media into a MediaViewHolder. The holder is then filled with a title,
 * a size shown in MB or KB, a formatted creation time and a network thumbnail from the shared
 * image loader. Tapping a row hands its entry to PlayClickListener. The list passed to the
 * constructor is the same object that appendMediaList grows, so the caller must notify the
 * RecyclerView after appending.
 */
package com.sydarel.chinesebon_teacher.user.storage;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Media;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Also read by PlayClickListener as the context for starting playback.
     */
    Activity activity;
    /**
     * May be null, which getItemCount treats as zero rows; the other methods assume it is
     * non-null.
     */
    List<Media> mediaList;
    ImageLoader imageLoader;

    public MediaAdapter(Activity activity, List<Media> mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
        imageLoader = NetworkManager.getInstance().getImageLoader();
    }

    @Override
    public int getItemCount() {
        return mediaList == null ? 0 : mediaList.size();
    }

    public MediaViewHolder createMediaViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_media, null);
        return new MediaViewHolder(this, view);
    }

    public void bindViewHolder(MediaViewHolder viewHolder, int position) {
        Media media = mediaList.get(position);
        // The title joins the media name, the nickname and the current class number with
        // underscores, inside a fixed Chinese pattern.
        viewHolder.titleText.setText(media.getMediaName() + "_" + media.getNickname() + "_第" +
                media.getCurClassNum() + "节课");
        ChineseBon.logTest(media.getSize() + "KB");
        // getSize must hold a decimal count of kilobytes for parseFloat. It is divided by 1024 and
        // rounded half-up to two decimals, and only values above 1 are shown in MB. Example:
        // "1030" gives 1.0058… then 1.01, so "1.01MB"; "1024" gives exactly 1.0, which is not
        // above 1, so "1024KB".
        float size = Float.parseFloat(media.getSize()) / 1024;
        BigDecimal bigDecimal = new BigDecimal(size);
        float fMB = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        viewHolder.sizeText.setText(fMB > 1 ? fMB + "MB" : media.getSize() + "KB");
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
        viewHolder.timeText.setText(format.format(media.getCreateTime()));

        String showUrl = media.getShowUrl();

        // The placeholder is set on every bind, before any URL; a relative showUrl is prefixed
        // with MobileApi.cdnUrl.
        viewHolder.thumbnail.setDefaultImageResId(R.drawable.default_media_thumbnail);
        if (!TextUtils.isEmpty(showUrl)) {
            if (showUrl.startsWith("http")) {
                viewHolder.thumbnail.setImageUrl(showUrl, imageLoader);
            } else {
                viewHolder.thumbnail.setImageUrl(MobileApi.cdnUrl + showUrl, imageLoader);
            }
        }
        // A new listener is made on each bind and captures this row's Media, so a recycled view
        // plays the entry it currently shows.
        viewHolder.itemView.setOnClickListener(new PlayClickListener(this, media));
    }

    /**
     * Adds to the list given to the constructor rather than to a copy, and does not notify the
     * RecyclerView itself.
     */
    public void appendMediaList(List<Media> mediaList) {
        this.mediaList.addAll(mediaList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createMediaViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because every holder comes from createMediaViewHolder.
        bindViewHolder((MediaViewHolder) viewHolder, position);
    }
}
