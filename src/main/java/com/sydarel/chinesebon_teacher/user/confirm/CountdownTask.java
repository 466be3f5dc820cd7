/*
 * Timer task that adds one second to the SMS countdown on the timer's thread and posts the visible
 * updates to the activity's UI handler.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    final ConfirmIdentityAct activity;

    public CountdownTask(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownSeconds++;
        activity.handler.post(new CountdownTickRunnable(this));
        // At 60 the timer stops and the count resets to 0. The tick posted just before may read
        // that 0, but the finish runnable, posted after it, sets the final label.
        if (activity.countdownSeconds == 60) {
            activity.countdownTimer.cancel();
            activity.countdownSeconds = 0;
            activity.handler.post(new CountdownFinishRunnable(this));
        }
    }


}
