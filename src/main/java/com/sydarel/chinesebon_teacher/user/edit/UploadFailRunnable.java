/*
 * Posted to EditInfoAct's handler when an avatar upload fails; it shows a short failure toast with
 * that activity as context.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.widget.Toast;

class UploadFailRunnable implements Runnable {

    final AvatarUploadCallback owner;

    UploadFailRunnable(AvatarUploadCallback owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.owner, "上传失败", Toast.LENGTH_SHORT).show();
    }
}
