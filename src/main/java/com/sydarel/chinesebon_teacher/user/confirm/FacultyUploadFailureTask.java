package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

/**
 * Main-thread step after a transport failure or an empty or unreadable reply: shows an
 * upload-failed toast and hides the loading layout.
 */
class FacultyUploadFailureTask implements Runnable {
    final FacultyUploadCallback callback;

    FacultyUploadFailureTask(FacultyUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, "上传失败", Toast.LENGTH_SHORT).show();
        callback.activity.loadingLayout.setVisibility(View.GONE);
    }
}
