/*
 * Sends a reply when the dialog's submit button is tapped. It reads the typed text, rejects empty
 * input with a toast, and otherwise calls the reply API with the current user's id as a string,
 * the review's id and the text. The response and error listeners keep this object to reach the
 * dialog.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.MobileApi;

class ReplySubmitClickListener implements View.OnClickListener {
    final ReplyDialogClickListener parent;
    final EditText input;
    final AlertDialog dialog;

    ReplySubmitClickListener(ReplyDialogClickListener parent, EditText input, AlertDialog dialog) {
        this.parent = parent;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String content = input.getText().toString();
        // Null or zero-length text is rejected, but whitespace-only text is sent; the dialog stays
        // open after the toast.
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(parent.adapter.activity, "评论不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        ReplyResponseListener responseListener = new ReplyResponseListener(this, content);
        ReplyErrorListener errorListener = new ReplyErrorListener(this);
        MobileApi.replyEvaluation(responseListener, errorListener, "" + ChineseBon.currentUser.getUserId(), parent.item.getId().intValue(), content);
    }
}
