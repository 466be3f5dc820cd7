package com.sydarel.chinesebon_teacher.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.bean.TeacherCenter;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Shared by the user-area tests: the user tab after sign-in, and a photo picked from the gallery. */
public final class UserTab {

    private UserTab() {
    }

    /** Signs in, shows the user tab and returns the home screen. */
    public static Activity open(String email, String password) throws Exception {
        Activity home = TestSupport.signIn(email, password);
        home.findViewById(R.id.home_tab_user).performClick();
        return home;
    }

    /** Taps the user-tab entry and returns the screen it starts. */
    public static <T extends Activity> T enter(Activity home, int entryId) throws Exception {
        home.findViewById(entryId).performClick();
        return TestSupport.launch(TestSupport.nextStarted(home));
    }

    /**
     * With the storage and camera permissions granted, taps the view that opens the photo dialog,
     * taps its row with the given id, and answers the gallery request (160) with an image whose
     * MediaStore DATA column names a fresh 80x60 PNG.
     */
    public static void pickFromGallery(Activity activity, int pickViewId, int rowId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(pickViewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(rowId).performClick();
        Intent pick = TestSupport.nextStarted(activity);
        File png = new File(activity.getCacheDir(), "gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.path = png.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    /** Picks the row at the index in the latest dialog, an untitled choice list. */
    public static void choose(int index) {
        ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(list).performItemClick(index);
    }

    /** The teacher centre record the server holds now, read through the app's API. */
    public static TeacherCenter teacherCenter(String userId) {
        TeacherCenter[] got = new TeacherCenter[1];
        MobileApi.getTeacherCenter(center -> got[0] = center, error -> {
            throw new AssertionError(error);
        }, userId);
        TestSupport.waitFor("the teacher centre", () -> got[0] != null);
        return got[0];
    }

    /** The gallery's content provider: one row whose DATA column is the picked file. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
