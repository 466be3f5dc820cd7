/*
 * Full-screen image viewer: open() starts it with an image path or URL in the "imgUrl" extra, and
 * onCreate picks how to load it. Values that start with "http", and empty ones, go to the shared
 * Volley ImageLoader, whose BigImageLoadListener fills the photo view later. Any other value is
 * treated as a local file path and decoded scaled to the display's width and height.
 */
package com.sydarel.chinesebon_teacher.courses.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.photoview.EasePhotoView;
import com.hyphenate.util.ImageUtils;

public class BigImageActivity extends Activity {

    /**
     * Package-private so BigImageLoadListener can put the loaded bitmap on it.
     */
    EasePhotoView photoView;

    private String imageUrl;

    public static void open(Activity activity, String imageUrl) {
        Intent intent = new Intent(activity, BigImageActivity.class);
        intent.putExtra("imgUrl", imageUrl);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_big_image);

        Display display = this.getWindowManager().getDefaultDisplay();
        photoView = (EasePhotoView) findViewById(R.id.image);
        imageUrl = getIntent().getStringExtra("imgUrl");
        // An empty or missing URL also takes the network route, so the listener, not the local
        // decoder, handles it.
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("http")) {
            NetworkManager.getInstance().getImageLoader().get(imageUrl,
                    new BigImageLoadListener(this));
        } else {
            // Scaling to the display size keeps a large local image from being decoded at full
            // resolution.
            Bitmap bmp = ImageUtils.decodeScaleImage(imageUrl, display.getWidth(),
                    display.getHeight());
            photoView.setImageBitmap(bmp);
        }
    }

}
