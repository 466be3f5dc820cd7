/*
 * Checks the full-screen image viewer from its launch to the bitmap it draws. Each test asks
 * BigImageActivity.open to build the launch intent from a plain caller activity, launches that
 * intent through TestSupport, and then reads what the viewer's photoView holds. A network address
 * is answered by the test server started in setUp. A local path is decoded from a PNG written into
 * the cache directory. An address the server has no image for must fall back to the default avatar
 * resource.
 */
package com.sydarel.chinesebon_teacher.courses.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job M4: view an image full screen. */
@RunWith(RobolectricTestRunner.class)
public class BigImageActivityTest {

    Activity caller;

    @Before
    public void setUp() throws Exception {
        // The server has to be up before a viewer is created, because the network load begins as
        // soon as the activity starts.
        TestSupport.server();
        // A bare Activity is enough as the caller, because its shadow records the intent that
        // open() starts and open() below reads it from there.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    BigImageActivity open(String url) throws Exception {
        BigImageActivity.open(caller, url);
        return TestSupport.launch(TestSupport.nextStarted(caller));
    }

    /**
     * Returns null while the view has no drawable or holds a drawable that is not a bitmap, so
     * waitFor loops can poll it until the load finishes.
     */
    static Bitmap shownBitmap(BigImageActivity viewer) {
        Drawable d = viewer.photoView.getDrawable();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    @Test
    public void networkImageIsShown() throws Exception {
        BigImageActivity viewer = open("http://media.tutorapp.example/img/cover_701.png");
        TestSupport.waitFor("the image", () -> shownBitmap(viewer) != null);
    }

    @Test
    public void localFileIsDecoded() throws Exception {
        // The file sits in the caller's cache directory, and its absolute path is handed to the
        // viewer as the url.
        File png = new File(caller.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BigImageActivity viewer = open(png.getPath());
        // The decoded bitmap is 40 by 30, so a width of 40 shows the pixels came from this file
        // and not from the default image.
        assertEquals(40, shownBitmap(viewer).getWidth());
    }

    @Test
    public void missingImageShowsTheDefault() throws Exception {
        BigImageActivity viewer = open("http://media.tutorapp.example/img/missing.png");
        // Robolectric's bitmap shadow remembers the resource id a bitmap was decoded from, and
        // that is how the fallback avatar is told apart from a fetched image.
        TestSupport.waitFor("the default image", () -> shownBitmap(viewer) != null
                && shadowOf(shownBitmap(viewer)).getCreatedFromResId() == R.mipmap.ease_default_avatar);
    }
}
