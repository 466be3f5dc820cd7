/*
 * Lets the signed-in teacher view and edit weekly available hours. onCreate binds views in
 * initViews, then loadTimeZone resolves a zone id from the user setting or the device's GMT
 * offset, derives its hour offset and label, and calls fetchSchedule. SpareTimeResponseListener
 * then refills dayLabels, hourLabels and courseHours and installs the adapters. The edit action
 * turns on editMode and shows the edit toolbar, and the save action serializes submitBeans with
 * Gson and sends them with zoneId and userId. The listener classes in this package read and write
 * this activity's package-visible and public fields.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.TimeZone;
import com.sydarel.chinesebon_teacher.courses.bean.SubmitBean;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SpareTimeActivity extends RightOutBaseAppCompatActivity implements Response.ErrorListener, Response.Listener {

    public static int VIEW_MODE_VIEW = 0;
    public static int VIEW_MODE_EDIT = 1;
    public static String ROLE_FLAG_KEY = "roleFlag";
    public static String PROVIDER_ID_KEY = "providerID";
    public static String EXE_ID_KEY = "exeId";
    public static String USER_TEACHER_ID_KEY = "userteacherId";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday.
     */
    public static String[] WEEKDAY_NAMES = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

    /**
     * Indexed by month number minus one in monthName.
     */
    public static String[] MONTH_NAMES = {
            "一月",
            "二月",
            "三月",
            "四月",
            "五月",
            "六月",
            "七月",
            "八月",
            "九月",
            "十月",
            "十一月",
            "十二月"
    };


    // UI references
    RecyclerView dayRecycler;
    RecyclerView hourRecycler;
    RecyclerView slotRecycler;
    LinearLayoutManager horizontalLayoutManager;
    /**
     * Null until the first schedule response arrives; onOptionsItemSelected checks it before
     * entering edit mode.
     */
    SpareTimeHourAdapter slotAdapter;
    List<String> dayLabels;
    List<String> hourLabels;
    /**
     * Grid cells in day-major order, index day * 24 + hour, filled by SpareTimeResponseListener.
     */
    List<CourseHourBean> courseHours;
    /**
     * Hidden by the response and error listeners when a fetch ends.
     */
    public ProgressBar progressBar;
    TextView titleView;
    TextView timeZoneView;
    public ScrollView scrollView;

    // Member variables
    public boolean slotGridTouched = true;
    /**
     * SpareTimeTouchListener sets this true, and slotGridTouched false, when a finger lands on the
     * day row.
     */
    public boolean dayRowTouched = false;
    /**
     * Chooses which menu onCreateOptionsMenu inflates; true between the edit and save actions.
     */
    public boolean editMode = false;
    /**
     * Last payload built by the save action.
     */
    String submitJson;
    String userId;
    /**
     * Zone id used when submitting; fetchSchedule instead sends timeZoneValue, the zone's hour
     * offset.
     */
    String zoneId;
    /**
     * Zone id reported by the first hour entry of the latest schedule response.
     */
    String scheduleZoneId;
    String timeZoneValue;
    /**
     * Label such as "UTC+8:00" shown in timeZoneView.
     */
    String timeZoneText;
    String dateLabel;
    /**
     * Year-month title put back when edit mode ends; starts empty.
     */
    String subtitle = "";

    private View editToolbar;

    public static void launchActivity(Activity activity,Intent intent){
        activity.startActivity(intent);
        // ChineseBon.enterBackward is called with the calling activity right after startActivity.
        ChineseBon.enterBackward(activity);
    }

    // Turns a "GMT+08:00" style name into a signed hour offset such as "8" or "-5".
    public static String parseZoneValue(String zoneValueString){
        String timeZoneValue = "";
        if (zoneValueString != null){
            String offset = zoneValueString.substring(3,zoneValueString.length());
            String sign = offset.substring(0,1); //正负值
            String hours = offset.substring(1,3);
            // Same parsing as in MakeTimeActivity: "GMT-10:00" gives "-10", "GMT+08:00" gives "8",
            // and null gives "".
            if (hours.startsWith("0")){
                if (sign.equals("+")){
                    hours = hours.substring(1,2);
                }else {
                    hours = sign+hours.substring(1,2);
                }
            }else {
                if (!sign.equals("+")){
                    hours = sign+hours;
                }
            }
            timeZoneValue = hours;
        }


        return timeZoneValue;
    }

    public static String monthName(String date) {
        // Expects "yyyy-MM-dd"; month "03" picks MONTH_NAMES[2], and a month outside 01 to 12
        // throws ArrayIndexOutOfBoundsException.
        int monthNumber = Integer.parseInt(date.substring(5, 7));
        return MONTH_NAMES[monthNumber-1];
    }

    public static String weekdayName(String date) {
        int y = Integer.parseInt(date.substring(0, 4));
        int m = Integer.parseInt(date.substring(5, 7));
        int d = Integer.parseInt(date.substring(8, 10));
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y);
        // Calendar months count from 0, and getInstance supplies the current time for the fields
        // not set here.
        cal.set(Calendar.MONTH, m - 1);
        cal.set(Calendar.DATE, d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes WEEKDAY_NAMES.
        return WEEKDAY_NAMES[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private void loadTimeZone(){
        // Sets timeZoneView's text, so initViews must run first; without a zone list nothing
        // happens.
        if (ChineseBon.timeZones != null&&ChineseBon.timeZones.size()>0){
            if (ChineseBon.currentUser!=null&&ChineseBon.currentUser.getZoneId()!=null){
               zoneId = ChineseBon.currentUser.getZoneId()+"";
                ChineseBon.logTest("用户设置时区ID为---------------》"+zoneId);
            }else {

                String localTimeZoneValue = DateUtils2.getGmtOffset();
                ChineseBon.logTest("手机本地时区值为---------------》"+localTimeZoneValue);
                // parseInt needs digits from parseZoneValue; a device offset of "GMT+05:30" gives
                // "5", so it matches the whole-hour entry.
                int localValue = Integer.parseInt(parseZoneValue(localTimeZoneValue));
                for (TimeZone zone:ChineseBon.timeZones){
                    // Every match overwrites zoneId, so the last matching zone in the list wins.
                    if (localValue==zone.getZoneValue()){
                        ChineseBon.logTest(localValue+"--"+zone.getZoneName()
                                +"--"+zone.getZoneId()
                        );
                        zoneId = zone.getZoneId()+"";
                    }
                }
            }
            // No zone matched the device offset: as without a zone list, nothing is loaded until
            // the user picks a zone.
            if (zoneId == null){
                return;
            }
            // Looks the chosen id up again for its hour offset; parseInt works because both
            // branches build zoneId from getZoneId().
            for (TimeZone zone:ChineseBon.timeZones){
                if (Integer.parseInt(zoneId) == zone.getZoneId()){
                    timeZoneValue = zone.getZoneValue()+"";
                    int value = zone.getZoneValue();
                    // Positive offsets get an explicit plus, so 8 gives "UTC+8:00"; negatives
                    // carry their own sign, so -5 gives "UTC-5:00", and 0 gives "UTC0:00".
                    if (value>0){
                        timeZoneText = "UTC+"+value+":00";
                    }else {
                        timeZoneText = "UTC"+value+":00";
                    }
                }
            }
            // If no zone has the id, timeZoneText and timeZoneValue keep their earlier values,
            // possibly null, and the fetch still runs.
            timeZoneView.setText(timeZoneText);
            fetchSchedule();
        }
    }

    final void showHintDialog(){
        final AlertDialog dialog = new AlertDialog.Builder(SpareTimeActivity.this,R.style.MyDialogStyle).create();
        // The dialog is shown before its window content is replaced with dialog_layout_one, and
        // the lookups that follow read that layout's views.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_layout_one);
        TextView contentView = (TextView)window.findViewById(R.id.tv_clear_content);
        contentView.setText(R.string.TXT_SPARE_TIME_SUBTITLE);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout line = (LinearLayout)window.findViewById(R.id.for_cancel_line);
        // INVISIBLE rather than GONE hides the divider and cancel button while keeping their space
        // in the layout.
        line.setVisibility(View.INVISIBLE);
        View cancel = window.findViewById(R.id.cancel);
        cancel.setVisibility(View.INVISIBLE);
    }

   final void showTimeZonePicker(){
        if (ChineseBon.timeZones!=null&&ChineseBon.timeZones.size()>0){
            // Reads currentUser without a null check, so a signed-in user is required.
            final Integer currentZoneId = ChineseBon.currentUser.getZoneId();
            // Stays -1, leaving no item checked, when no zone id equals the user's.
            int checkedIndex = -1;
            String[] zoneNames = new String[ChineseBon.timeZones.size()];
            for (int i = 0;i<ChineseBon.timeZones.size();i++){
                TimeZone zone = ChineseBon.timeZones.get(i);
                if (zone.getZoneId()==currentZoneId){
                    checkedIndex = i;
                }
                zoneNames[i] = zone.getZoneName();
            }
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(SpareTimeActivity.this);
            // Choices go to SpareTimeZoneListener; the positive button only dismisses, through
            // DismissDialogListener.
            builder.setTitle("时区").setSingleChoiceItems(zoneNames, checkedIndex, new SpareTimeZoneListener(this)).setPositiveButton("取消", new DismissDialogListener(this));
            builder.show();
        }

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Concatenating with "" shows "null" when the error carries no message.
        Toast.makeText(this, "" + volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request delivers its body as a String.
        handleResponse((String) response);
    }

    public void setActionBarSubtitle(String subtitle) {
        // Stored so the save action can restore this title after edit mode replaces it.
        this.subtitle = subtitle;
        getSupportActionBar().setTitle(subtitle);
    }

    public void handleResponse(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString yields "" for a missing code, so only "0000" or "SUCCESS" show the
                // toast; malformed JSON is printed and ignored.
                if(jsonObject.optString("code").equals("0000") || jsonObject.optString("code").equals("SUCCESS")) {
                    Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String formatYearMonth(String date){
        String[] dates = date.split("-");
        // Splits on "-" like MakeTimeActivity but appends 年 and 月; the month keeps its leading
        // zero, so "03" stays "03".
        return dates[0]+"年"+dates[1]+"月";
    }

    /**
     * Must run after setContentView. The slot grid gets 10 spacing through SpacingDecoration.
     * The edit toolbar stays invisible until edit mode, and tapping it opens the dialog from
     * showHintDialog.
     */
    public void initViews() {
        titleView = (TextView) findViewById(R.id.dateTitle);
        progressBar = (ProgressBar)findViewById(R.id.progress_spinner);
        progressBar.setVisibility(View.VISIBLE);
        titleView.setTextColor(Color.parseColor("#171b1e"));

        timeZoneView = (TextView) findViewById(R.id.timezone);
        timeZoneView.setTextColor(Color.parseColor("#171b1e"));
        timeZoneView.setOnClickListener(new SpareTimeZoneClickListener(this));

        scrollView = (ScrollView)findViewById(R.id.schedule_scroll_view);
        hourRecycler = (RecyclerView)findViewById(R.id.hour_list);
        slotRecycler = (RecyclerView)findViewById(R.id.slot_list);
        dayRecycler = (RecyclerView)findViewById(R.id.horizontal_list);

        // The spacing is added once here; the grid's layout manager and adapter are set later by
        // SpareTimeResponseListener.
        slotRecycler.addItemDecoration(new SpacingDecoration(10));
        horizontalLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dayRecycler.setLayoutManager(horizontalLayoutManager);
        LinearLayoutManager hourLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        hourRecycler.setLayoutManager(hourLayoutManager);

        // The slot grid and the day row each get a scroll listener and a touch listener built with
        // this activity.
        slotRecycler.setOnScrollListener(new MainScheduleScrollListener(this));
        slotRecycler.setOnTouchListener(new ScheduleTouchListener(this));
        dayRecycler.setOnScrollListener(new SecondaryScheduleScrollListener(this));
        dayRecycler.setOnTouchListener(new SpareTimeTouchListener(this));

        editToolbar = findViewById(R.id.edit_toolbar);
        editToolbar.setVisibility(View.INVISIBLE);
        editToolbar.setOnClickListener(new SpareTimeShowDialogListener(this));
    }

    /**
     * Entries serialized and sent by the save action, then emptied.
     */
    List<SubmitBean> submitBeans = new ArrayList<>();
    public void fetchSchedule() {
        // Sends timeZoneValue, the hour offset set by loadTimeZone, not zoneId;
        // SpareTimeResponseListener handles the result and SpareTimeErrorListener hides the
        // spinner on failure.
        MobileApi.getCourseTables(new SpareTimeResponseListener(this), new SpareTimeErrorListener(this), userId, timeZoneValue, "30");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekly_schedule);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // currentUser must already be set; its user id is the teacher whose schedule is shown and
        // saved.
        userId = ChineseBon.currentUser.getUserId()+"";
        // The lists exist before loadTimeZone starts the fetch whose response clears and refills
        // them.
        courseHours = new ArrayList<>();
        dayLabels = new ArrayList<>();
        hourLabels = new ArrayList<>();
        initViews();
        loadTimeZone();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Cleared first so items from the previous mode do not remain when invalidateOptionsMenu
        // rebuilds the menu.
        menu.clear();
        if (editMode){
            menuInflater.inflate(R.menu.activity_main_stop_edit, menu);
        }else {
            menuInflater.inflate(R.menu.activity_main, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // slotAdapter is only assigned once a schedule response has arrived; until then the edit
        // action does nothing.
        if(item.getItemId() == R.id.action_edit && slotAdapter != null) {
            // Entering edit mode swaps the title, reveals the edit toolbar, rebinds the grid and
            // rebuilds the menu for the stop-edit items.
            getSupportActionBar().setTitle("设置授课时间");
            editToolbar.setVisibility(View.VISIBLE);
            editMode = true;
            slotAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } else if(item.getItemId() == R.id.action_save) {
            // Ending edit mode restores the stored subtitle, or "" when it is null.
            getSupportActionBar().setTitle(subtitle==null?"":subtitle);
            editToolbar.setVisibility(View.INVISIBLE);
            slotAdapter.notifyDataSetChanged();
            editMode = false;
            Gson gson = new Gson();
            // An anonymous TypeToken subclass keeps the List<SubmitBean> element type for Gson.
            Type type = new TypeToken<List<SubmitBean>>() {}.getType();
            Log.e("TAG","submitBeanList->"+submitBeans.toString());
            submitJson = gson.toJson(submitBeans, type);
            Log.e("TAG","data->"+submitJson);
            progressBar.setVisibility(View.VISIBLE);
            invalidateOptionsMenu();
            // Submits with zoneId, not the hour offset used for fetching; SpareTimeSubmitListener
            // and SubmitErrorListener receive the outcome.
            MobileApi.addTeacherAvailableTime(new SpareTimeSubmitListener(this), new SubmitErrorListener(this), zoneId, submitJson, userId);
            if (submitBeans!=null){
                // Clearing comes after toJson, so the payload already built is unaffected and the
                // next edit starts with an empty list.
                submitBeans.clear();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume so Umeng analytics records this screen's
        // visible time.
        MobclickAgent.onPause(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
