/*
 * Reports a non-success upload reply to ConfirmEduAct: it toasts the server's message and hides
 * the loading layout. It runs through the activity's handler after EduUploadCallback has parsed
 * the reply.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.http.bean.AvatarResponse;

class EduUploadErrorTask implements Runnable {
    final EduUploadCallback callback;
    final AvatarResponse avatarResponse;

    EduUploadErrorTask(EduUploadCallback callback, AvatarResponse avatarResponse) {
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
