/*
 * Volley image callback for the reviewer avatar in a row that has a reply: it shows a rounded
 * drawable on success and a fixed failure image on error.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;

/**
 * Loads the reviewer's avatar, in the upper avatarView, for a review row that has a reply.
 */
class RepliedReviewAvatarListener implements ImageLoader.ImageListener {
    /**
     * The row whose avatarView receives the result; its adapter supplies the shared avatar
     * generator.
     */
    final ReviewWithReplyViewHolder holder;

    RepliedReviewAvatarListener(ReviewWithReplyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A failed load shows the load-failed image.
        holder.avatarView.setImageResource(R.drawable.avatar_load_failed);
    }

    /**
     * ImageLoader calls back with isImmediate true while the request is being made, and again
     * later when the load finishes; both calls are handled alike.
     */
    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        // A null bitmap comes with an immediate callback when the image is not cached; the view
        // keeps its current image.
        Bitmap bitmap = response.getBitmap();
        if (bitmap != null) {
            // The bitmap is passed through the adapter's shared avatarGenerator before display,
            // rather than being set as it is.
            net.sectorsieteg.avatars.round.RoundedAvatarDrawable avatar = holder.adapter.avatarGenerator.getRoundedAvatarDrawable(bitmap);
            holder.avatarView.setImageDrawable(avatar);
        }
    }
}
