/*
 * Handles the reply to a spare time submit. A non-empty reply containing "SUCCESS" shows the
 * success toast, any other non-empty reply shows the failure toast, and an empty or null reply
 * shows no toast. The progress bar is hidden in every case.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;

class SpareTimeSubmitListener implements Response.Listener<String> {
    SpareTimeSubmitListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    final SpareTimeActivity activity;

    @Override
    public void onResponse(String response) {
        ChineseBon.logTest(response);
        if (!TextUtils.isEmpty(response)) {
            if (response.contains("SUCCESS")) {
                Toast.makeText(this.activity, "设置成功", Toast.LENGTH_SHORT).show();
                this.activity.progressBar.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(this.activity, "设置失败", Toast.LENGTH_SHORT).show();
        }
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
