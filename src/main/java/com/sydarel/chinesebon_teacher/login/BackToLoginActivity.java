/*
 * Both overrides start LoginActivity first and then return the superclass's result. The event is
 * never consumed here, so the usual back or up handling still runs after the login screen has been
 * started.
 */
package com.sydarel.chinesebon_teacher.login;

import android.view.KeyEvent;
import android.view.MenuItem;

import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;

/**
 * A screen opened from LoginActivity after it finished: leaving by the back key or the up arrow
 * opens the login screen again.
 */
abstract class BackToLoginActivity extends RightOutBaseAppCompatActivity {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LoginActivity.start(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            LoginActivity.start(this);
        }
        return super.onOptionsItemSelected(item);
    }
}
