/*
 * A base activity in which both the back key and the toolbar home button finish the activity and
 * then play the exitForward transition.
 */
package com.sydarel.chinesebon_teacher;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

public class RightOutBaseAppCompatActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			ChineseBon.exitForward(this);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.finish();
			ChineseBon.exitForward(this);
		}
		// Every menu item is reported as handled, including items other than home, which do
		// nothing.
		return true;
	}
}
