/*
 * Education audit form: shows the degree and diploma picture on record and lets the user pick a
 * new degree and a cropped picture, then send them. onCreate binds the views and starts two
 * requests, getAuthInfo and queryAudit with audit type "2". Picture choice goes through
 * PhotoPicker, which is given the crop views; confirming the crop saves the bitmap through
 * BitmapUtils and keeps the returned File in croppedFile. The submit button shows the loading
 * layout and hands croppedFile to MobileApi.uploadPhoto, while submitEduInfo sends highDegree and
 * a picture path as audit type 2.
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
import com.sydarel.chinesebon_teacher.widget.SimpleNoTitleDialog;

import java.io.File;

public class ConfirmEduAct extends RightOutBaseAppCompatActivity implements View.OnClickListener {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ConfirmEduAct.class));
        ChineseBon.enterBackward(activity);
    }

    Handler handler = new Handler();
    ImageView photoView;
    FrameLayout picContainer;
    TextView degreeText;
    TextView uploadHint;
    LinearLayout loadingLayout;
    ImageView eduPicView;
    Button submitButton;

    PhotoPicker imagePicker;

    View cropLayout;
    TextView cropConfirmText;
    TextView cropCancelText;
    CropImageView cropImageView;
    File croppedFile;
    String userIdStr;
    AuditBean auditBean;
    /**
     * Degree code, 1 to 4, as read by describeDegree. It stays 0 until set, and submitEduInfo
     * refuses to send while it is 0 or less.
     */
    int highDegree;

    boolean showUploadError;


    /**
     * Must run before loadAuditData and before any tap, since the other methods use these fields.
     * The activity is the click listener for the degree text, the picture container, the submit
     * button and both crop buttons, and onClick tells them apart by view id.
     */
    public void bindViews() {
        photoView = (ImageView) findViewById(R.id.material_confirm_photo);
        loadingLayout = (LinearLayout) findViewById(R.id.upload_loading_layout);
        uploadHint = (TextView) findViewById(R.id.material_confirm_container_text);
        eduPicView = (ImageView) findViewById(R.id.edu_pic_view);
        degreeText = (TextView) findViewById(R.id.confirm_edu_degree_value);
        degreeText.setOnClickListener(ConfirmEduAct.this);

        picContainer = (FrameLayout) findViewById(R.id.material_confirm_container);
        picContainer.setOnClickListener(ConfirmEduAct.this);

        submitButton = (Button) findViewById(R.id.confirm_submit_button);
        submitButton.setOnClickListener(ConfirmEduAct.this);

        cropLayout = findViewById(R.id.crop_layout);
        cropImageView = (CropImageView) findViewById(R.id.crop_imageView);
        cropConfirmText = (TextView) findViewById(R.id.crop_confirm_text);
        cropCancelText = (TextView) findViewById(R.id.crop_cancel_text);
        cropCancelText.setOnClickListener(ConfirmEduAct.this);
        cropConfirmText.setOnClickListener(ConfirmEduAct.this);
    }

    public void loadAuditData() {
        // ChineseBon.currentUser is read without a null check, so a user must be logged in before
        // this screen opens. The id is kept as text, so 1024 becomes "1024".
        userIdStr = ChineseBon.currentUser.getUserId().intValue() + "";

        MobileApi.getAuthInfo(
                new EduAuditListener(this),
                new EduErrorListener(this),
                userIdStr
        );

        // The "2" asks for the education audit record; the teaching screen sends "3" for its own.
        MobileApi.queryAudit(
                new EduAuditInfoListener(this),
                new EduToastErrorListener(this),
                userIdStr,
                "2"
        );
    }

    /**
     * 显示审核条目
     */
    public void showAuditInfo(AuditInfo auditInfo) {
        // auditInfo must be non-null. With no teacherInfo, the views keep their layout contents
        // and highDegree keeps its value.
        TeacherInfo teacherInfo = auditInfo.getTeacherInfo();
        if (teacherInfo != null) {
            ChineseBon.logTest(teacherInfo.getBrief() + "---" + teacherInfo.getHighDegr());

            degreeText.setText(describeDegree(teacherInfo.getHighDegr()));
            // Copies the stored degree, so a submit without a new selection sends it again.
            highDegree = teacherInfo.getHighDegr();
            ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
            // Volley shows the placeholder while the image loads, and again if the load fails.
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(
                    eduPicView,
                    R.mipmap.placeholder_material,
                    R.mipmap.placeholder_material);
            // A URL starting with "http" (which "https" also matches) is loaded as is. Any other
            // value is treated as a path and prefixed with MobileApi.cdnUrl, so "edu/a.jpg" loads
            // cdnUrl + "edu/a.jpg". A null URL starts no load.
            String url = teacherInfo.getEduPic();
            if (url != null) {
                if (url.startsWith("http")) {
                    imageLoader.get(url, imageListener);
                } else {
                    ChineseBon.logTest(url);
                    imageLoader.get(MobileApi.cdnUrl + url, imageListener);
                }
            }

        } else {
            ChineseBon.logTest("teacherInfo----null");
        }
    }

    /**
     * Codes 1 to 4 map to junior college, bachelor, master and doctor. Any other code, 0 included,
     * gives an empty string, so an unset degree shows blank.
     */
    public String describeDegree(int degree) {
        String degreeString = "";
        if (degree == 1) {
            degreeString = "专科";
        } else if (degree == 2) {
            degreeString = "本科";
        } else if (degree == 3) {
            degreeString = "硕士";
        } else if (degree == 4) {
            degreeString = "博士";
        }
        return degreeString;
    }

    /**
     * 禁用提交表单
     */
    public void disableSubmit() {
        // Once called, the degree text, picture container and submit button stop taking taps and
        // the button gets the disabled look. Nothing in this class turns them back on.
        degreeText.setClickable(false);
        picContainer.setClickable(false);
        submitButton.setBackgroundResource(R.drawable.button_disable);
        submitButton.setClickable(false);
    }

    public void submitEduInfo(String eduPicPath) {
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.setUserId(ChineseBon.currentUser.getUserId());
        //若用户之前审核过，则需要绑定老师的id
        if (ChineseBon.teacherInfo != null && ChineseBon.teacherInfo.getTeacherId() != 0) {
            teacherInfo.setTeacherId(ChineseBon.teacherInfo.getTeacherId());
        }
        // A degree of 0 or less hides the loading layout that onClick showed, shows a toast and
        // sends nothing. Otherwise the record goes out as audit type 2, with the given path as the
        // education picture.
        if (highDegree <= 0) {
            loadingLayout.setVisibility(View.GONE);
            Toast.makeText(ConfirmEduAct.this, "请选择学历", Toast.LENGTH_SHORT).show();
        } else {
            teacherInfo.setHighDegr(highDegree);
            teacherInfo.setEduPic(eduPicPath);
            MobileApi.updateTeacherAudit(
                    new EduSubmitListener(this),
                    new EduSubmitErrorListener(this),
                    2,
                    teacherInfo
            );
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A picker exists only after the picture container was tapped or a result came back;
        // without one there is nothing to save.
        if (imagePicker != null) {
            imagePicker.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so cropLayout and cropImageView are already bound when the new
        // picker gets them.
        super.onRestoreInstanceState(savedInstanceState);
        // The camera's target file survives a recreation while the camera app is in front.
        imagePicker = new PhotoPicker(this, cropLayout, cropImageView);
        imagePicker.restoreState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_edu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        bindViews();
        loadAuditData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or gallery run shows a toast and returns without passing the result
        // to the picker or to the superclass.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(ConfirmEduAct.this, "取消", Toast.LENGTH_LONG).show();
        } else {
            // imagePicker is made on the first tap on the picture container, or here when the
            // screen was recreated while the picker was open.
            if (null == imagePicker)
                imagePicker = new PhotoPicker(this, cropLayout, cropImageView);
            switch (requestCode) {
                // 161 goes to camera handling and 160 to gallery handling.
                case 161:
                    imagePicker.handleCameraResult(resultCode);
                    break;
                case 160:
                    imagePicker.handleGalleryResult(resultCode, data);
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101: {
                // If request is cancelled, the result arrays are empty.
                boolean granted = grantResults.length > 0;
                // Every result must equal PERMISSION_GRANTED. For [GRANTED, DENIED] the flag stays
                // true after the first entry and becomes false at the second.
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
            case R.id.confirm_edu_degree_value:
                SimpleNoTitleDialog dialog = new SimpleNoTitleDialog(this, SimpleNoTitleDialog.TYPE_EDU);
                dialog.setOnItemSelectedListener(new EduSelectionListener(ConfirmEduAct.this));
                dialog.show();
                break;
            case R.id.material_confirm_container:
                if (null == imagePicker)
                    imagePicker = new PhotoPicker(this, cropLayout, cropImageView);
                imagePicker.showPhotoDialog();
                break;
            case R.id.confirm_submit_button:
                // Loading is shown before the upload starts; each path that stops early hides it
                // again.
                loadingLayout.setVisibility(View.VISIBLE);
                uploadCertificate();
                break;
            case R.id.crop_confirm_text:
                //先清除原有的背景和图片
                eduPicView.setBackgroundDrawable(null);
                eduPicView.setImageDrawable(null);
                eduPicView.setBackgroundResource(0);

                // The cropped bitmap is both saved to a File for the upload and set as the view's
                // background. A later confirm replaces croppedFile.
                Bitmap bitmap = cropImageView.getCroppedImage();
                croppedFile = BitmapUtils.saveBitmapToCache(this, bitmap);
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                eduPicView.setBackgroundDrawable(drawable);
                cropLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.crop_cancel_text:
                // Cancelling keeps any croppedFile from an earlier confirm, so that picture is
                // still the one submitted.
                cropLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void uploadCertificate() {
        // A file removed after cropping counts as missing. Without a file the loading layout is
        // hidden, and the toast appears only when showUploadError is true.
        if (croppedFile != null && croppedFile.exists()) {
            MobileApi.uploadPhoto(new EduUploadCallback(this), croppedFile);

        } else {
            loadingLayout.setVisibility(View.GONE);
            if (showUploadError) {
                Toast.makeText(this, "请重新上传证件照片", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
