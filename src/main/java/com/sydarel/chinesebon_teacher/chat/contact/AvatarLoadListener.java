/*
 * Receives the result of one row's avatar request and puts it into that row's avatar view. A
 * bitmap is rounded by the adapter's shared factory; a failure shows the default avatar.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.graphics.Bitmap;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;

class AvatarLoadListener implements ImageLoader.ImageListener
{
    final ContactAdapter adapter;
    final ContactViewHolder holder;

    AvatarLoadListener(ContactAdapter adapter, ContactViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError)
    {
        holder.avatar.setImageResource(R.drawable.avatar_default);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate)
    {
        // Volley can report an immediate response with no bitmap yet while the image is still
        // being fetched, so that call is skipped and a later call delivers the bitmap.
        Bitmap bm = imageContainer.getBitmap();
        if (bm != null) {
            holder.avatar.setImageDrawable(adapter.avatarMaker.getRoundedAvatarDrawable(bm));
        }
    }
}
