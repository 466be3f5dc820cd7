/*
 * Reports a failed ID card upload with a fixed toast and hides the progress overlay, leaving
 * idCardFile in place for another try.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

class UploadFailedRunnable implements Runnable {
    final IdCardUploadCallback callback;

    UploadFailedRunnable(IdCardUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, "上传失败", Toast.LENGTH_SHORT).show();
        callback.activity.progressLayout.setVisibility(View.GONE);
    }
}
