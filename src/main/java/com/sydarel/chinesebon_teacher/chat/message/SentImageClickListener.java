/*
 * Opens BigImageActivity from the adapter's activity on tap, showing the sent image at the local
 * path that getSentView read from the message body.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

import com.sydarel.chinesebon_teacher.courses.info.BigImageActivity;

class SentImageClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final String imagePath;

	SentImageClickListener(ChatMessageAdapter adapter, String imagePath) {
		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View v) {
		BigImageActivity.open(adapter.activity, imagePath);
	}
}
