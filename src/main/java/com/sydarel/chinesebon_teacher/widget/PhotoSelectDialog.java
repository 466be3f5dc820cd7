/*
 * A title-less dialog offering three choices: pick a photo, use the camera, or cancel. Tapping any
 * of them reports a Type to the optional listener and then closes the dialog. The optional
 * constructor names relabel the three choices in the order photo, camera, cancel. Extra names are
 * ignored, and missing ones keep the labels from the layout.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

public class PhotoSelectDialog extends Dialog implements View.OnClickListener {
	private TextView mCameraView, mPhotoView, mCancelView;
	private OnItemClickListener mListener;
	private String[] mNames;

	/**
	 * The names are only kept here. They are applied in onCreate, once the views exist.
	 */
	public PhotoSelectDialog(Context context, String... name) {
		super(context);
		mNames = name;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.photo_choose_photo:
			if (mListener != null) {
				mListener.onItemClick(Type.Photo);
			}
			break;
		case R.id.photo_choose_camera:
			if (mListener != null) {
				mListener.onItemClick(Type.Camera);
			}
			break;
		case R.id.photo_choose_cancel:
			if (mListener != null) {
				mListener.onItemClick(Type.Cancel);
			}
			break;
		}
		// The dialog closes after every click, whether or not a listener is set.
		dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before the content view is set, because the platform
		// rejects feature requests made after that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_photo_select_dialog);
		
		// A ColorDrawable with no color argument is fully transparent, so only the layout's own
		// background shows.
		getWindow().setBackgroundDrawable(new ColorDrawable());

		mPhotoView = (TextView) findViewById(R.id.photo_choose_photo);
		mCameraView = (TextView) findViewById(R.id.photo_choose_camera);
		mCancelView = (TextView) findViewById(R.id.photo_choose_cancel);

		mPhotoView.setOnClickListener(this);
		mCameraView.setOnClickListener(this);
		mCancelView.setOnClickListener(this);

		// Each label is replaced only when a name was supplied for its position, so passing one
		// name changes only the photo label.
		if (mNames != null) {
			if (mNames.length >= 1) {
				mPhotoView.setText(mNames[0]);
			}
			if (mNames.length >= 2) {
				mCameraView.setText(mNames[1]);
			}
			if (mNames.length >= 3) {
				mCancelView.setText(mNames[2]);
			}
		}
	}

	/**
	 * The listener can be set before or after the dialog is shown, because onClick reads it at
	 * click time.
	 */
	public void setOnItemClickListener(OnItemClickListener mListener) {
		this.mListener = mListener;
	}

	public interface OnItemClickListener {
		public void onItemClick(Type type);
	}

	/**
	 * The value reported to the listener tells which of the three choices was tapped.
	 */
	public enum Type {
		Photo,
		Camera,
		Cancel;
	}

}
