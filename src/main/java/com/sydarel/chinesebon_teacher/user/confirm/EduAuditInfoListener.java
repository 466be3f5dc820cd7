/*
 * Fills the education verification screen from the audit record it receives, choosing the display
 * by the result code. Codes 0 and 1 show the submitted data, hide photoView and disable
 * submitting, and 1 also relabels the submit button. Code 2 shows the data, sets showUploadError
 * and saves the displayed certificate image to a cache file. Any other code, a null record or
 * missing teacher info shows the not-submitted hint.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.AuditInfo;
import com.sydarel.chinesebon_teacher.utils.BitmapUtils;

/**
 * receive 学历审核数据
 */
class EduAuditInfoListener implements Response.Listener<AuditInfo> {
    final ConfirmEduAct activity;

    EduAuditInfoListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AuditInfo auditInfo) {
        // Without teacher info there is nothing to show, so only the hint changes and the form
        // stays editable.
        if (auditInfo == null || auditInfo.getTeacherInfo() == null) {
            activity.uploadHint.setText("未提交审核");
            return;
        }
        ChineseBon.logTest("auditInfo!=null" + auditInfo.getResult());
        int result = auditInfo.getResult();
        if (result == 0) {//审核中
            activity.photoView.setVisibility(View.INVISIBLE);
            activity.showAuditInfo(auditInfo);
            activity.disableSubmit();
            activity.uploadHint.setText("审核中");
        } else if (result == 1) {//通过
            activity.photoView.setVisibility(View.INVISIBLE);
            activity.showAuditInfo(auditInfo);
            activity.disableSubmit();
            activity.uploadHint.setText("审核通过");
            activity.submitButton.setText("审核通过");

        } else if (auditInfo.getResult() == 2) {//未通过
            activity.showAuditInfo(auditInfo);
            activity.uploadHint.setText("审核未通过");
            activity.showUploadError = true;
            //已有证件图片时,保存为待上传的文件
            Drawable drawable = activity.eduPicView.getDrawable();
            if (drawable != null) {
                // The cast expects eduPicView to hold a BitmapDrawable; any other drawable type
                // would throw ClassCastException.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                // croppedFile is set from the shown picture, so the screen has a file to upload
                // without a new crop.
                activity.croppedFile = BitmapUtils.saveBitmapToCache(activity,
                        bitmapDrawable.getBitmap());
            }

        } else {
            activity.uploadHint.setText("未提交审核");
        }
    }
}
