/*
 * Screen for adding a teaching experience or editing an existing one, opened for a result by
 * another activity. onCreate binds the views, reads the mode and any passed Experience from the
 * launching intent, and fills the fields. The date views open pickers, and the next menu item
 * submits through MobileApi. A "SUCCESS" reply returns the Experience with RESULT_NEW or
 * RESULT_EDIT and finishes. Any other reply keeps the screen open with a toast, and back or up
 * finish with RESULT_CANCELED.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AddTeacherExperienceAct extends RightOutBaseAppCompatActivity implements View.OnClickListener, Response.ErrorListener, Response.Listener<String> {

    EditText descInput;

    TextView startDateView;
    TextView endDateView;

    Experience experience;
    String expDesc;
    String userId;
    String expId;
    /**
     * Start and end are held as strings of a long value, copied from the Experience in edit mode.
     * submit needs both non-empty, and onResponse parses them with Long.parseLong.
     */
    String startTime;
    String endTime;

    /**
     * Chooses insert or update in submit and RESULT_NEW or RESULT_EDIT in onResponse.
     */
    boolean addMode;
    /**
     * Flags of the launching intent in edit mode, copied onto the result intent.
     */
    int intentFlags;

    /**
     * Request code 0 makes the caller receive the result set by this screen.
     */
    public static void start(Activity activity, Intent intent) {
        activity.startActivityForResult(intent, 0);
        ChineseBon.enterBackward(activity);
    }

    /**
     * 弹出年月日滚动选择
     *
     * @param flag
     *            flag为0表示点击了startTime,flag为1表示点击了toTime
     */
    public void showDatePicker(final int flag) {
        Long time = System.currentTimeMillis();
        Date date = new Date(time);
        // Date.getYear counts from 1900 and getMonth from 0, which is the zero-based month
        // DatePickerDialog expects.
        int year = date.getYear() + 1900;
        int month = date.getMonth();
        int day = date.getDate();
        DatePickerDialog dialog = new DatePickerDialog(this, new TeacherExperienceDateListener(this, flag),
                year, month, day);
        // Caps the picker at the current time, so no future date can be chosen.
        dialog.getDatePicker().setMaxDate(time);
        dialog.show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(String response) {
        ChineseBon.logTest(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives an empty string when code is absent, so a missing code falls into
            // the failure branch and toasts the message.
            if (jsonObject.optString("code").equals("SUCCESS")) {
                if (addMode) {
                    // In add mode the server assigns the id, read from data.expId; optInt yields 0
                    // if that key is missing.
                    experience = new Experience();
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    // Without data there is no id, so the screen stays open for another try.
                    if (jsonData == null) {
                        Toast.makeText(this, "添加失败，请重试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    experience.setExpId(jsonData.optInt("expId"));
                    experience.setEndTime(Long.parseLong(endTime));
                    experience.setStartTime(Long.parseLong(startTime));
                    experience.setExpDesc(expDesc);

                    Intent dataIntent = new Intent();
                    dataIntent.putExtra(EditTeacherExperienceAct.EXTRA_DATA, experience);
                    setResult(EditTeacherExperienceAct.RESULT_NEW, dataIntent);
                    Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Edit mode updates the Experience received through the intent and returns it;
                    // its id is unchanged.
                    experience.setEndTime(Long.parseLong(endTime));
                    experience.setStartTime(Long.parseLong(startTime));
                    experience.setExpDesc(expDesc);

                    Intent dataIntent = new Intent();
                    dataIntent.addFlags(intentFlags);
                    dataIntent.putExtra(EditTeacherExperienceAct.EXTRA_DATA, experience);
                    setResult(EditTeacherExperienceAct.RESULT_EDIT, dataIntent);
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            } else {
                Toast.makeText(this, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A reply that isn't JSON is only printed: there is no toast and the screen stays
            // open.
            e.printStackTrace();
        }
    }

    /**
     * 找到所有控件
     */
    public void findViews() {
        startDateView = (TextView) findViewById(R.id.start_date);
        endDateView = (TextView) findViewById(R.id.end_date);
        descInput = (EditText) findViewById(R.id.experience_desc);

        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
    }

    // 读取传入的经历信息
    public void readIntent() {
        Intent intent = getIntent();
        // A missing extra means edit mode, which requires an Experience under EXTRA_DATA.
        addMode = intent.getBooleanExtra(EditTeacherExperienceAct.EXTRA_NEW, false);
        if (!addMode) {
            experience = (Experience) intent.getSerializableExtra(EditTeacherExperienceAct.EXTRA_DATA);
            expDesc = experience.getExpDesc();
            // The id and times become strings for the MobileApi calls, and the times are parsed
            // back with Long.parseLong on success.
            expId = "" + experience.getExpId();
            startTime = "" + experience.getStartTime();
            endTime = "" + experience.getEndTime();

            intentFlags = intent.getFlags();
            ChineseBon.logTest(expId + "---expAct");
        }
        // Requires a signed-in ChineseBon.currentUser; only the insert request sends it.
        userId = "" + ChineseBon.currentUser.getUserId().intValue();
    }

    // 将传入的经历信息填充到文本框
    public void fillViews() {
        // Add mode leaves every field blank.
        if (!addMode) {
            startDateView.setText(DateUtils2.formatYearMonth(startTime));
            endDateView.setText(DateUtils2.formatYearMonth(endTime));
            descInput.setText(expDesc);
        }
    }

    void submit() {
        expDesc = descInput.getText().toString();
        // In add mode startTime and endTime start as null, which TextUtils.isEmpty treats as
        // empty, so nothing is sent until both hold a value.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(expDesc)) {
            Toast.makeText(this, "信息不完善", Toast.LENGTH_SHORT).show();
        } else {
            if (addMode) {
                MobileApi.insertTeacherExpInfo(this, this, "", expDesc, startTime, endTime, userId);
            } else {
                // Update sends expId and no userId, while insert sends userId and receives the new
                // id in the reply.
                MobileApi.updateTeacherExpInfo(this, this, expId, "", expDesc, startTime, endTime);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Flag 0 marks the start date and flag 1 the end date for TeacherExperienceDateListener.
        switch (v.getId()) {
            case R.id.start_date:
                showDatePicker(0);
                break;
            case R.id.end_date:
                showDatePicker(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_teacher_experience);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Order matters: fillViews writes into the views found by findViews and depends on addMode
        // and the values set by readIntent.
        findViews();
        readIntent();
        fillViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.next, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // Back reports RESULT_CANCELED so the caller can tell a cancel from an add or edit, and
        // returning true skips the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(EditTeacherExperienceAct.RESULT_CANCELED);
            finish();
            ChineseBon.exitForward(this);
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like back; the next item is checked separately, and both still reach the
        // superclass call.
        if (item.getItemId() == android.R.id.home) {
            setResult(EditTeacherExperienceAct.RESULT_CANCELED);
            finish();
            ChineseBon.exitForward(this);
        }
        if (item.getItemId() == R.id.next) {
            submit();
        }
        return super.onOptionsItemSelected(item);
    }
}
