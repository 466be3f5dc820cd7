/*
 * Reports an ID card upload answered with an error by toasting the response's message and hiding
 * the progress overlay. No submit follows, and idCardFile stays for a retry.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.http.bean.AvatarResponse;

class UploadErrorRunnable implements Runnable {
    final IdCardUploadCallback callback;
    final AvatarResponse response;

    UploadErrorRunnable(IdCardUploadCallback callback, AvatarResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        callback.activity.progressLayout.setVisibility(View.GONE);
    }
}
