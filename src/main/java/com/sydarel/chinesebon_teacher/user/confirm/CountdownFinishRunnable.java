/*
 * Runs on the UI thread when the 60-second SMS countdown ends. It restores the button's label,
 * clickability and selector background, and clears the shared saved count so onResume does not
 * restart it.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;

class CountdownFinishRunnable implements Runnable {
    final CountdownTask task;

    CountdownFinishRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.smsButton.setText("获取验证码");
        task.activity.smsButton.setClickable(true);
        ChineseBon.smsCountdownSeconds = 0;
        task.activity.smsButton.setBackgroundResource(R.drawable.btn_submit_selector);
    }
}
