/*
 * Static helpers that load, resize, rotate, crop, re-encode and save Android bitmaps. Decoding
 * limits memory by raising the sample size. Upload compression lowers JPEG quality toward about
 * 100 KB, downsamples toward 400 pixels on the long side, then re-encodes through compressQuality.
 * readExifRotation supplies an angle that rotateBitmap can apply, and saveBitmapToCache writes a
 * PNG into the app's cache directory.
 */
package com.sydarel.chinesebon_teacher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.text.format.DateFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class BitmapUtils {

    /**
     * Picks the most accurate size measure the running API level offers: the allocation size from
     * KitKat, the pixel byte count from Honeycomb MR1, otherwise row bytes times height.
     */
    public static int getBitmapByteCount(Bitmap bitmap) {
        int byteCount;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            byteCount= bitmap.getAllocationByteCount();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1){
            byteCount= bitmap.getByteCount();
        } else {
            byteCount= bitmap.getRowBytes() * bitmap.getHeight();
        }
        return byteCount;
    }

    /**
     * Returns a new bitmap rotated by angle degrees; createBitmap sizes the output to the rotated
     * bounds, so 90 swaps width and height, and filtering is on.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bm) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
// 创建新的图片
        return Bitmap.createBitmap(bm, 0, 0,
                bm.getWidth(), bm.getHeight(), matrix, true);
    }


    public static Bitmap decodeBitmapFile(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize=1;
        Bitmap bitmap=BitmapFactory.decodeFile(path, options);
        if (bitmap==null) return null;
        // 5242880 bytes is 5 MiB; each pass decodes the whole file again with a larger
        // inSampleSize until the decoded bitmap's allocation falls below that.
        while (getBitmapByteCount(bitmap)>=5242880) {
            options.inSampleSize++;
            bitmap=BitmapFactory.decodeFile(path, options);
        }
        return bitmap;
    }

    //Writing bitmap to cache (java.io.File), return java.io.File
    //第一个参数是C ompressFormat，压大小的必须是JPEG，PNG或WEBP，png是无损图片，因此compress参数会忽略；如果设置为JPEG，将对图片进行压缩。
    public static File saveBitmapToCache(Context context, Bitmap bitmap) {
        // The name is the current time to the second plus a .png suffix; the returned File points
        // at that path even if opening the stream failed.
        String time = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance()).toString();
        String fileName = time + ".png";
        String imagePath = context.getCacheDir().getAbsolutePath() + "/" + fileName;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality argument 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new File(imagePath);
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees 90, 180 or 270; a missing tag, normal or
     * mirrored orientations, or an unreadable file all give 0.
     */
    public static int readExifRotation(String path) {
        int res = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int attribute = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (attribute) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    res=90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    res=180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    res=270;
                    break;
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return res;
    }

    public static Bitmap cropToSquare(Bitmap bitmap) {
        int x = 0, y = 0;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Keeps the centered square of the shorter side: a 400x300 bitmap gives x = 50 and a
        // 300x300 crop; equal sides take the else branch with y = 0.
        if (width > height) {
            x = (width - height) / 2;
            width = height;
        } else {
            y = (height - width) / 2;
            height = width;
        }
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    public static Bitmap compressForUpload(Bitmap bitmap) {
        if (null == bitmap) {
            return null;
        }
        //压缩
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int quality = 100;    //图像品质,默认100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        //单位转化
        float maxBytes = 1024 * 100;    //100K,byte
        // Quality drops 100, 90, ... 10; when it reaches 0 the loop breaks without re-encoding, so
        // the stream keeps the quality 10 result even if it is still above 102400 bytes.
        while (outputStream.toByteArray().length > maxBytes) {
            quality -= 10;
            if (quality <= 0) break;
            outputStream.reset();    //清空outputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }

        //产生图片缩小采样值
        InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; the flag is
        // cleared so the later decode produces a real bitmap.
        factoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, factoryOptions);
        factoryOptions.inJustDecodeBounds = false;
        //期望宽度或者高度
        float hopeSize = 400;
        int sampleSize = 1;
        // The sample size is the long side divided by 400, truncated: 1600x1200 gives 4; square
        // images match neither branch and keep 1.
        if (factoryOptions.outWidth > factoryOptions.outHeight && factoryOptions.outWidth > hopeSize) {
            sampleSize = (int) (factoryOptions.outWidth / hopeSize);
        } else if (factoryOptions.outWidth < factoryOptions.outHeight && factoryOptions.outHeight > hopeSize) {
            sampleSize = (int) (factoryOptions.outHeight / hopeSize);
        }
        if (sampleSize <= 0) sampleSize = 1;
        factoryOptions.inSampleSize = sampleSize;

        //重新编码
        inputStream = new ByteArrayInputStream(outputStream.toByteArray());
        return compressQuality(BitmapFactory.decodeStream(inputStream, null, factoryOptions));
    }

    public static Bitmap compressQuality(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量压缩方法，把压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        int quality = 70;
        // Integer division means the loop stops once the data is under 103424 bytes (101 KB);
        // otherwise qualities 70 down to 0 are tried in turn, the last encoding being at 0.
        while (baos.toByteArray().length / 1024 > 100 && quality >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            // 重置baos即清空baos
            baos.reset();
            // 每次都减少10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }
        // 把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // 把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }
}
