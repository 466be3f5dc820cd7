/*
 * Binds a review that has a reply. It sets the reviewer's avatar, score, name, date, text and
 * course progress, then the first reply's author, avatar, date and text. ReviewAdapter gives it
 * only reviews whose reply list is non-null and non-empty, which is why bind can read element 0
 * without checking. Avatars are requested through the shared ImageLoader with listeners built from
 * this holder, so the two avatar views are package-visible.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.ReplyEx;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewEx;
import com.sydarel.chinesebon_teacher.courses.bean.User;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.RatingBar;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

class ReviewWithReplyViewHolder extends RecyclerView.ViewHolder {
    final ReviewAdapter adapter;
    final RoundImageView avatarView;
    private final RatingBar ratingBar;
    private final TextView nameView;
    private final TextView dateView;
    private final TextView contentView;
    final RoundImageView replyAvatarView;
    private final TextView replyNameView;
    private final TextView replyDateView;
    private final TextView replyContentView;
    private final TextView progressView;

    public ReviewWithReplyViewHolder(ReviewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatarView = (RoundImageView) itemView.findViewById(R.id.reviewer_avatar_view);
        ratingBar = (RatingBar) itemView.findViewById(R.id.rating_bar);
        nameView = (TextView) itemView.findViewById(R.id.name_view);
        dateView = (TextView) itemView.findViewById(R.id.review_date_view);
        contentView = (TextView) itemView.findViewById(R.id.review_view);
        replyAvatarView = (RoundImageView) itemView.findViewById(R.id.reply_avatar_image_view);
        replyNameView = (TextView) itemView.findViewById(R.id.reply_name_view);
        replyDateView = (TextView) itemView.findViewById(R.id.reply_date_view);
        replyContentView = (TextView) itemView.findViewById(R.id.reply_review_view);
        progressView = (TextView) itemView.findViewById(R.id.progress_with_reply_view);
    }

    public void bind(ReviewEx review) {
        String imgUrl = review.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            // A relative path gets the CDN prefix and an absolute http URL is used unchanged, the
            // same as in ReviewViewHolder.
            if (!imgUrl.startsWith("http")) {
                imgUrl = MobileApi.cdnUrl + imgUrl;
            }
            NetworkManager.getInstance().getImageLoader().get(imgUrl,
                    new RepliedReviewAvatarListener(this), avatarView.getWidth(), avatarView.getHeight());
        } else {
            // Reset so that a recycled row does not show the previous reviewer's picture.
            avatarView.setImageResource(R.drawable.default_avatar);
        }
        ratingBar.setStar(review.getScore());
        // Unlike ReviewViewHolder, a null or empty nickname is shown as it is and is not replaced
        // with --.
        nameView.setText(review.getNickname());
        dateView.setText(adapter.formatDate(review.getCreateTime()));
        contentView.setText(review.getContext());
        progressView.setText("课程进度 " + review.getCurrClassNum() + "/" + review.getCoursesNumber());

        // Only the first reply is shown, even when there are more.
        ReplyEx reply = review.getExeReplyList().get(0);
        // Precondition: the reply must carry a non-null user, because its nickname and image path
        // are read from it directly.
        User user = reply.getUser();
        replyNameView.setText(user.getNickname());
        String replyPhotoUrl = user.getImgUrl();
        // The reply image follows the same CDN-prefix rule and is requested at the view's current
        // size, which is 0, meaning no limit, before layout.
        if (!TextUtils.isEmpty(replyPhotoUrl)) {
            if (!replyPhotoUrl.startsWith("http")) {
                replyPhotoUrl = MobileApi.cdnUrl + replyPhotoUrl;
            }
            NetworkManager.getInstance().getImageLoader().get(replyPhotoUrl,
                    new ReplierAvatarListener(this), replyAvatarView.getWidth(), replyAvatarView.getHeight());
        }
        // The reply date uses the same adapter formatter as the review date.
        replyDateView.setText(adapter.formatDate(reply.getCreateTime()));
        replyContentView.setText(reply.getReplyContext());
    }
}
