/*
 * Dialog whose text and OK action depend on its type: types 0 and 1 show a rescheduling notice,
 * TYPE_RESET_PWD shows a stored title and message, and any other type shows a booking time and
 * date with a Book now button. Setters store the texts and identifiers, and findView applies them
 * when onCreate inflates the layout, so the setters must be called before the dialog is first
 * shown. Clicking OK opens SpareTimeActivity for type 0, only closes for type 1, and otherwise
 * submits any stored booking through MobileApi before closing.
 */
package com.sydarel.chinesebon_teacher.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.schedule.MakeTimeActivity;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

public class NotifyDialog extends AlertDialog implements
		android.view.View.OnClickListener {

	Response.Listener<String> listener;
	Response.ErrorListener errorListener;
	String zoneId;
	String userId;
	String exeId;
	String providerId;

	TextView contentTV = null;
	TextView content2TV = null;
	TextView okTV = null;
	TextView titleTV = null;
	private String contentTime;
	private String contentData;
	private String titleString;

	/**
	 * Type value that shows the title and contentData from the setters, with a Chinese confirm
	 * label.
	 */
	public static int TYPE_RESET_PWD = 3;

	int type;

	public NotifyDialog(Activity context, int type) {
		super(context);
		this.context = context;
		this.type = type;
	}

	Activity context;

	@Override
	public void onClick(View v) {
		if (type == 0) {
			Intent intent = new Intent(context, SpareTimeActivity.class);
			// Concatenating with an empty string turns a null id into the text "null".
			intent.putExtra(SpareTimeActivity.ROLE_FLAG_KEY, "2");
			intent.putExtra(SpareTimeActivity.EXE_ID_KEY, "" + exeId);
			intent.putExtra(SpareTimeActivity.PROVIDER_ID_KEY, "" + providerId);
			SpareTimeActivity.launchActivity(context, intent);
			dissMiss();
		} else {
			if (type == 1) {
				dissMiss();
			} else {
				// "Book now" sends the booking that setSubmitData stored.
				if (teachDateJson != null) {
					MobileApi.addTeacherAvailableTime(listener, errorListener, zoneId, teachDateJson, userId);
				}
				dissMiss();
			}
		}

	}

	public void dissMiss() {
		dismiss();
	}

	public void findView() {
		contentTV = (TextView) findViewById(R.id.content);
		content2TV = (TextView) findViewById(R.id.content2);
		titleTV = (TextView) findViewById(R.id.title);
		okTV = (TextView) findViewById(R.id.ok);

		if (type == 0) {
			contentTV.setText(firstTips);
			content2TV.setVisibility(View.GONE);
			titleTV.setText("Reschedule");
			okTV.setText("Ok");
		} else {
			if (type == 1) {
				contentTV.setText(firstTips);
				content2TV.setVisibility(View.GONE);
				titleTV.setText("Reschedule");
				okTV.setText("Ok");
			} else if (type == TYPE_RESET_PWD) {
				titleTV.setText(titleString);
				contentTV.setText(contentData);
				content2TV.setVisibility(View.GONE);
				okTV.setText("确定");
			} else {
			// Any type other than 0, 1 and 3 shows both lines in bold: the time first, then the
			// date.
			content2TV.setVisibility(View.VISIBLE);
			contentTV.setText(contentTime);
			content2TV.setText(contentData);
			content2TV.getPaint().setFakeBoldText(true);
			contentTV.getPaint().setFakeBoldText(true);
			titleTV.setText(titleString);
			okTV.setText("Book now");
			}
		}
		okTV.setTextColor(Color.parseColor("#0f94d7"));
		okTV.setOnClickListener(this);

	}

	/**
	 * Shown as-is for types 0 and 1; the {teacher} text is not replaced here.
	 */
	String firstTips = "The lesson is scheduled.If you want to change it, please reschedule 24 hours in advance and contact with {teacher}! You have two chances to reschedule every lesson.";
	String secondTips = "You have one chance left to reschedule this lesson.";

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before findView looks up its views.
		setContentView(R.layout.dialog_notify);
		findView();
	}

	public void setContent(String contentTime, String contentData) {
		this.contentTime = contentTime;
		this.contentData = contentData;
	}

	public void setExeIdAndProviderId(String exeId, String providerId) {
		this.exeId = exeId;
		this.providerId = providerId;
	}

	/**
	 * The activity serves as both the success listener and the error listener for the request;
	 * exeId replaces any value from setExeIdAndProviderId.
	 */
	public void setSubmitData(MakeTimeActivity listener, String userId,
			String exeId, String zoneId, String teachDateJson) {
		this.listener = listener;
		errorListener = listener;
		this.userId = userId;
		this.exeId = exeId;
		this.zoneId = zoneId;
		this.teachDateJson = teachDateJson;
	}

	String teachDateJson;

	/**
	 * An overload of Dialog.setTitle that takes a String: it only stores the text for findView
	 * rather than setting the window title, and it takes effect only if called before the dialog's
	 * onCreate.
	 */
	public void setTitle(String title) {
		titleString = title;
	}

}
