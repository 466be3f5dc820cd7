/*
 * Shows the profile menu with links to the three edit screens and lets the teacher replace the
 * avatar. The avatar flow runs from a permission check to a dialog, then to the gallery (request
 * 160) or the camera (request 161). The returned image is rotated by its EXIF angle, cropped to a
 * square, compressed and placed in a crop overlay. Confirming the crop saves the bitmap to cache
 * and uploads it, and updateAvatarUrl sends a new image URL to the profile. imageUri is shared
 * between openCamera and handleCameraResult and is kept across recreation through the saved state.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.edmodo.cropper.CropImageView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.utils.BitmapUtils;
import com.sydarel.chinesebon_teacher.widget.PhotoSelectDialog;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EditInfoAct extends RightOutBaseAppCompatActivity implements View.OnClickListener {
	RelativeLayout layoutAvatar, layoutBasicInfo, layoutIntroduce, layoutExperience;
	Handler handler;
	ImageLoader imageLoader;
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, EditInfoAct.class));
		ChineseBon.enterBackward(activity);
	}

	public void initViews() {
		layoutAvatar = (RelativeLayout) findViewById(R.id.layout_avatar);
		layoutBasicInfo = (RelativeLayout) findViewById(R.id.layout_basic_info);
		layoutIntroduce = (RelativeLayout) findViewById(R.id.layout_introduce);
		layoutExperience = (RelativeLayout) findViewById(R.id.layout_experience);
		avatarView = (RoundImageView) findViewById(R.id.img_avatar);
		layoutAvatar.setOnClickListener(this);
		layoutBasicInfo.setOnClickListener(this);
		layoutIntroduce.setOnClickListener(this);
		layoutExperience.setOnClickListener(this);
	
		cropLayout = findViewById(R.id.layout_crop);
		cropImage = (CropImageView) findViewById(R.id.img_crop);
		confirmButton = (TextView) findViewById(R.id.txt_confirm);
		cancelButton = (TextView) findViewById(R.id.txt_cancel);
		cancelButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		
		// A relative avatar path loses one leading slash and gets the CDN prefix, so "/img/a.jpg"
		// becomes cdnUrl + "img/a.jpg". Absolute http URLs are used as they are, and an empty path
		// keeps the layout's image.
		ImageListener avatarListener = ImageLoader.getImageListener(
				avatarView, R.drawable.avatar_teacher, R.drawable.avatar_teacher);
		String avatarUrl = ChineseBon.currentUser.getImageUrl();
		if (!TextUtils.isEmpty(avatarUrl)) {
			if (avatarUrl.startsWith("/"))
				avatarUrl = avatarUrl.substring(1);
			if (avatarUrl.startsWith("http")) {
				imageLoader.get(avatarUrl, avatarListener);
			} else {
				imageLoader.get(MobileApi.cdnUrl + avatarUrl,
						avatarListener);
			}
		}
			
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_edit_info);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// imageLoader must be set before initViews, which uses it to load the current avatar.
		imageLoader = NetworkManager.getInstance().getImageLoader();
		initViews();
		handler = new Handler();
		// The camera's target survives a recreation while the camera app is in front.
		if (savedInstanceState != null)
			imageUri = savedInstanceState.getParcelable("imageUri");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable("imageUri", imageUri);
	}

	/**
	 * Loads the avatar scaled to the view's current size, with the default avatar drawable as both
	 * placeholder and error image; unlike initViews, it does not strip a leading slash.
	 */
	void displayAvatar(String imgPath) {
		if (TextUtils.isEmpty(imgPath))
			return;
		String imgAbsUrl = imgPath.startsWith("http") ? imgPath : MobileApi.cdnUrl + imgPath;
		ImageListener avatarListener = ImageLoader.getImageListener(avatarView,
				R.drawable.avatar_default, R.drawable.avatar_default);
		imageLoader.get(imgAbsUrl, avatarListener, avatarView.getWidth(), avatarView.getHeight());
	}

	private View cropLayout;
	private CropImageView cropImage;
	private TextView confirmButton, cancelButton;
	private RoundImageView avatarView;

	private void showPhotoDialog() {
		// On API 23 and above, the first permission not yet granted stops the method and requests
		// all three together under code 101; onRequestPermissionsResult shows the dialog again
		// once they are granted.
		if (Build.VERSION.SDK_INT >= 23) {
			String[] permissions = { Manifest.permission.CAMERA,
					Manifest.permission.READ_EXTERNAL_STORAGE,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,};
			int j;
			for (j = 0; j < permissions.length; j++) {
				if (checkSelfPermission(permissions[j]) != PackageManager.PERMISSION_GRANTED) {
					requestPermissions(permissions, 101);
					return;
				}
			}
		}
		PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(this, "本地照片",
				"拍照", "取消");
		photoSelectDialog
				.setOnItemClickListener(new PhotoSelectListener(this));
		photoSelectDialog.getWindow().setWindowAnimations(
				R.style.bottom_dialog_window_in);
		photoSelectDialog.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_avatar:
			showPhotoDialog();
			break;
		case R.id.layout_basic_info:
			EditCommonInfoAct.start(this);
			break;
		case R.id.layout_introduce:
			EditSelfIntroduceAct.start(this);
			break;
		case R.id.layout_experience:
			EditTeacherExperienceAct.start(this);
			break;
		// crop image
		case R.id.txt_confirm:
			// The overlay is hidden on both confirm and cancel, but only confirm uploads.
			cropLayout.setVisibility(View.INVISIBLE);
			saveCroppedAvatar();
			break;
		case R.id.txt_cancel:
			cropLayout.setVisibility(View.INVISIBLE);
			break;
		}

		
	}

	private void saveCroppedAvatar() {
		// Shows the cropped bitmap on the avatar view at once, before the upload finishes, and
		// uploads only if the cache file exists.
		Bitmap croppedImage = cropImage.getCroppedImage();
		BitmapDrawable drawable = new BitmapDrawable(croppedImage);
		avatarView.setBackgroundDrawable(drawable);
		File avatarFile = BitmapUtils.saveBitmapToCache(this, croppedImage);
		if (avatarFile.exists()) {
			MobileApi.uploadPhoto(new AvatarUploadCallback(this), avatarFile);
		}
	}
	
	final void openGallery() {
		Intent pickImg;
		// Below API 19 a generic content picker is used; from 19 on, the picker targets the
		// external media store images.
		if (Build.VERSION.SDK_INT < 19) {
			pickImg = new Intent(Intent.ACTION_GET_CONTENT);
			pickImg.setType("image/*");
		} else {
			pickImg = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		}
		startActivityForResult(pickImg, 160);
	}

	private Uri imageUri;

	final void openCamera() {
		Intent getImg = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The target file is created before the camera starts, because the camera writes the full
		// image there and handleCameraResult reads it back through imageUri.
		imageUri = createImageUri(3);
		if (imageUri == null) {
			Toast.makeText(this, R.string.external_storage_not_ready, Toast.LENGTH_SHORT).show();
			return;
		}
		getImg.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(getImg, 161);
	}

	// Null when no image file can be made.
	private static Uri createImageUri(int type) {
		File file = createImageFile(type);
		return file == null ? null : Uri.fromFile(file);
	}

	// type 3 is an image file
	private static File createImageFile(int type) {

		// The name is IMG_ followed by a yyyyMMdd_HHmmss timestamp and .jpg, inside an avatar
		// folder under the public Pictures directory, so two shots within the same second get the
		// same name.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
				.format(new Date());
		String imageFileName = null;
		File picDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"avatar");

		boolean exists = picDir.exists();
		if (!exists) {
			exists = picDir.mkdirs();
		}
		File dstFile = null;
		// Even when the folder exists or was made, any type other than 3 returns null; a folder
		// that cannot be made returns null as well.
		if (exists) {
			if (type == 3) {
				imageFileName = "IMG_" + timeStamp + ".jpg";
				dstFile = new File(picDir.getPath() + File.separator
						+ imageFileName);
			}

			return dstFile;
		} else {
			return null;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 163) {
			data.getStringExtra("data");
		}
		// A cancelled result skips both handlers and the call to the superclass.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			// 从图库获取
			case 160:
				handleGalleryResult(resultCode, data);
				break;
			// 拍照
			case 161:
				handleCameraResult(resultCode, data);
				break;
			}

			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	protected void handleGalleryResult(int resultCode, Intent data) {

		String fPath = null;
		if (resultCode == RESULT_OK) {
			// The picked URI is resolved to a file path through the media store's DATA column; a
			// null path or the text "null" ends the method without showing the crop overlay.
			Uri pickedUri = data.getData();
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = this.getContentResolver().query(pickedUri,
					projection, null, null, null);
			if (cursor != null) {
				cursor.moveToFirst();
				String strFilename = cursor.getString(cursor
						.getColumnIndex(projection[0]));

				cursor.close();
				if (strFilename == null || strFilename.equals("null")) {
					return;
				}
				fPath = strFilename;
			}
			ChineseBon.logTest(fPath + "--");
			// The bitmap is rotated by its EXIF angle before the square crop, so the crop works on
			// the upright image.
			Bitmap bmp = BitmapUtils.decodeBitmapFile(fPath);
			if (bmp != null) {
				int degree = BitmapUtils.readExifRotation(fPath);

				ChineseBon.logTest("rotaing-----degree---" + degree);
				bmp = BitmapUtils.rotateBitmap(degree, bmp);
				Bitmap small = BitmapUtils.compressForUpload(BitmapUtils
						.cropToSquare(bmp));
				cropLayout.setVisibility(View.VISIBLE);
				cropImage.setImageBitmap(small);
			}
		}
	}
	
	// save the uploaded avatar url to the profile
		public void updateAvatarUrl(final String imageUrl) {
			// Only the user id and image URL are filled, so the update carries just the new
			// avatar; the success listener is given the same URL.
			TeacherInfo requestData = new TeacherInfo();
			requestData.setUserId(ChineseBon.currentUser.getUserId());
			requestData.setImageUrl(imageUrl);
			MobileApi.updateUserInfo(new UserImgUpdateListener(this, imageUrl),
					new ErrorToastListener(this), requestData, null);
		}
	
	protected void handleCameraResult(int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// Depends on imageUri having been set by openCamera before the camera was launched.
			Bitmap bmp = BitmapUtils.decodeBitmapFile(imageUri.getPath());
			int degree = BitmapUtils.readExifRotation(imageUri.getPath());

			ChineseBon.logTest("rotaing-----degree---" + degree);
			bmp = BitmapUtils.rotateBitmap(degree, bmp);
			
			Bitmap small = BitmapUtils.compressForUpload(BitmapUtils
					.cropToSquare(bmp));
			// The overlay opens only when the compressed bitmap is not null.
			if (small != null) {
				cropLayout.setVisibility(View.VISIBLE);
				cropImage.setImageBitmap(small);
			}
		}

	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String permissions[], int[] grantResults) {
		switch (requestCode) {
		case 101: {
			// The dialog is shown again only when every permission asked for was granted.
			boolean granted = grantResults.length > 0;
			for (int result : grantResults)
				granted = granted && result == PackageManager.PERMISSION_GRANTED;
			if (granted) {
				showPhotoDialog();
			}
			return;
		}

		}
	}
}
