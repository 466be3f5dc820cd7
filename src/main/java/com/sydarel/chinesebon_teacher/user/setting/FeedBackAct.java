/*
 * Collects free-text feedback and sends it along with the stored user id. onCreate looks up the
 * edit box and reads the user id from AppPreferences. submit reads the text, refuses empty input
 * with a toast, and otherwise calls MobileApi.saveFeedback. The replies go to
 * FeedBackResponseListener and FeedBackErrorListener.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

public class FeedBackAct extends RightOutBaseAppCompatActivity{
	
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, FeedBackAct.class));
		ChineseBon.enterBackward(activity);
	}
	
	EditText feedbackEdit ;
	String userId;
	String feedbackContent;
	String feedbackNonNull;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_back);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        feedbackEdit = (EditText)findViewById(R.id.feedback_edit);
        // The user id is read once at creation, so a user id changed later in preferences is not
        // seen by submit.
        userId = AppPreferences.getUserId();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Defers to the superclass and adds no menu items of its own.
		return super.onCreateOptionsMenu(menu);
	}
	
	public void submit(View view) {
		feedbackNonNull = feedbackEdit.getText().toString();
		feedbackNonNull = TextUtils.isEmpty(feedbackNonNull) ? "" : feedbackNonNull;
		feedbackContent = feedbackEdit.getText().toString();
		// With no stored user id, the screen is finished and ChineseBon.exitForward is called.
		if (TextUtils.isEmpty(userId)) {
			this.finish();
			ChineseBon.exitForward(this);
		}
		// Empty text shows the empty-field message as a toast; nothing is sent, so the user can
		// type and tap again.
		if (TextUtils.isEmpty(feedbackContent)) {
			Toast.makeText(FeedBackAct.this, getResources().getString(R.string.login_error_empty_field), Toast.LENGTH_SHORT).show();
		} else {
			MobileApi.saveFeedback(new FeedBackResponseListener(this), new FeedBackErrorListener(this), userId, feedbackContent);
		}
		
	}

}
