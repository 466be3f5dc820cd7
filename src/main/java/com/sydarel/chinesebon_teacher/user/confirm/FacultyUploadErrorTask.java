/*
 * Reports a faculty upload the server rejected: it toasts the message from the AvatarResponse and
 * hides ConfirmFacultyAct's loading layout. It runs through the activity's handler.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.http.bean.AvatarResponse;

class FacultyUploadErrorTask implements Runnable {
    final FacultyUploadCallback callback;
    final AvatarResponse avatarResponse;

    FacultyUploadErrorTask(FacultyUploadCallback callback, AvatarResponse avatarResponse) {
        this.callback = callback;
        this.avatarResponse = avatarResponse;
    }

    @Override
    public void run() {
        Toast.makeText(callback.activity, avatarResponse.getMessage(),
                Toast.LENGTH_SHORT).show();
        callback.activity.loadingLayout.setVisibility(View.GONE);
    }
}
