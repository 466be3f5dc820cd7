package com.sydarel.chinesebon_teacher.chat.contact;

import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.widget.RoundImageView;

/**
 * Keeps one contact row's views; it is stored as the row's tag and reused when the row is
 * recycled.
 */
class ContactViewHolder
{
    final ContactAdapter adapter;
    public TextView nick;
    public RoundImageView avatar;
    public View divider;

    ContactViewHolder(ContactAdapter adapter)
    {
        this.adapter = adapter;
    }
}
