/*
 * Lets the teacher edit the self-introduction text and save it to the server. The field starts
 * with the current user's brief, is checked for length on save, and is sent together with the user
 * id. On a SUCCESS reply the local user is updated and the screen closes.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSelfIntroduceAct extends RightOutBaseAppCompatActivity implements
		Response.ErrorListener, Response.Listener<String> {
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, EditSelfIntroduceAct.class));
		ChineseBon.enterBackward(activity);
	}

	public EditText briefInput;

	/**
	 * Holds the text that was sent last, so onResponse can store the same value locally.
	 */
	String briefText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_edit_brief);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		briefInput = (EditText) findViewById(R.id.edit_brief);
		String brief = ChineseBon.currentUser.getBrief();
		if (!TextUtils.isEmpty(brief)) {
			briefInput.setText(brief);
		}
		// Clears any error so the field opens without a message.
		briefInput.setError(null);
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(EditSelfIntroduceAct.this, error.getMessage(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject obj = new JSONObject(response);
			ChineseBon.logTest(response);
			// Any other code keeps the screen open and shows a failure message.
			if (obj.optString("code").equals("SUCCESS")) {
				Toast.makeText(EditSelfIntroduceAct.this, "修改成功", Toast.LENGTH_SHORT).show();
				// Turns the empty-brief marker back into an empty string, so the local user stores
				// "" rather than the marker.
				if (briefText.equals("-789")) {
					briefText = "";
				}
				ChineseBon.currentUser.setBrief(briefText);
				finish();
				ChineseBon.exitForward(EditSelfIntroduceAct.this);
			} else {
				Toast.makeText(EditSelfIntroduceAct.this, "修改失败", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void submitBrief() {
		TeacherInfo requestData = new TeacherInfo();
		requestData.setUserId(ChineseBon.currentUser.getUserId());
		// The brief is passed as the separate last argument rather than as a field of the request
		// object.
		MobileApi.updateUserInfo(EditSelfIntroduceAct.this, EditSelfIntroduceAct.this, requestData, briefText);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
			ChineseBon.exitForward(this);
		} else if (id == R.id.action_save) {
			ChineseBon.hideKeyboard(this, briefInput);
			briefText = briefInput.getText().toString();
			if (!TextUtils.isEmpty(briefText)) {
				// Up to 300 characters are sent; 301 or more puts an error on the field and sends
				// nothing.
				if (briefText.length() > 300) {
					briefInput.setError("内容太多了，最多输入300个字。");
				} else {
					submitBrief();
				}
			} else {
				// an empty brief is sent as the marker "-789"
				briefText = "-789";
				submitBrief();
			}
		}
		return true;
	}
}
