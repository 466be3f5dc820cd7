/*
 * Volley image callback that fills the reply avatar of a replied-review row; the image is set as
 * loaded, without the rounding that RepliedReviewAvatarListener applies.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;

/**
 * Fills the owner's reply avatar from a Volley image load, and shows the default user photo on
 * error.
 */
class ReplierAvatarListener implements ImageLoader.ImageListener {
    final ReviewWithReplyViewHolder owner;

    ReplierAvatarListener(ReviewWithReplyViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // On error this shows user_photo, while the reviewer avatar shows avatar_load_failed.
        this.owner.replyAvatarView.setImageResource(R.drawable.user_photo);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bmp = response.getBitmap();
        // An immediate callback may carry no bitmap yet, and then the current image stays.
        if (bmp != null) {
            // The bitmap is shown as it is, with no rounded drawable.
            this.owner.replyAvatarView.setImageBitmap(bmp);
        }
    }
}
