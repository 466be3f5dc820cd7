/*
 * Binds a review without replies into its row: text, date through the adapter's formatDate,
 * nickname, star score, course progress and the reviewer avatar. Views are looked up once in the
 * constructor and reused when the row is recycled, so bind sets every view each time. The avatar
 * is requested through the shared Volley ImageLoader, and ReviewAvatarListener writes the result
 * back into avatarView.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewEx;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.RatingBar;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

class ReviewViewHolder extends RecyclerView.ViewHolder {
    final ReviewAdapter adapter;
    /**
     * Package-visible so ReviewAvatarListener can set the loaded image.
     */
    RoundImageView avatarView;
    private RatingBar ratingBar;
    private TextView nameView;
    private TextView dateView;
    private TextView contentView;
    private TextView progressView;

    public ReviewViewHolder(ReviewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        contentView = (TextView) itemView.findViewById(R.id.review_view);
        dateView = (TextView) itemView.findViewById(R.id.review_date_view);
        nameView = (TextView) itemView.findViewById(R.id.name_view);
        avatarView = (RoundImageView) itemView.findViewById(R.id.reviewer_avatar_view);
        progressView = (TextView) itemView.findViewById(R.id.progress_view);
        ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
    }

    public void bind(ReviewEx review) {
        contentView.setText(review.getContext());
        dateView.setText(adapter.formatDate(review.getCreateTime()));
        String nickname = review.getNickname();
        // A null or empty nickname shows -- instead of a blank name.
        nameView.setText(TextUtils.isEmpty(nickname) ? "--" : nickname);
        ratingBar.setStar(review.getScore());
        // Example: 3 finished out of 12 classes reads 课程进度 3/12.
        progressView.setText("课程进度 " + review.getCurrClassNum() + "/" + review.getCoursesNumber());
        String imgUrl = review.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            // A path that does not start with http is relative and gets the CDN prefix; absolute
            // URLs are used as they are.
            if (!imgUrl.startsWith("http")) {
                imgUrl = MobileApi.cdnUrl + imgUrl;
            }
            // Width and height are 0 before the first layout pass, and Volley's ImageLoader treats
            // 0 as no size limit.
            NetworkManager.getInstance().getImageLoader().get(imgUrl,
                    new ReviewAvatarListener(this), avatarView.getWidth(), avatarView.getHeight());
        } else {
            // A recycled row must not keep the previous reviewer's avatar.
            avatarView.setImageResource(R.drawable.default_avatar);
        }
    }
}
