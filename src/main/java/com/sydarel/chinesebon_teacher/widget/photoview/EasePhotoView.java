/*
 * Plain ImageView subclass with only the two standard constructors, so it behaves like an
 * ImageView, including inflation from layout XML.
 */
package com.sydarel.chinesebon_teacher.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The full-size image view of the big-image screen. It shows the image as the layout scales it.
 */
public class EasePhotoView extends ImageView {

	public EasePhotoView(Context context) {
		super(context);
	}

	public EasePhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
