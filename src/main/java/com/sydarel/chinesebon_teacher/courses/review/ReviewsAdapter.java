/*
 * Feeds a RecyclerView of course reviews. Position 0 is a summary header built from the
 * ReviewsInfo totals, and each later position shows the review at index position minus one. A
 * review uses the with-reply layout when its reply list is non-empty; otherwise it uses the
 * without-reply layout, whose reply button opens the reply dialog. Avatar taps open user centers,
 * and avatars load through the shared Volley ImageLoader, with relative paths prefixed by the CDN
 * base.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.Reply;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsInfo;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible so the click, reply and error listeners can start activities and show toasts
     * from it.
     */
    Activity activity;
    private ReviewsInfo info;
    /**
     * Holds the list object returned by info, so appended pages grow that same list.
     */
    private List<ReviewsItem> items;

    public ReviewsAdapter(Activity activity, ReviewsInfo info) {
        this.activity = activity;
        this.info = info;
        this.items = info.getEvaluteItems();
    }

    @Override
    public int getItemCount() {
        // One extra row for the summary header: with 3 reviews the count is 4, and with none only
        // the header is shown.
        return this.items.size() + 1;
    }

    public void addItems(List<ReviewsItem> list) {
        // Does not notify the RecyclerView; callers follow it with notifyDataSetChanged, as the
        // paging listeners do.
        this.items.addAll(list);
    }

    // 0: summary header, 1: review without reply, 2: review with reply
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }

        // Position 3 maps to the review at index 2 because the header takes position 0.
        ReviewsItem item = this.items.get(position - 1);
        if (item.getReplyList().size() > 0) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        RecyclerView.ViewHolder holder;
        // Each view type gets its own layout and holder, and onBindViewHolder picks its branch by
        // holder class, so these pairs must stay matched.
        if (viewType == 0) {
            v = LayoutInflater.from(this.activity).inflate(R.layout.reviews_summary, parent, false);
            holder = new SummaryViewHolder(this, v);
        } else if (viewType == 1) {
            v = LayoutInflater.from(this.activity).inflate(R.layout.reviews_item_without_reply, parent, false);
            holder = new ReviewsItemViewHolder(this, v);
        } else {
            v = LayoutInflater.from(this.activity).inflate(R.layout.reviews_item_with_reply, parent, false);
            holder = new ReviewsItemWithReplyViewHolder(this, v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SummaryViewHolder) {
            SummaryViewHolder holder = (SummaryViewHolder)viewHolder;

            // The header shows the average score as text and stars, the review count, and a bar
            // plus a percent label for each star level. Each star value is a percentage passed to
            // its bar unchanged; for example, 40 sets the five-star bar to 40 and shows 40%.
            holder.scoreText.setText("" + info.getScore());
            holder.scoreBar.setStar(info.getScore());
            holder.countText.setText("共" + info.getEvaluteNum() + "条评论");

            holder.fiveStarBar.setProgress(toProgress(info.getFiveStar()));
            holder.fourStarBar.setProgress(toProgress(info.getFourStar()));
            holder.threeStarBar.setProgress(toProgress(info.getThreeStar()));
            holder.twoStarBar.setProgress(toProgress(info.getTwoStar()));
            holder.oneStarBar.setProgress(toProgress(info.getOneStar()));

            holder.fiveStarPercent.setText(info.getFiveStar() + "%");
            holder.fourStarPercent.setText(info.getFourStar() + "%");
            holder.threeStarPercent.setText(info.getThreeStar() + "%");
            holder.twoStarPercent.setText(info.getTwoStar() + "%");
            holder.oneStarPercent.setText(info.getOneStar() + "%");
        } else if (viewHolder instanceof ReviewsItemViewHolder) {
            ReviewsItemViewHolder holder = (ReviewsItemViewHolder)viewHolder;
            ReviewsItem item = this.items.get(position - 1);

            holder.nickname.setText(item.getNickname());
            holder.content.setText(item.getContext());
            holder.productName.setText("课程: " + item.getProductName());
            holder.rating.setStar(item.getScore().intValue());

            // For lesson 3 the class line becomes 第3节课 followed by the formatted class time in
            // parentheses.
            int classNum = item.getCurclassNum();
            String time = ChineseBon.formatDate(item.getCurClassTime());
            holder.classInfo.setText("第" + classNum + "节课" + " (" + time + ")");

            String evaluteTime = ChineseBon.formatDate(item.getEvaluteTime());
            holder.time.setText(evaluteTime);

            holder.avatar.setOnClickListener(new ReviewUserClickListener(this, item));

            String url = item.getPhoto();
            ImageLoader loader = NetworkManager.getInstance().getImageLoader();
            // A null or empty photo path falls back to photo_default. A relative path such as
            // /a.jpg becomes the CDN base followed by /a.jpg, and an http or https address is used
            // as it is.
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    url = MobileApi.cdnUrl + url;
                }

                ImageLoader.ImageListener listener = ImageLoader.getImageListener(
                        holder.avatar,
                        R.drawable.photo_default,
                        R.drawable.photo_default
                );
                loader.get(url, listener, 80, 80);
            } else {
                holder.avatar.setImageResource(R.drawable.photo_default);
            }

            // The reply dialog gets this holder so a successful reply can fill the row's reply
            // area in place.
            holder.replyButton.setOnClickListener(new ReplyDialogClickListener(this, holder, item));
        } else if (viewHolder instanceof ReviewsItemWithReplyViewHolder) {
            ReviewsItemWithReplyViewHolder holder = (ReviewsItemWithReplyViewHolder)viewHolder;
            ReviewsItem item = this.items.get(position - 1);
            // Only the first reply is shown; the view type sends only items with a non-empty reply
            // list here, so index 0 exists.
            Reply reply = item.getReplyList().get(0);

            holder.nickname.setText(item.getNickname());
            holder.content.setText(item.getContext());
            holder.productName.setText("课程: " + item.getProductName());
            holder.rating.setStar(item.getScore().intValue());

            int classNum = item.getCurclassNum();
            String time = ChineseBon.formatDate(item.getCurClassTime());
            holder.classInfo.setText("第" + classNum + "节课" + " (" + time + ")");

            String originalTime = ChineseBon.formatDate(item.getEvaluteTime());
            holder.replyNickname.setText(reply.getNickname());
            String replyTime = ChineseBon.formatDate(reply.getCreateTime());
            holder.replyTime.setText(replyTime);
            holder.time.setText(originalTime);

            if(reply.getUserId().intValue() > 0){
                holder.replyContent.setText(reply.getContext());
            }

            holder.avatar.setOnClickListener(new ReviewerUserClickListener(this, item));
            // The reviewer avatar opens the item's user center, and the reply avatar opens the one
            // for the reply's user id.
            holder.replyAvatar.setOnClickListener(new ReplierUserClickListener(this, item, reply));

            ImageLoader loader = NetworkManager.getInstance().getImageLoader();

            String url = item.getPhoto();
            if (!TextUtils.isEmpty(url)) {
                if (!url.startsWith("http")) {
                    url = MobileApi.cdnUrl + url;
                }

                ImageLoader.ImageListener listener = ImageLoader.getImageListener(
                    holder.avatar,
                    R.drawable.photo_default,
                    R.drawable.photo_default
                );
                loader.get(url, listener, 80, 80);
            } else {
                holder.avatar.setImageResource(R.drawable.photo_default);
            }

            String replierAvatarUrl = reply.getPhoto();

            if (!TextUtils.isEmpty(replierAvatarUrl)) {
                if (!replierAvatarUrl.startsWith("http")) {
                    replierAvatarUrl = MobileApi.cdnUrl + replierAvatarUrl;
                }

                ImageLoader.ImageListener listener = ImageLoader.getImageListener(
                    holder.replyAvatar,
                    R.drawable.photo_default,
                    R.drawable.photo_default
                );
                loader.get(replierAvatarUrl, listener, 80, 80);
            } else {
                holder.replyAvatar.setImageResource(R.drawable.photo_default);
            }
        }
    }

    /**
     * Identity mapping: a percentage of 25 becomes progress 25.
     */
    public static int toProgress(int percent) {
        return percent;
    }
}
