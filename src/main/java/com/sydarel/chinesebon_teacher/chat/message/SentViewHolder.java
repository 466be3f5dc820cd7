/*
 * Holds the views of a right-hand, outgoing message row, so lookups happen once per inflated row.
 * Its ids match ReceivedViewHolder's, so getSentView relies on this class, not the ids, to know a
 * recycled row uses the right-hand layout.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class SentViewHolder {
	final ChatMessageAdapter adapter;
	public final ImageView avatarView, imageView, voiceView;
	public final TextView timeText, messageText, durationText;

	public SentViewHolder(ChatMessageAdapter adapter, View view) {
		this.adapter = adapter;
		messageText = (TextView) view.findViewById(R.id.tv_chat_content);
		timeText = (TextView) view.findViewById(R.id.chat_time);
		durationText = (TextView) view.findViewById(R.id.tv_length);
		avatarView = (ImageView) view.findViewById(R.id.iv_userhead);
		voiceView = (ImageView) view.findViewById(R.id.iv_voice);
		imageView = (ImageView) view.findViewById(R.id.chatting_content_iv);
	}
}
