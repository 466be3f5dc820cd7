/*
 * Teaching audit form, the third step: shows the teaching picture on record and lets the user
 * choose, crop and submit a new one. onCreate binds the views and starts getAuthInfo plus
 * queryAudit with audit type "3". PhotoPicker handles picture choice with the crop views;
 * confirming the crop saves the bitmap through BitmapUtils and keeps the returned File in
 * croppedFile. Submitting shows the loading layout and passes croppedFile to
 * MobileApi.uploadPhoto, while submitTeachInfo sends a picture path as audit type 3. Unlike the
 * education form, there is no degree to pick.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.edmodo.cropper.CropImageView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.AuditBean;
import com.sydarel.chinesebon_teacher.bean.AuditInfo;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.utils.BitmapUtils;
import com.sydarel.chinesebon_teacher.utils.PhotoPicker;

import java.io.File;

public class ConfirmFacultyAct extends RightOutBaseAppCompatActivity implements View.OnClickListener {
    public static void start(Activity from) {
        from.startActivity(new Intent(from, ConfirmFacultyAct.class));
        ChineseBon.enterBackward(from);
    }

    Handler handler = new Handler();
    ImageView photoView;
    FrameLayout picContainer;
    TextView uploadHint;
    LinearLayout loadingLayout;
    ImageView teachPicView;
    Button submitButton;
    PhotoPicker imagePicker;

    View cropLayout;
    TextView cropConfirmText;
    TextView cropCancelText;
    CropImageView cropImageView;
    File croppedFile;
    String userIdStr;
    AuditBean auditBean;

    boolean showUploadError;


    /**
     * Call this before loadAuditData or any tap. The activity listens for clicks on the picture
     * container, the submit button and both crop buttons, and onClick picks the action by view id.
     */
    public void bindViews() {
        photoView = (ImageView) findViewById(R.id.material_confirm_photo);
        uploadHint = (TextView) findViewById(R.id.confirm_faculty_upload_hint);
        loadingLayout = (LinearLayout) findViewById(R.id.upload_loading_layout);
        teachPicView = (ImageView) findViewById(R.id.teach_pic_view);
        picContainer = (FrameLayout) findViewById(R.id.material_confirm_container);
        picContainer.setOnClickListener(ConfirmFacultyAct.this);
        submitButton = (Button) findViewById(R.id.confirm_submit_button);
        submitButton.setOnClickListener(ConfirmFacultyAct.this);

        cropLayout = findViewById(R.id.crop_layout);
        cropImageView = (CropImageView) findViewById(R.id.crop_imageView);
        cropConfirmText = (TextView) findViewById(R.id.crop_confirm_text);
        cropCancelText = (TextView) findViewById(R.id.crop_cancel_text);
        cropCancelText.setOnClickListener(ConfirmFacultyAct.this);
        cropConfirmText.setOnClickListener(ConfirmFacultyAct.this);
    }

    public void loadAuditData() {
        // Assumes a logged-in user, since currentUser is used without a null check. An id of 7
        // becomes "7".
        userIdStr =ChineseBon.currentUser.getUserId().intValue() + "";

        MobileApi.getAuthInfo(
                new FacultyAuditBeanListener(this),
                new FacultyNoopErrorListener(this),
                userIdStr
        );

        // "3" asks for the teaching audit record, where the education form asks for "2".
        MobileApi.queryAudit(
                new FacultyAuditInfoListener(this),
                new FacultyErrorListener(this),
                userIdStr,
                "3"
        );
    }

    /**
     * 显示审核条目
     */
    public void showAuditInfo(AuditInfo auditInfo) {
        // auditInfo must be non-null. A null teacherInfo leaves the views as laid out.
        TeacherInfo teacherInfo = auditInfo.getTeacherInfo();
        if (null != teacherInfo) {
            ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(
                    teachPicView,
                    R.mipmap.placeholder_material,
                    R.mipmap.placeholder_material);
            // Values starting with "http" load directly. Anything else is a path under
            // MobileApi.cdnUrl, so "t/b.png" loads cdnUrl + "t/b.png". A null value starts no
            // load, and a failed load falls back to the placeholder.
            String url = teacherInfo.getTeachPic();
            if (url != null) {
                if (url.startsWith("http")) {
                    imageLoader.get(url, imageListener);
                } else {
                    imageLoader.get(MobileApi.cdnUrl + url, imageListener);
                }
            }
        }
    }

    /**
     * 禁用提交表单
     */
    public void disableSubmit() {
        // Stops taps on the picture container and submit button and gives the button the disabled
        // look; nothing in this class enables them again.
        picContainer.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.button_disable);
        submitButton.setClickable(false);
    }

    public void submitTeachInfo(String teachPicPath) {
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.setUserId(ChineseBon.currentUser.getUserId());
        //若用户之前审核过，则需要绑定老师的id
        if (ChineseBon.teacherInfo != null && ChineseBon.teacherInfo.getTeacherId() != 0) {
            teacherInfo.setTeacherId(ChineseBon.teacherInfo.getTeacherId());
        }
        // Sends whatever path it receives, as audit type 3. Unlike submitEduInfo, there is no
        // check here that can stop the request.
        teacherInfo.setTeachPic(teachPicPath);
        MobileApi.updateTeacherAudit(
                new FacultySubmitListener(this),
                new FacultyErrorHideListener(this),
                3,
                teacherInfo
        );
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a picker that already exists has state to save.
        if (imagePicker != null) {
            imagePicker.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the crop views handed to the new picker are already bound.
        super.onRestoreInstanceState(savedInstanceState);
        // The camera's target file survives a recreation while the camera app is in front.
        imagePicker = new PhotoPicker(this, cropLayout, cropImageView);
        imagePicker.restoreState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_faculty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        bindViews();
        loadAuditData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result only shows a toast; neither the picker nor the superclass sees it.
        if (resultCode == Activity.RESULT_CANCELED){
            Toast.makeText(ConfirmFacultyAct.this, "取消", Toast.LENGTH_LONG).show();
        }else{
        // imagePicker is made on the first tap on the picture container, or here when the
        // screen was recreated while the picker was open.
        if (null == imagePicker)
            imagePicker = new PhotoPicker(this, cropLayout, cropImageView);
        // Codes other than 160 and 161 skip the picker and go straight to the superclass call.
        switch (requestCode) {
            // 161 goes to camera handling and 160 to gallery handling.
            case 161:
                imagePicker.handleCameraResult(resultCode);
                break;
            case 160:
                imagePicker.handleGalleryResult(resultCode, data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);}

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // If request is cancelled, the result arrays are empty.
                boolean granted = grantResults.length > 0;
                // Any denied entry turns the flag false for good. [GRANTED, GRANTED] stays true,
                // while [GRANTED, DENIED] ends false.
                for (int result : grantResults) {
                    granted = granted && result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    // Reopens the picker dialog once every permission is granted. A denial or an
                    // empty result does nothing.
                    imagePicker.showPhotoDialog();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.material_confirm_container:
                if (null == imagePicker)
                    imagePicker = new PhotoPicker(this, cropLayout, cropImageView);
                imagePicker.showPhotoDialog();
                break;
            case R.id.confirm_submit_button:
                // The loading layout is shown first; uploadCertificate hides it again when there
                // is no file to send.
                loadingLayout.setVisibility(View.VISIBLE);
                uploadCertificate();
                break;
            case R.id.crop_confirm_text:
                //先清除原有的背景和图片
                teachPicView.setBackgroundDrawable(null);
                teachPicView.setImageDrawable(null);
                teachPicView.setBackgroundResource(0);
                // The cropped bitmap becomes croppedFile for the upload and the view's background
                // for display. Confirming again overwrites croppedFile.
                Bitmap bitmap = cropImageView.getCroppedImage();
                croppedFile = BitmapUtils.saveBitmapToCache(this, bitmap);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                teachPicView.setBackgroundDrawable(drawable);
                cropLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.crop_cancel_text:
                // Hides the crop layout and keeps any earlier croppedFile. This case then falls
                // through to default, which only breaks.
                cropLayout.setVisibility(View.GONE);
            default:
                break;
        }
    }

    private void uploadCertificate() {
        // A file deleted after cropping is treated like no file. Without a file the loading layout
        // is hidden, and the toast shows only when showUploadError is true.
        if (croppedFile != null && croppedFile.exists()) {

            MobileApi.uploadPhoto(new FacultyUploadCallback(this), croppedFile);

        } else {
            loadingLayout.setVisibility(View.GONE);
            if (showUploadError) {
                Toast.makeText(this, "请重新上传证件照片", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
