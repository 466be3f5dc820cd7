/*
 * Passes the file name from a successful faculty upload on to submitTeachInfo, running through the
 * activity's handler.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

class FacultyUploadSuccessTask implements Runnable {
    final FacultyUploadCallback callback;
    final String fileName;

    FacultyUploadSuccessTask(FacultyUploadCallback callback, String fileName) {
        this.callback = callback;
        this.fileName = fileName;
    }

    @Override
    public void run() {
        callback.activity.submitTeachInfo(fileName);
    }
}
