/*
 * Shows the seconds left, 60 minus the count read when it runs, on the SMS button; a count of 25
 * shows 35.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

class CountdownTickRunnable implements Runnable {
    final CountdownTask task;

    CountdownTickRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.smsButton.setText(60 - task.activity.countdownSeconds + "秒后重发");
    }
}
