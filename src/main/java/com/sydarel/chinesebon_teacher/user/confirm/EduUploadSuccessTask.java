/*
 * Continues a successful education upload by calling submitEduInfo with the file name the server
 * returned, on the activity handler's thread.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

class EduUploadSuccessTask implements Runnable {
    final EduUploadCallback callback;
    final String fileName;

    EduUploadSuccessTask(EduUploadCallback callback, String fileName) {
        this.callback = callback;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        callback.activity.submitEduInfo(fileName);
    }
}
