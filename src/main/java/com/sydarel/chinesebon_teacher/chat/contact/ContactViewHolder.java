/*
 * Holds one row's views together with its pending avatar request, so that a recycled row can
 * cancel that request before it issues a new one.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

class ContactViewHolder
{
    final ContactAdapter adapter;
    public TextView nick;
    public RoundImageView avatar;
    public View divider;
    ImageLoader.ImageContainer avatarRequest;

    ContactViewHolder(ContactAdapter adapter)
    {
        this.adapter = adapter;
    }
}
