/*
 * Lets an activity take a photo from the gallery or the camera and show it in a crop view.
 * showPhotoDialog first checks camera and storage permissions, and the dialog's listener then
 * calls openGallery or openCamera, which start activities with request codes 160 and 161.
 * handleGalleryResult and handleCameraResult take those results, decode the image with a memory
 * cap and reveal photoView. captureUri carries the camera's output file from openCamera to
 * handleCameraResult, and saveState and restoreState keep it across recreation.
 */
package com.sydarel.chinesebon_teacher.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.PhotoSelectDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoPicker {

    /**
     * Set by openCamera or restoreState and read by handleCameraResult; it holds the file URI the
     * camera writes into.
     */
    private Uri captureUri;
    private CropImageView cropImageView;
    private View photoView;

    public Activity activity;

    public PhotoPicker(Activity activity, View photoView, CropImageView cropImageView) {
        this.activity = activity;
        this.photoView = photoView;
        this.cropImageView = cropImageView;
    }

    /** Keeps the camera's target file in the screen's saved state, for a screen recreated while the camera is open. */
    public void saveState(Bundle outState) {
        outState.putParcelable("captureUri", captureUri);
    }

    /**
     * The key must match the one saveState writes; a bundle without it sets captureUri to null.
     */
    public void restoreState(Bundle savedState) {
        captureUri = savedState.getParcelable("captureUri");
    }

    /**
     * createImageFile returns null unless aspect is 3 and the directory exists or can be created;
     * then this returns null too.
     */
    private static Uri getOutputUri(int aspect) {
        File file = createImageFile(aspect);
        return file == null ? null : Uri.fromFile(file);
    }

    final void openGallery() {//调用相册
        Intent openAlbumIntent = new Intent();

        // Before KitKat the generic GET_CONTENT picker, filtered to images, is used; later
        // versions pick straight from the external images collection, and handleGalleryResult
        // resolves that result to a file path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//选择图片规则
            openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
            openAlbumIntent.setType("image/*");
        } else {
            openAlbumIntent.setAction(Intent.ACTION_PICK);
            openAlbumIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        activity.startActivityForResult(openAlbumIntent, 160);
    }

    /**
     * 创建一个我们要保存图片的地址，只有 aspect 为 3 时才创建文件
     */
    private static File createImageFile(int aspect) {
        File picDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "avatarteacher");
        File image = null;

        if (picDir.exists() || picDir.mkdirs()) {
            // The file is named IMG_ plus the time to the second, with a .jpg suffix, inside the
            // avatarteacher folder of the public Pictures directory.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            if (aspect == 3)
                image = new File(picDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        }
        return image;
    }

    final void openCamera() {//开启照相机
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);    //ACTION_IMAGE_CAPTURE--调用相机的action

        // With EXTRA_OUTPUT set, the camera writes the full-size photo to this file rather than
        // returning a thumbnail, which is why handleCameraResult reads it from captureUri's path.
        captureUri = getOutputUri(3);//拍照保存的地址
        if (captureUri == null) {
            Toast.makeText(activity, R.string.external_storage_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
        activity.startActivityForResult(openCameraIntent, 161);
    }

    public void showPhotoDialog() {

        //解决android 6.0相机权限问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permission = { Manifest.permission.CAMERA ,Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // If any one permission is missing, all three are requested together with code 101 and
            // this call returns without showing the dialog, so the dialog only appears on a later
            // call with all three granted.
            for (String name : permission) {
                if (activity.checkSelfPermission(name) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(permission , 101);
                    return;
                }
            }
        }

        PhotoSelectDialog dialog = new PhotoSelectDialog(activity, "相册选择", "拍照", "取消");
        // The listener routes the Photo choice to openGallery and the Camera choice to openCamera.
        dialog.setOnItemClickListener(new PhotoSelectListener(this));
        dialog.getWindow().setWindowAnimations(R.style.login_dialog);
        dialog.show();
    }

    public void handleCameraResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // captureUri is set by openCamera, or restored with the screen's saved state.
            ChineseBon.logTest(captureUri.getPath());
            // decodeBitmapFile raises the sample size until the bitmap is under 5 MiB and returns
            // null for an undecodable file, in which case the view is left unchanged.
            Bitmap bitmap = BitmapUtils.decodeBitmapFile(captureUri.getPath());
            if (bitmap != null) {
                photoView.setVisibility(View.VISIBLE);
                cropImageView.setImageBitmap(bitmap);
            }
        }
    }

    public void handleGalleryResult(int resultCode, Intent data) {
        String imagePath = null;
        if (resultCode == Activity.RESULT_OK) {//响应返回码
            Uri selectedImage = data.getData(); //获取图片
            String[] filePathColumns = {MediaStore.Images.Media.DATA};  //查询图片
            // Resolves the content URI to a file path through the MediaStore DATA column, using
            // the first row's value.
            Cursor c = activity.getContentResolver().query(selectedImage, filePathColumns, null, null, null);  //调用查询方法
            if (c != null) {
                c.moveToFirst(); //移到第一条记录
                int columnIndex = c.getColumnIndex(filePathColumns[0]);  //获取路径列的索引
                imagePath = c.getString(columnIndex);    //获取图片路径
                c.close();    //关闭记录集
                if (imagePath == null || imagePath.equals("null")) {
                    return;
                }
            }
            ChineseBon.logTest(imagePath+"--");
            Bitmap bitmap = BitmapUtils.decodeBitmapFile(imagePath);
            if (bitmap != null) {
                photoView.setVisibility(View.VISIBLE);
                cropImageView.setImageBitmap(bitmap);
            }
        }
    }
}
