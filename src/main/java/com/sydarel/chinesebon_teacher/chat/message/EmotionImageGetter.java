/*
 * Resolves img tags in chat text to drawables by reading each source as a drawable resource id
 * from the adapter's activity.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;

class EmotionImageGetter implements Html.ImageGetter {
	final ChatMessageAdapter adapter;

	EmotionImageGetter(ChatMessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public Drawable getDrawable(String source) {
		int drawableId;
		try {
			// A non-numeric source or an unknown id returns null instead of throwing out of
			// Html.fromHtml.
			drawableId = Integer.parseInt(source);
		} catch (NumberFormatException e) {
			return null;
		}
		Drawable drawable;
		try {
			drawable = adapter.activity.getResources().getDrawable(drawableId);
		} catch (Resources.NotFoundException e) {
			return null;
		}
		if (drawable == null) {
			return null;
		}
		// Bounds are set to the natural size, because a drawable with empty bounds would take up
		// no space in the text.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		return drawable;
	}
}
