package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

/**
 * Runs on the main thread after a transport failure or an empty or unreadable reply; shows an
 * upload-failed toast and hides the loading layout.
 */
class EduUploadFailureTask implements Runnable {
    final EduUploadCallback callback;

    EduUploadFailureTask(EduUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, "上传失败", Toast.LENGTH_SHORT).show();
        callback.activity.loadingLayout.setVisibility(View.GONE);
    }
}
