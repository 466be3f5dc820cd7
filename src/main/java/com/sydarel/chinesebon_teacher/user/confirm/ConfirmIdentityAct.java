/*
 * Identity verification screen where a teacher enters a name, an ID card number and a phone
 * number, crops a photo of the ID card and sends them with an SMS code. On creation it queries the
 * existing identity audit so the fields can be filled from it. Submitting takes two steps: the
 * upload button sends the cropped file through MobileApi.uploadPhoto, and UploadSuccessRunnable
 * then calls submit with its data string as the card path, which posts the form. An SMS code
 * request starts a 60-second countdown driven by a Timer whose ticks are posted to the UI handler.
 * The count is mirrored in ChineseBon static fields so it carries over when the screen is left and
 * reopened.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.edmodo.cropper.CropImageView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.AuditInfo;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.utils.BitmapUtils;
import com.sydarel.chinesebon_teacher.utils.PhotoPicker;

import java.io.File;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份认证
 * <p/>
 * 实名认证
 */
public class ConfirmIdentityAct extends RightOutBaseAppCompatActivity implements View
        .OnClickListener, Response.ErrorListener, Response.Listener<String> {
    /**
     * 用户头像
     */
    ImageView avatarView;
    /**
     * 姓名
     */
    EditText nameEdit;
    /**
     * 身份证号码
     */
    EditText idCardNoEdit;
    /**
     * 上传身份证照片按钮
     */
    Button uploadButton;
    /**
     * 手机
     */
    EditText phoneEdit;
    /**
     * 身份证图片
     */
    ImageView idCardImage;
    /**
     * 手机验证码
     */
    EditText codeEdit;
    /**
     * 获取验证码按钮
     */
    Button smsButton;
    /**
     * 复用照片裁剪和选择的代码,该帮助类封装了打开图库或者相机选择照片以及裁剪的功能
     */
    PhotoPicker cropHelper;
    /**
     * 选择身份证图片布局
     */
    FrameLayout pickLayout;
    /**
     * 上传身份证时显示提交进度
     */
    LinearLayout progressLayout;
    /**
     * 裁剪容器
     */
    View cropContainer;
    /**
     * 复用的裁剪工具
     */
    CropImageView cropImageView;
    /**
     * 确认裁剪
     */
    TextView cropConfirmView;
    /**
     * 取消裁剪
     */
    TextView cropCancelView;
    /**
     * 申请的状态
     */
    TextView statusView;
    /**
     * 验证码计数器,用于验证码冷却
     */
    Timer countdownTimer;
    /**
     * 用户真实姓名
     */
    String name;
    /**
     * 用户编号
     */
    String userId;
    /**
     * 手机号码
     */
    String phone;
    /**
     * 身份证号码
     */
    String idCardNo;
    /**
     * 重新上传图片
     */
    boolean reuploadNeeded;
    /**
     * 切割后的证件图片文件
     */
    File idCardFile;
    /**
     * Handler for UI thread
     */
    Handler handler = new Handler();
    /**
     * 验证码已倒计时
     */
    int countdownSeconds = 0;

    /**
     * Launches this screen from the caller, then applies ChineseBon.enterBackward to that same
     * caller.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ConfirmIdentityAct.class));
        ChineseBon.enterBackward(activity);
    }

    /**
     * 上传身份证图片
     */
    private void uploadIdCard() {

        //上传图片
        if (idCardFile == null || !idCardFile.exists()) {
            // Without a cropped file, neither the upload nor submit happens, and the progress
            // overlay shown by the upload click is hidden again. The toast appears only when
            // reuploadNeeded is set.
            progressLayout.setVisibility(View.GONE);
            if (reuploadNeeded) {
                Toast.makeText(this, "请重新上传证件照片", Toast.LENGTH_SHORT).show();
            }

            return;
        }


        // The Upload*Runnable classes hold this callback. The success one passes its data string
        // to submit; the error and failure ones toast and hide the progress overlay.
        MobileApi.uploadPhoto(new IdCardUploadCallback(this), idCardFile);


    }


    /**
     * Shows the Volley error's message as a short toast; the progress overlay and buttons are left
     * as they are.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the phone, name and ID number fields from the audit's teacher info and loads the card
     * photo into idCardImage, with card_mask as both the placeholder and the error image. Missing
     * teacher info leaves everything untouched, and a missing picture stops after the text fields.
     * A picture value starting with http is loaded as is; any other value is appended to
     * MobileApi.cdnUrl, so a relative path becomes cdnUrl followed by that path.
     */
    public void showAuditInfo(AuditInfo resultInfo) {
        TeacherInfo teacherInfo = resultInfo.getTeacherInfo();
        if (teacherInfo == null) {
            return;
        }

        phoneEdit.setText(teacherInfo.getPhone());
        nameEdit.setText(teacherInfo.getFullname());
        idCardNoEdit.setText(teacherInfo.getIdCardNo());

        ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
        ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(idCardImage,
                R.drawable.card_mask, R.drawable.card_mask);
        String idCardPicture = teacherInfo.getIdCardPicture();
        if (idCardPicture == null) {
            return;
        }
        if (idCardPicture.startsWith("http")) {
            imageLoader.get(idCardPicture, imageListener);
        } else {
            imageLoader.get(MobileApi.cdnUrl + idCardPicture, imageListener);
        }
    }


    /**
     * String replies delivered to the activity itself are treated as submit results.
     */
    @Override
    public void onResponse(String response) {
        handleSubmitResult(response);
    }

    /**
     * 提交认证信息,
     *
     * @param idCardPath uploaded path of id card photo
     */
    public void submit(String idCardPath) {
        // The teacher id is set only when a nonzero one is already known, so an application
        // without one is sent with no teacher id.
        TeacherInfo info = new TeacherInfo();
        info.setUserId(ChineseBon.currentUser.getUserId());
        if (ChineseBon.teacherInfo != null && ChineseBon.teacherInfo.getTeacherId() != 0) {//设置老师编号
            info.setTeacherId(ChineseBon.teacherInfo.getTeacherId());
        }
        // The entered values are also kept in fields, and SubmitInfoListener later reads phone
        // from here to update the current user.
        name = nameEdit.getText().toString();
        phone = phoneEdit.getText().toString();
        idCardNo = idCardNoEdit.getText().toString();
        String code = codeEdit.getText().toString();
        //设置信息,如果缺少,返回
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCardNo)
                || TextUtils.isEmpty(code) || TextUtils.isEmpty(idCardPath)) {
            // Any empty field or an empty card path ends the submission here, even though the
            // upload already finished. Hiding the overlay makes the form usable again.
            progressLayout.setVisibility(View.GONE);
            Toast.makeText(this, "信息不完整", Toast.LENGTH_LONG).show();
            return;
        }
        info.setFullname(name);
        info.setIdCardNo(idCardNo);
        info.setPhone(phone);
        info.setYzm(code);
        info.setIdCardPicture(idCardPath);
        // SubmitInfoListener handles the reply and receives the SMS code as well;
        // SubmitErrorListener only hides the progress overlay.
        MobileApi.updateTeacherAudit(new SubmitInfoListener(this, code),
                new SubmitErrorListener(this), 1, info);
    }

    /**
     * Other codes and unparseable text are ignored, and the screen stays open. Clearing
     * smsCountdownSeconds stops a saved countdown from resuming later.
     */
    public void handleSubmitResult(String response) {

        ChineseBon.logTest(response);
        try {
            JSONObject object = new JSONObject(response);
            // optString returns an empty string for a missing field, so a reply without code falls
            // through without throwing.
            if (object.optString("code").equals("SUCCESS")) {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                ChineseBon.smsCountdownSeconds = 0;
                finish();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds the views by id and routes clicks on the picker area, the SMS button, crop confirm,
     * crop cancel and the upload button to onClick. It has to run before any other method here
     * touches a view.
     */
    public void initViews() {
        avatarView = (ImageView) findViewById(R.id.avatar_image);
        progressLayout = (LinearLayout) findViewById(R.id.wait_progress);
        codeEdit = (EditText) findViewById(R.id.confirm_identity_verify_code);
        smsButton = (Button) findViewById(R.id.confirm_identity_sms);
        uploadButton = (Button) findViewById(R.id.confirm_identity_upload);
        nameEdit = (EditText) findViewById(R.id.confirm_identity_name_edit);
        idCardImage = (ImageView) findViewById(R.id.confirm_identity_id_image);
        idCardNoEdit = (EditText) findViewById(R.id.confirm_identity_id_edit);
        phoneEdit = (EditText) findViewById(R.id.confirm_identity_phone_edit);
        pickLayout = (FrameLayout) findViewById(R.id.confirm_identity_pick_layout);
        pickLayout.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        cropContainer = findViewById(R.id.crop_container);
        cropImageView = (CropImageView) findViewById(R.id.crop_image);
        cropConfirmView = (TextView) findViewById(R.id.crop_confirm);
        cropCancelView = (TextView) findViewById(R.id.crop_cancel);
        cropCancelView.setOnClickListener(this);
        cropConfirmView.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        statusView = (TextView) findViewById(R.id.confirm_identity_status);
    }

    /**
     * Queries the identity audit for the current user, with the numeric id turned into a decimal
     * string such as "42". currentUser and its id must be non-null, or intValue throws.
     * IdentityAuditInfoListener receives the result, and IdentityErrorListener toasts failures.
     */
    public void loadAuditInfo() {
        userId = "" + ChineseBon.currentUser.getUserId().intValue();
        MobileApi.queryAudit(new IdentityAuditInfoListener(this),
                new IdentityErrorListener(this), userId, "1");
        ChineseBon.logTest(uploadButton.isClickable() + "-----clickable-------");
    }


    /**
     * Makes the form read-only: the text fields stop taking focus, the picker, upload and SMS
     * controls stop taking clicks, and both buttons get btn_submit_shape, the same background the
     * countdown uses while the SMS button is blocked.
     */
    public void lockFields() {
        nameEdit.setFocusable(false);
        idCardNoEdit.setFocusable(false);
        phoneEdit.setFocusable(false);
        pickLayout.setClickable(false);
        uploadButton.setClickable(false);
        smsButton.setClickable(false);
        uploadButton.setBackgroundResource(R.drawable.btn_submit_shape);
        smsButton.setBackgroundResource(R.drawable.btn_submit_shape);
        codeEdit.setFocusable(false);
    }


    /**
     * The button stops taking clicks before the request, so further taps are ignored while it
     * runs. SmsCodeErrorListener, or a non-success reply in SmsCodeListener, makes it clickable
     * again, and success starts the countdown.
     */
    public void sendSmsCode() {
        String sendPhone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(sendPhone)) {
            Toast.makeText(ConfirmIdentityAct.this, "请填写手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        smsButton.setClickable(false);
        MobileApi.sendSms(new SmsCodeListener(this), new SmsCodeErrorListener(this), sendPhone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//处理照片获取
        // A cancelled pick or capture only shows a toast; super.onActivityResult is not called on
        // this path.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(this, "cancel", Toast.LENGTH_LONG).show();
        } else {
            // cropHelper is created on the first picker click, or here when the screen was
            // recreated while the picker was open.
            if (cropHelper == null) {
                cropHelper = new PhotoPicker(this, cropContainer, cropImageView);
            }
            switch (requestCode) {
                // 160 and 161 are handed to cropHelper as gallery and camera results.
                case 160:
                    cropHelper.handleGalleryResult(resultCode, data);
                    break;
                case 161:
                    cropHelper.handleCameraResult(resultCode);
                    break;
                default:
                    break;
            }
            // super is called only after the photo result has been handled.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_identity_upload:
                // The overlay stays up until the upload or submit path hides it or the activity
                // finishes.
                progressLayout.setVisibility(View.VISIBLE);
                uploadIdCard();
                break;
            case R.id.confirm_identity_pick_layout:
                // The picker is made on first use and then reused, which gives onSaveInstanceState
                // a helper to save.
                if (cropHelper == null) {
                    cropHelper = new PhotoPicker(this, cropContainer, cropImageView);
                }
                cropHelper.showPhotoDialog();
                break;
            case R.id.confirm_identity_sms:
                sendSmsCode();
                break;
            case R.id.crop_cancel:
                // Cancelling hides the crop view without touching idCardFile, so any earlier crop
                // is still the file that gets uploaded.
                cropContainer.setVisibility(View.GONE);
                break;
            case R.id.crop_confirm:
                // The old image and backgrounds are cleared first so the new crop is not drawn
                // over a previous picture or the mask.
                idCardImage.setBackgroundDrawable(null);
                idCardImage.setImageDrawable(null);
                idCardImage.setBackgroundResource(0);
                // The crop is written to a cache file and also shown directly. idCardFile is what
                // uploadIdCard checks, so each confirmed crop replaces the file to send.
                Bitmap bm = cropImageView.getCroppedImage();
                idCardFile = BitmapUtils.saveBitmapToCache(ConfirmIdentityAct.this, bm);
                BitmapDrawable bmDrawable = new BitmapDrawable(bm);
                idCardImage.setBackgroundDrawable(bmDrawable);
                cropContainer.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A picker that was never created has no state to save.
        if (cropHelper != null) {
            cropHelper.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The camera's target file survives a recreation while the camera app is in front.
        cropHelper = new PhotoPicker(this, cropContainer, cropImageView);
        cropHelper.restoreState(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_identity);
        //set toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // initViews must run before loadAuditInfo, which reads uploadButton.
        initViews();
        loadAuditInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a running countdown (1 to 59 seconds counted) is saved, together with the time it
        // was saved, and its timer stopped, so onResume can add the time spent away.
        if (countdownSeconds > 0 && countdownSeconds < 60) {
            ChineseBon.smsCountdownSeconds = countdownSeconds;
            ChineseBon.smsCountdownSavedTime = System.currentTimeMillis();
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        switch (requestCode) {
            case 101:
                // When every permission asked for is granted, the photo dialog opens through
                // cropHelper.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted = granted && result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    cropHelper.showPhotoDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes a saved countdown with the seconds spent away added. Example: 20 saved and 15 s
        // away gives 35; the first tick runs at once and shows 24 seconds left. A total of 60 or
        // more means the wait is over: the button is left as it is and no countdown is kept.
        countdownSeconds = ChineseBon.smsCountdownSeconds;
        if (countdownSeconds != 0) {
            // Whole seconds since onPause saved the count; the integer division drops any
            // fraction, so 15.9 s away counts as 15.
            long intervalInSec = (System.currentTimeMillis() - ChineseBon.smsCountdownSavedTime) / 1000;
            if (countdownSeconds + intervalInSec < 60) {
                countdownSeconds = (int) (countdownSeconds + intervalInSec);
                countdownTimer = new Timer();
                // The first run is immediate, so the label updates as soon as the screen returns.
                countdownTimer.schedule(new CountdownTask(this), 0, 1000);
                smsButton.setClickable(false);
                smsButton.setBackgroundResource(R.drawable.btn_submit_shape);
            } else {
                // Clearing the local count also stops a later onPause from saving an expired
                // countdown.
                countdownSeconds = 0;
            }
        }
    }


}
