/*
 * Shows a teacher's course schedule as a grid. onCreate reads from the intent whose schedule is
 * viewed, initViews binds the date row, hour labels and slot grid, and loadTimeZone picks a zone
 * id before fetchSchedule requests the course table. The zone comes from the signed-in user's
 * setting, or else from matching the device's GMT offset, as parsed by parseZoneValue, against the
 * shared ChineseBon.timeZones list. Static helpers turn "yyyy-MM-dd" strings into month names,
 * weekday names and dialog text. Taps, scrolling, touches and the fetch result are handed to
 * listener objects that each receive this activity.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeTimeActivity extends RightOutBaseAppCompatActivity implements Response.ErrorListener, Response.Listener {

    public static int VIEW_MODE_VIEW = 0;
    public static int VIEW_MODE_EDIT = 1;
    /**
     * Intent extra names read in onCreate; the value under ROLE_FLAG_KEY decides which of the
     * others are read.
     */
    public static String ROLE_FLAG_KEY = "roleFlag";
    public static String PROVIDER_ID_KEY = "providerID";
    public static String EXE_ID_KEY = "exeId";
    public static String USER_TEACHER_ID_KEY = "userteacherId";
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday.
     */
    public static String[] WEEKDAY_NAMES = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

    /**
     * Indexed by month number minus one in formatTitleDate.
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
    RecyclerView dateRecyclerView;
    RecyclerView labelRecyclerView;
    RecyclerView hourRecyclerView;
    LinearLayoutManager layoutManager;
    MakeTimeHourAdapter hourAdapter;
    List<String> dateList;
    List<String> hourLabels;
    List<CourseHourBean> hourList;
    ProgressBar loadingView;
    TextView dateTextView;
    TextView zoneTextView;
    public ScrollView scrollView;

    // Member variables
    public boolean hourGridTouched = true;
    /**
     * Starts false while hourGridTouched starts true, so before any touch the hour grid counts as
     * the touched view.
     */
    public boolean dateListTouched = false;
    /**
     * Role flag from the intent; "2" selects the provider and exe branch in onCreate.
     */
    String userType;
    String providerId;
    String exeId;
    /**
     * Whose schedule fetchSchedule requests: the stored user id for role "2", otherwise the
     * teacher id from the intent.
     */
    String userId;
    /**
     * Time zone id sent with the course-table request; set by loadTimeZone and still null if no
     * source gives one.
     */
    String zoneId;
    String zoneValue;
    String timeZoneText;
    String dateText;
    String subtitleText;

    /**
     * Hours up to 12 get AM and higher ones PM, and the hour is printed as given, so 13 gives
     * "Time: 13:00 PM".
     */
    public static String formatTime(int hour) {
        if (hour > 12) {
            return "Time: "+hour+":00 PM";
        } else {
            return "Time: "+hour+":00 AM";
        }
    }

    // Turns a "GMT+08:00" style name into a signed hour offset such as "8" or "-5".
    public static String parseZoneValue(String zoneValueString){
        // Null input returns "".
        String timeZoneValue = "";
        if (zoneValueString != null){
            // Drops the three-letter prefix; the rest must hold a sign and two hour digits, as in
            // "+08:00".
            String offset = zoneValueString.substring(3,zoneValueString.length());
            String sign = offset.substring(0,1); //正负值
            String hours = offset.substring(1,3);
            // A leading zero is cut, so "+08" gives "8" and "-05" gives "-5"; two-digit hours keep
            // both digits, "+10" gives "10" and "-10" gives "-10". The plus sign is never kept.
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

    public static String formatTitleDate(String date) {
        // Expects "yyyy-MM-dd"; month "03" picks MONTH_NAMES[2], and a month outside 01 to 12
        // throws ArrayIndexOutOfBoundsException.
        int monthNumber = Integer.parseInt(date.substring(5, 7));
        return MONTH_NAMES[monthNumber-1];
    }

    public static String formatDialogDate(String date) {
        String year = date.substring(0,4);
        // Builds "Date: <month name> <day>, <year>"; parseInt drops the day's leading zero, so day
        // "08" prints as 8.
        return
                "Date: "
                        + formatTitleDate(date) + " "
                        + Integer.parseInt(date.substring(8, 10)) + ", "
                        + year
                ;
    }

    public static String getWeekday(String date) {
        int y = Integer.parseInt(date.substring(0, 4));
        int m = Integer.parseInt(date.substring(5, 7));
        int d = Integer.parseInt(date.substring(8, 10));
        // getInstance starts from the current time, and only year, month and day are replaced
        // below.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, y);
        // Calendar months count from 0, hence m - 1.
        cal.set(Calendar.MONTH, m - 1);
        cal.set(Calendar.DATE, d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // WEEKDAY_NAMES.
        return WEEKDAY_NAMES[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private void loadTimeZone(){
        // Without a loaded zone list nothing happens and no fetch is started.
        if (ChineseBon.timeZones != null&&ChineseBon.timeZones.size()>0){
            // The user's saved zone id wins over the device offset.
            if (ChineseBon.currentUser!=null&&ChineseBon.currentUser.getZoneId()!=null){
               zoneId = ChineseBon.currentUser.getZoneId()+"";
            }else {
                // The device offset in the "GMT±hh:mm" layout that parseZoneValue reads.
                String localTimeZoneValue = DateUtils2.getGmtOffset();
                // parseInt needs digits from parseZoneValue; a device offset of "GMT+05:30" gives
                // "5", so a half-hour zone matches the whole-hour entry.
                int localValue = Integer.parseInt(parseZoneValue(localTimeZoneValue));
                for (com.sydarel.chinesebon_teacher.bean.TimeZone zone:ChineseBon.timeZones){
                    // Every match overwrites zoneId, so the last matching zone in the list is
                    // kept.
                    if (localValue==zone.getZoneValue()){
                        zoneId = zone.getZoneId()+"";
                    }
                }
            }
            // Runs after either branch, including when no zone matched and zoneId is still null.
            fetchSchedule();
        }
    }

   final void showTimeZonePicker(){
        if (ChineseBon.timeZones!=null&&ChineseBon.timeZones.size()>0){
            // Reads currentUser without a null check, so a signed-in user is required here.
            final Integer currentZoneId = ChineseBon.currentUser.getZoneId();
            // Stays -1, which leaves no item checked, when no zone id equals the user's.
            int checkedIndex = -1;
            String[] zoneNames = new String[ChineseBon.timeZones.size()];
            for (int i = 0;i<ChineseBon.timeZones.size();i++){
                com.sydarel.chinesebon_teacher.bean.TimeZone zone = ChineseBon.timeZones.get(i);
                if (zone.getZoneId()==currentZoneId){
                    checkedIndex = i;
                }
                zoneNames[i] = zone.getZoneName();
            }
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(MakeTimeActivity.this);
            // A choice goes to MakeTimeZoneListener; the positive button, labelled Cancel, goes to
            // MakeTimeDismissListener.
            builder.setTitle("TimeZone").setSingleChoiceItems(zoneNames, checkedIndex, new MakeTimeZoneListener(this)).setPositiveButton("Cancel", new MakeTimeDismissListener(this));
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

    public void updateDate(String subtitle) {
        getSupportActionBar().setTitle(subtitle);
    }

    public void handleResponse(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optString yields "" for a missing code, so a missing field only skips the toast;
                // only "0000" or "SUCCESS" count as success.
                if(jsonObject.optString("code").equals("0000") || jsonObject.optString("code").equals("SUCCESS")) {
                    Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                // Malformed JSON is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    public String formatYearMonth(String date){
        // Keeps the first two "-" parts, so "yyyy-MM-dd" becomes "yyyy-MM".
        String[] dates = date.split("-");
        return dates[0]+"-"+dates[1];
    }

    public void initViews() {
        dateTextView = (TextView) findViewById(R.id.dateTitle);
        loadingView = (ProgressBar)findViewById(R.id.progress_spinner);
        loadingView.setVisibility(View.VISIBLE);
        dateTextView.setTextColor(Color.parseColor("#171b1e"));

        zoneTextView = (TextView) findViewById(R.id.timezone);
        zoneTextView.setTextColor(Color.parseColor("#171b1e"));
        zoneTextView.setOnClickListener(new MakeTimeTimeZoneClickListener(this));

        scrollView = (ScrollView)findViewById(R.id.schedule_scroll_view);
        labelRecyclerView = (RecyclerView)findViewById(R.id.hour_list);
        hourRecyclerView = (RecyclerView)findViewById(R.id.slot_list);
        dateRecyclerView = (RecyclerView)findViewById(R.id.horizontal_list);

        // Dates scroll sideways in one row and hour labels stack vertically; the slot grid gets no
        // layout manager in this method.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dateRecyclerView.setLayoutManager(layoutManager);
        LinearLayoutManager hourLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        labelRecyclerView.setLayoutManager(hourLayoutManager);

        // The slot grid and the date row each get their own scroll listener and touch listener,
        // each built with this activity.
        hourRecyclerView.setOnScrollListener(new MakeTimeScrollListener(this));
        hourRecyclerView.setOnTouchListener(new MakeTimeTouchListener(this));
        dateRecyclerView.setOnScrollListener(new MakeTimeSyncScrollListener(this));
        dateRecyclerView.setOnTouchListener(new MakeTimeSyncTouchListener(this));

    }

    public void fetchSchedule() {
        // Sends userId and zoneId with the fixed argument "30"; the result goes to
        // MakeTimeResponseListener and failures to MakeTimeErrorListener.
        MobileApi.getCourseTables(new MakeTimeResponseListener(this), new MakeTimeErrorListener(this), userId, zoneId, "30");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weekly_schedule);
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Intent intent = getIntent();
        userType = intent.getStringExtra(ROLE_FLAG_KEY);
        // getStringExtra returns null when the role flag is missing, and equals would then throw,
        // so callers must pass ROLE_FLAG_KEY.
        if(userType.equals("2")) {
            providerId = intent.getStringExtra(PROVIDER_ID_KEY);
            exeId = intent.getStringExtra(EXE_ID_KEY);
            userId = AppPreferences.getUserId();
        } else {
            providerId = "";
            exeId = "";
            userId = intent.getStringExtra(USER_TEACHER_ID_KEY);
        }

        // The lists are created before initViews and before the fetch that loadTimeZone may start.
        hourList = new ArrayList<>();
        dateList = new ArrayList<>();
        hourLabels = new ArrayList<>();
        initViews();
        loadTimeZone();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_edit) {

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
