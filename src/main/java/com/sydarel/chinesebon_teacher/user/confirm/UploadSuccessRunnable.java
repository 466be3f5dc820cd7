/*
 * Continues after a successful ID card upload by passing its data string to submit as the uploaded
 * picture path.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

class UploadSuccessRunnable implements Runnable {
    final IdCardUploadCallback callback;
    final String data;

    UploadSuccessRunnable(IdCardUploadCallback callback, String data) {
        this.callback = callback;
        this.data = data;
    }

    @Override
    public void run() {
        callback.activity.submit(data);
    }
}
