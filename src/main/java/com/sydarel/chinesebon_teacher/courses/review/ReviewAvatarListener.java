/*
 * Puts a loaded reviewer avatar into a ReviewViewHolder's avatar view, or the avatar_load_failed
 * image when the request fails.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;

class ReviewAvatarListener implements ImageLoader.ImageListener {
    final ReviewViewHolder viewHolder;

    ReviewAvatarListener(ReviewViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewHolder.avatarView.setImageResource(R.drawable.avatar_load_failed);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bitmap = response.getBitmap();
        // Volley may first call onResponse with a null bitmap while the request is still pending.
        // Skipping that call keeps the current image until the real bitmap arrives.
        if (bitmap != null) {
            viewHolder.avatarView.setImageBitmap(bitmap);
        }
    }
}
