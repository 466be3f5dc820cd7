/*
 * Decodes a local image file on a background thread, scaled for a 240 by 240 target, and then puts
 * the bitmap into the given ImageView on the UI thread.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.hyphenate.util.ImageUtils;

class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
	
	
	private String imagePath;
	private ImageView imageView;
	final ChatMessageAdapter adapter;

	public ImageLoadTask(ChatMessageAdapter adapter, String imagePath, ImageView imageView) {
		this.adapter = adapter;
		this.imagePath = imagePath;
		this.imageView = imageView;
	}

	protected Bitmap decodeImage(Void... params) {
		// Runs inside doInBackground, so reading and decoding the file stay off the UI thread.
		return ImageUtils.decodeScaleImage(imagePath, 240, 240);
	}

	protected void showBitmap(Bitmap result) {
		// Sets whatever came back, including a null result, on the view captured at construction.
		imageView.setImageBitmap(result);
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return decodeImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showBitmap(result);
	}
}
