/*
 * Holds the views of one buyer row. They are looked up once by id when the holder is created, so
 * binding does not repeat findViewById. The adapter then fills the text and avatar and sets click
 * listeners on the row, the chat button and the avatar.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

public class CustomerViewHolder extends RecyclerView.ViewHolder {
    /**
     * 昵称
     */
    public TextView nicknameText;
    /**
     * item整体
     */
    public LinearLayout itemLayout;
    /**
     * 进度
     */
    public TextView progressText;
    public TextView extraText;
    /**
     * 聊天
     */
    public TextView chatButton;
    /**
     * 头像
     */
    public RoundImageView avatar;

    final CustomerAdapter adapter;

    public CustomerViewHolder(final CustomerAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each cast assumes item_course_customer uses that view type for that id. A mismatch
        // throws ClassCastException when the holder is built.
        itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
        nicknameText = (TextView) itemView.findViewById(R.id.nicknameText);
        progressText = (TextView) itemView.findViewById(R.id.progressText);
        extraText = (TextView) itemView.findViewById(R.id.extraText);
        chatButton = (TextView) itemView.findViewById(R.id.chatButton);
        avatar = (RoundImageView) itemView.findViewById(R.id.avatar);
    }

}
