/*
 * Helpers shared by the user-area tests: signing in and tapping user-tab entries, opening the
 * photo dialog, faking a gallery pick, switching the network off and on through the HTTP proxy
 * port, checking that no worker looper is left, picking from a list dialog and reading the teacher
 * centre record. A gallery pick runs openPicker first. galleryPhoto then writes a PNG, stores its
 * path in the static Gallery.path and registers Gallery under the "media" authority, so the app's
 * query of the returned content URI yields that file.
 */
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
import android.os.Bundle;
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
import java.net.ServerSocket;
import java.util.Map;

/** Shared by the user-area tests: the user tab after sign-in, and a photo picked from the gallery. */
public final class UserTab {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private UserTab() {
    }

    /** Signs in, shows the user tab and returns the home screen. */
    public static Activity open(String email, String password) throws Exception {
        Activity home = TestSupport.signIn(email, password);
        // The tab button switches the same home activity to the user tab; nothing new is started.
        home.findViewById(R.id.home_tab_user).performClick();
        return home;
    }

    /** Taps the user-tab entry and returns the screen it starts. */
    public static <T extends Activity> T enter(Activity home, int entryId) throws Exception {
        // The entry's click must start an activity; launching that intent returns the new screen
        // typed as the caller expects, so a wrong type fails with ClassCastException at the
        // caller.
        home.findViewById(entryId).performClick();
        return TestSupport.launch(TestSupport.nextStarted(home));
    }

    /**
     * With the storage and camera permissions granted, taps the view that opens the photo dialog
     * and its row with the given id; returns the request started, if any.
     */
    public static Intent openPicker(Activity activity, int pickViewId, int rowId) {
        // The permissions are granted before the tap so that the photo dialog's rows are reached
        // without stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(pickViewId).performClick();
        ShadowDialog.getLatestDialog().findViewById(rowId).performClick();
        // Returns null when the chosen row started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Writes a fresh 80x60 PNG to the path. */
    public static void writePhoto(String path) throws Exception {
        // PNG is lossless, so the quality value of 100 passed below is ignored by the compressor.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The gallery's answer: an image whose MediaStore DATA column names a fresh PNG. */
    public static Intent galleryPhoto(Activity activity) throws Exception {
        // The path is stored in the static field before the provider is registered, because
        // query() hands it out.
        Gallery.path = new File(activity.getCacheDir(), "gallery.png").getPath();
        writePhoto(Gallery.path);
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Only the data URI is set; the provider answers every query with the same single row
        // whatever id the URI names.
        return new Intent().setData(Uri.parse("content://media/external/images/media/1"));
    }

    /** Opens the gallery from the photo dialog and answers its request (160) with a fresh photo. */
    public static void pickFromGallery(Activity activity, int pickViewId, int rowId) throws Exception {
        Intent pick = openPicker(activity, pickViewId, rowId);
        // receiveResult delivers RESULT_OK and the gallery intent to the activity as the answer to
        // the request openPicker captured.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, galleryPhoto(activity));
    }

    /** Points the app's HTTP proxy at a closed port, so requests fail as on a dropped network. */
    public static void offline() throws Exception {
        // Port 0 lets the system pick a free port. Closing the socket at the end of the try leaves
        // nothing listening there, so connections through the proxy are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", "" + closed.getLocalPort());
        }
    }

    /** Points the app's HTTP proxy at the stand-in server again. */
    public static void online() {
        // The port comes from the stub.port system property, or 18080 when it is unset.
        System.setProperty("http.proxyPort", "" + Integer.getInteger("stub.port", 18080));
    }

    /** No network worker thread is left running a message loop after its reply was handled. */
    public static void noWorkerLoops() throws Exception {
        // The pause gives worker threads time to leave their loop after handling the reply before
        // the stacks are sampled.
        Thread.sleep(300);
        // Scans every live thread's stack; any thread other than this one with Looper.loop on its
        // stack fails the check, naming that thread.
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : t.getValue()) {
                if (t.getKey() != Thread.currentThread() && frame.getClassName().equals("android.os.Looper")
                        && frame.getMethodName().equals("loop")) {
                    throw new AssertionError(t.getKey().getName() + " is stuck in a message loop");
                }
            }
        }
    }

    /** Picks the row at the index in the latest dialog, an untitled choice list. */
    public static void choose(int index) {
        // The list is taken as the first child of the dialog's content view, which holds only for
        // an untitled choice list; any other layout fails with ClassCastException.
        ListView list = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        // The index is zero-based, so choose(2) taps the third row.
        shadowOf(list).performItemClick(index);
    }

    /** The teacher centre record the server holds now, read through the app's API. */
    public static TeacherCenter teacherCenter(String userId) {
        // A one-element array lets the lambda store the reply, since a lambda can only capture
        // effectively final locals.
        TeacherCenter[] got = new TeacherCenter[1];
        // An error reply throws an AssertionError from inside the callback instead of being
        // ignored.
        MobileApi.getTeacherCenter(center -> got[0] = center, error -> {
            throw new AssertionError(error);
        }, userId);
        // The record is returned only once the success callback has stored a non-null value.
        TestSupport.waitFor("the teacher centre", () -> got[0] != null);
        return got[0];
    }

    /**
     * The media provider: to a query, one row whose DATA column is the picked file; to the scan of
     * a file handed to the camera, the file's own URI.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; galleryPhoto sets it
         * before registration, and it stays null until then.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and sort order are ignored: every query gets one row with only
            // the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/png, whatever it names.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null, and delete and update report 0 rows.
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
