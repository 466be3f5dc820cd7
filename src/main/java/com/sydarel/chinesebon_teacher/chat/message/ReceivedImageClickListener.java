/*
 * Opens BigImageActivity from the adapter's activity to show a received image, using the local
 * path the listener was given, which getReceivedView takes from the thumbnail.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

import com.sydarel.chinesebon_teacher.courses.info.BigImageActivity;

class ReceivedImageClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final String imagePath;

	ReceivedImageClickListener(ChatMessageAdapter adapter, String imagePath) {
		this.adapter = adapter;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View v) {
		BigImageActivity.open(adapter.activity, imagePath);
	}
}
