/*
 * Tests the update dialog the splash shows when the server offers a newer version. It covers
 * downloading and installing, a failed or abandoned download, never showing a version again,
 * asking again later and a forced update. splashOffering lets the splash reach login, then raises
 * the version on the reply the splash kept and calls checkVersion again, which shows the dialog. A
 * DownloadManager shadow reshapes query results so the progress code reads its columns as on a
 * device. Button clicks drain the main looper so their posted work runs before the asserts.
 */
package com.sydarel.chinesebon_teacher.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Job A2: update the app from the splash version dialog. The stand-in's version is the app's own
 * (0), so the app shows no dialog; the branches run with a newer version set on the code path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateDialogTest.Downloads.class)
public class UpdateDialogTest {

    /** As on a device, a query gives sizes (-1 until known) by getInt and the file's name. */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        /**
         * Rebuilds the base shadow's result as a MatrixCursor with five columns. A total size of 0
         * becomes -1 (not yet known), and the file name is taken as the path of the local URI.
         */
        @Override
        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            String[] columns = {DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR,
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES, DownloadManager.COLUMN_LOCAL_URI,
                    DownloadManager.COLUMN_LOCAL_FILENAME};
            MatrixCursor rows = new MatrixCursor(columns);
            Cursor c = super.query(query);
            // With no matching download the cursor comes back with no rows.
            if (c.moveToFirst()) {
                // Example: before setTotalSize the total reads 0 and is reported as -1; after
                // setTotalSize(100) it is reported as 100.
                long total = c.getLong(c.getColumnIndex(columns[2]));
                String uri = c.getString(c.getColumnIndex(columns[3]));
                rows.addRow(new Object[]{c.getInt(c.getColumnIndex(columns[0])),
                        c.getLong(c.getColumnIndex(columns[1])), total == 0 ? -1 : total, uri, Uri.parse(uri).getPath()});
            }
            return rows;
        }
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Marking the first start done sends the splash to login instead of the guide.
        AppPreferences.markFirstStartUpDone();
    }

    /**
     * Starts the splash (not signed in): the server's version is not newer, so it goes to login
     * without a dialog. Then the version check runs again with a newer version.
     */
    private SplashActivity splashOffering(int versionCode, int forceVersionCode) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
        assertFalse(splash.needsUpdate);
        assertNull(ShadowDialog.getLatestDialog());
        // splash.version is the reply the splash kept. Raising its version code lets the second
        // checkVersion show the dialog. The 6 passed in is the step that the install test later
        // finds in pendingStep.
        splash.version.setVersionCode(versionCode);
        splash.version.setForceVersionCode(forceVersionCode);
        splash.checkVersion(6);
        return splash;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Drains the main looper so the work the button posted runs before the asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void yesDownloadsAndOpensTheInstaller() {
        // Version 2 with forced version 0 gives the full dialog. Yes starts a Wi-Fi-only download
        // of the apk and shows a progress dialog.
        SplashActivity splash = splashOffering(2, 0);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);

        DownloadManager manager = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = Shadow.extract(manager);
        DownloadManager.Request request = downloads.getRequest(splash.downloadId);
        ShadowDownloadManager.ShadowRequest shadowRequest = Shadow.extract(request);
        assertEquals("http://media.tutorapp.example/apk/teacher.apk", shadowRequest.getUri().toString());
        assertEquals(DownloadManager.Request.NETWORK_WIFI, shadowRequest.getAllowedNetworkTypes());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        // Completing the request with 100 of 100 bytes lets the progress dialog close. The
        // completion broadcast carrying the download id then makes the splash start the package
        // installer.
        shadowRequest.setTotalSize(100);
        shadowRequest.setBytesSoFar(100);
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        TestSupport.waitFor("the progress dialog to close", () -> !progress.isShowing());
        splash.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, splash.downloadId));
        Intent install = TestSupport.nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("teacher.apk"));
        // pendingStep still holds the 6 given to checkVersion once the installer is started.
        assertEquals(6, splash.pendingStep);
    }

    @Test
    public void aFailedDownloadClosesTheProgress() {
        SplashActivity splash = splashOffering(2, 0);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        DownloadManager manager = (DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = Shadow.extract(
                ((ShadowDownloadManager) Shadow.extract(manager)).getRequest(splash.downloadId));
        Dialog progress = ShadowDialog.getLatestDialog();
        // A failed status alone, with no completion broadcast, must close the progress dialog.
        request.setStatus(DownloadManager.STATUS_FAILED);
        TestSupport.waitFor("the progress dialog to close", () -> !progress.isShowing());
    }

    @Test
    public void backLeavesAPendingDownload() {
        splashOffering(2, 0);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        // Back must close the progress dialog.
        progress.onBackPressed();
        assertFalse(progress.isShowing());
    }

    @Test
    public void neverHidesThisVersionFromNowOn() {
        SplashActivity splash = splashOffering(2, 0);
        // Neutral stores version 2 as never shown and continues to login. Checking the same
        // version again then skips the dialog.
        click(dialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals(2, AppPreferences.getNeverShowVersion());
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());

        // Resetting the dialog shadows means a null latest dialog below proves that no new dialog
        // appeared.
        ShadowDialog.reset();
        splash.checkVersion(6);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noAsksAgainNextTime() {
        // With version 2 stored as never shown, version 3 is still offered. No resets the stored
        // value to -1 and continues to login.
        AppPreferences.setNeverShowVersion(2);
        SplashActivity splash = splashOffering(3, 0);
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(-1, AppPreferences.getNeverShowVersion());
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateOffersOnlyYes() {
        // A forced version of 1 leaves only the yes button visible, and the message text comes
        // from the server's reply.
        splashOffering(2, 1);
        AlertDialog dialog = dialog();
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        assertEquals("No update (stand-in).", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
