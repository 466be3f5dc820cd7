/*
 * Loads one teacher's details for the id given to start(), fetches a course table for the stored
 * user id, and renders profile fields, products and a schedule header. onCreate binds views and
 * then calls loadData. loadData shows the loading view, requests the teacher detail and resolves a
 * time zone from ChineseBon.timeZones before asking for the course table. The detail callbacks
 * fill the profile and advance loadCount, while course results go to separate listener objects
 * built with this activity. loadSchedule and updateScheduleViews turn course data into the five
 * header labels. Taps on the book button, schedule block or grid open SpareTimeActivity, and the
 * intro block opens EditInfoAct.
 */
package com.sydarel.chinesebon_teacher.user;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Course;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.bean.TimeZone;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.courses.detail.TimeSlotAdapter;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseData;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.HourData;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;
import com.sydarel.chinesebon_teacher.widget.LinearDecoration;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows one teacher's profile, course list and schedule header. The loading view stays up until
 * loadCount passes 1, or until the teacher detail request fails or is refused.
 */
public class TeacherCenterActivity extends RightOutBaseAppCompatActivity implements View.OnClickListener,
        Response.ErrorListener, Response.Listener<TeacherInfo> {

    private TextView ageText, birthdayText, nicknameText, briefText;
    private TextView languageText, countryText, zoneText, localTimeText;
    private RoundImageView avatarImage;
    private ImageView sexIcon;

    private TextView bookButton, experienceText, courseTitleText, seniorityText;
    private RelativeLayout rootLayout;
    private RecyclerView courseList;

    private ProductAdapter productAdapter;
    private List<Experience> experienceList;

    /**
     * Read from the intent, with -1 when the extra is absent; only positive ids start loading.
     */
    private int teacherId;

    /**
     * Package-private because ProgressHideListener and ProgressShowListener set these views'
     * visibility when their fades end.
     */
    View loadingView, contentView;

    /**
     * Falls back to "-1" when no user id is stored; it is sent with the course table request.
     */
    private String userId;

    /**
     * Id of the chosen zone kept as a string and parsed back to int when matched in loadTimeZone.
     */
    private String zoneId;
    private String zoneValue;
    /**
     * Offset label such as "UTC+8:00"; it stays null when no zone matches.
     */
    private String utcLabel;

    private List<Course> courseItems = new ArrayList<>();

    private LinearLayout scheduleLayout;
    GridView timeGrid;
    private TextView slot1Text, slot2Text, slot3Text, slot4Text, slot5Text;
    /**
     * loadSchedule appends to this list and to dateList in the same order, so index i of each
     * refers to the same hour bean.
     */
    List<Integer> stateList = new ArrayList<Integer>();
    private List<String> dateList = new ArrayList<String>();

    private RelativeLayout introLayout;

    /**
     * Reset to 0 in loadData. A successful detail response raises it twice, once in onResponse and
     * once in showTeacherInfo, which takes it from 0 to 2 and hides the loading view.
     */
    private int loadCount = 0;

    /**
     * teacherId travels as an int extra that loadData reads. enterBackward is applied to the
     * launching activity after startActivity.
     */
    public static void start(Activity activity, int teacherId){
        Intent intent = new Intent(activity, TeacherCenterActivity.class);
        intent.putExtra("teacherId", teacherId);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    /**
     * Returns the characters at index 8 and 9, which is the day for a yyyy-MM-dd string; shorter
     * strings throw StringIndexOutOfBoundsException.
     */
    private String getDayOfDate(String date){
        return date.substring(8, 10);
    }
    /**
     * Walks day entries 6 to 9 and hour beans 0 to 3 of each, appending 16 dates and 16 states day
     * by day. Entries 0 to 3 therefore come from day 6. A non-empty day list must hold at least 10
     * days with 4 hour beans each, or get() throws.
     */
    void loadSchedule(CourseData courseData){
        List<HourData> dayList = courseData.getDayList();
        if(dayList.size() > 0) {
            for (int i=6; i < 10; i++) {
                for (int j = 0; j < 4; j++) {
                    CourseHourBean courseHourBean = dayList.get(i).getHourBeans().get(j);
                    String date = courseHourBean.getTeacherDate();
                    dateList.add(date);

                    int state = courseHourBean.getState();
                    stateList.add(state);
                }
            }
        }

    }

    private void showTeacherInfo(final TeacherInfo teacherInfo){
        briefText.setText(teacherInfo.getBrief());
        languageText.setText(teacherInfo.getLanguage());
        // Without a country dictionary, countryText keeps its layout text.
        if(teacherInfo.getHsCountryDic() != null) {
            countryText.setText(teacherInfo.getHsCountryDic().getNameZh());
        }
        nicknameText.setText(teacherInfo.getNickname());
        Integer age = teacherInfo.getAge();
        // A null age shows "--", so 25 shows "25".
        ageText.setText(age == null ? "--" : "" + age);
        long birthday = teacherInfo.getBirthday();
        // A birthday of 0 counts as unset. Other values are formatted in the device's default time
        // zone as yyyy-MM-dd.
        if(birthday == 0){
            birthdayText.setText("--");
        }else{
            String birthStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(birthday));
            birthdayText.setText(birthStr);
        }

        ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();

        ImageLoader.ImageListener listener = ImageLoader.getImageListener(avatarImage,
                R.drawable.avatar, R.drawable.avatar);
        imageLoader.get(MobileApi.cdnUrl + teacherInfo.getImageUrl(), listener);

        int sex = teacherInfo.getSex();
        // Only 1 sets the male icon; any other value leaves the icon as laid out.
        if(sex != 0){
            if(sex == 1){
                sexIcon.setBackgroundResource(R.drawable.male_icon);
            }

        }

        seniorityText.setText(teacherInfo.getSeniority()+"年");

        experienceList = teacherInfo.getExperienceList();
        // getExperienceList() must be non-null here, and an empty list leaves experienceText
        // unchanged. Each entry renders as "start~end: ", a newline, the description, and then a
        // blank line.
        if(experienceList.size() > 0){

            StringBuilder builder = new StringBuilder();

            for(Experience experience : experienceList){
                builder.append(CourseDetailActivity.formatDate(experience.getStartTime()));
                builder.append("~");
                builder.append(CourseDetailActivity.formatDate(experience.getEndTime()));
                builder.append(": ");
                builder.append("\n");
                builder.append(experience.getExpDesc());
                builder.append("\n\n");
            }

            experienceText.setText(builder);
        }

        List products = teacherInfo.getProductList();
        // With no products, the list stays GONE as set in initViews and the title keeps its layout
        // text. Three products give the title "课程(3)" and make the list visible.
        if(products != null && products.size() > 0){
            productAdapter = new ProductAdapter(this, this, products);
            courseList.setAdapter(productAdapter);
            courseTitleText.setText("课程("+products.size() + ")");
            courseList.setVisibility(View.VISIBLE);
        }

        // This is the second increment for a successful response, after the one in onResponse, so
        // the loading view is hidden here.
        loadCount ++;

        if(loadCount > 1){
            showLoading(false);
        }
    }
    /**
     * Receives the zoneValue field from loadTimeZone. Null means no zone matched, and no course
     * request is sent. The literal "4" is passed through unchanged.
     */
    private void loadCourses(String zoneValue){

        if(zoneValue != null){
            MobileApi.getCourseTables(new CourseResponseListener(this), new CourseErrorListener(this),
                    userId, zoneValue, "4");
        }
    }
    /**
     * show=true makes the loading view visible and hides the content layout.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showLoading(boolean show){
        // Get the shortAnimTime defined in Android Framework

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
            final int animTime = getResources().getInteger(
                    android.R.integer.config_shortAnimTime);
            // Each view's final visibility is set before its fade starts and set again by its
            // listener when the fade ends.
            contentView.setVisibility(show ? View.GONE: View.VISIBLE);
            contentView.animate().setDuration(animTime).alpha(show ? 0 : 1)
                    .setListener(new ProgressHideListener(this,show));

            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            loadingView.animate().setDuration(animTime).alpha(show ? 1 : 0)
                    .setListener(new ProgressShowListener(this,show));

        }else{
            // Below API 13 there is no fade, and the views switch at once.
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            contentView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Runs only when ChineseBon.timeZones is non-empty. The user's own zoneId takes precedence;
     * otherwise the device GMT offset is matched against zone values. zoneId is resolved before
     * the second loop, which skips it while it is null.
     */
    private void loadTimeZone(){

        if (ChineseBon.timeZones != null && ChineseBon.timeZones.size() > 0) {
            if(ChineseBon.currentUser != null && ChineseBon.currentUser.getZoneId() != null){
                // The user's zone id is turned into a string, so 12 becomes "12".
                zoneId = ChineseBon.currentUser.getZoneId() + "";
                ChineseBon.logTest("用户设置时区ID为---------------》"+zoneId);

            }else{
                String gmtOffset = DateUtils2.getGmtOffset();
                ChineseBon.logTest("手机本地时区值为---------------》"+gmtOffset);

                String zoneValue = SpareTimeActivity.parseZoneValue(gmtOffset);
                // parseZoneValue must return an integer string, or parseInt throws
                // NumberFormatException.
                int deviceZone = Integer.parseInt(zoneValue);
                for (TimeZone timeZone : ChineseBon.timeZones) {
                    int value = timeZone.getZoneValue();
                    // The loop does not break, so when several zones share the device offset, the
                    // last match in the list wins.
                    if(deviceZone == value){
                        ChineseBon.logTest(deviceZone + "--" + timeZone.getZoneName()
                                + "--" + timeZone.getZoneId());
                        zoneId = "" + timeZone.getZoneId();
                    }
                }
            }


            for (TimeZone timeZone : ChineseBon.timeZones) {
                // As above, the last matching id wins. For a zone value of 8 the label is
                // "UTC+8:00", for -5 it is "UTC-5:00", and for 0 it is "UTC0:00".
                if(zoneId != null && Integer.parseInt(zoneId) == timeZone.getZoneId()){
                    zoneValue = "" + timeZone.getZoneValue();
                    int zone = timeZone.getZoneValue();
                    utcLabel = zone > 0 ? "UTC+" + zone + ":00":"UTC"+zone + ":00";
                }
            }

            // An unmatched zone leaves utcLabel null, and both views then show empty text.
            zoneText.setText(utcLabel);
            localTimeText.setText(utcLabel);

            loadCourses(zoneValue);

        }
    }

    private void initViews(){

        avatarImage = (RoundImageView) findViewById(R.id.avatar_image);

        ageText = (TextView) findViewById(R.id.age_text);
        sexIcon = (ImageView) findViewById(R.id.sex_icon);
        experienceText = (TextView) findViewById(R.id.experience_text);

        briefText = (TextView) findViewById(R.id.brief_text);

        languageText = (TextView) findViewById(R.id.language_text);

        countryText = (TextView) findViewById(R.id.country_text);
        localTimeText = (TextView) findViewById(R.id.local_time_value);

        zoneText = (TextView) findViewById(R.id.time_zone_text);
        seniorityText = (TextView) findViewById(R.id.seniority_text);

        nicknameText = (TextView) findViewById(R.id.nickname_text);
        courseList = (RecyclerView) findViewById(R.id.courses_list);
        courseTitleText = (TextView) findViewById(R.id.courses_title_text);

        bookButton = (TextView) findViewById(R.id.book_button);
        bookButton.setOnClickListener(this);

        birthdayText = (TextView) findViewById(R.id.birthday_text);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
        // The root takes focus, so focus starts on it rather than on a child view.
        rootLayout.setFocusable(true);
        rootLayout.setFocusableInTouchMode(true);
        rootLayout.requestFocus();

        scheduleLayout = (LinearLayout) findViewById(R.id.schedule_layout);
        scheduleLayout.setOnClickListener(this);

        slot1Text = (TextView) findViewById(R.id.slot1_text);
        slot2Text = (TextView) findViewById(R.id.slot2_text);
        slot3Text = (TextView) findViewById(R.id.slot3_text);
        slot4Text = (TextView) findViewById(R.id.slot4_text);
        slot5Text = (TextView) findViewById(R.id.slot5_text);

        // Only the first header slot is colored green.
        slot1Text.setTextColor(getResources().getColor(R.color.green));
        timeGrid = (GridView) findViewById(R.id.time_grid);

        contentView = findViewById(R.id.content_layout);
        loadingView = findViewById(R.id.loading_view);

        // The grid gets its own adapter built from this activity, and any item tap opens
        // SpareTimeActivity through GridItemClickListener.
        timeGrid.setAdapter(new TimeSlotAdapter(this));

        timeGrid.setOnItemClickListener(new GridItemClickListener(this));

        courseList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));

        int padding = getResources().getDimensionPixelSize(R.dimen.product_padding);
        courseList.addItemDecoration(new LinearDecoration(padding));

        // The course list stays hidden until showTeacherInfo finds products.
        courseList.setVisibility(View.GONE);

        introLayout = (RelativeLayout) findViewById(R.id.intro_layout);
        introLayout.setOnClickListener(new EditInfoClickListener(this));


    }

    private void loadData() {
        // With no positive id, nothing loads and the page stays as laid out.
        teacherId = getIntent().getIntExtra("teacherId", -1);
        if(teacherId > 0){

            // AppPreferences.getUserId() is read twice: once to check for null and once for the
            // value.
            userId = AppPreferences.getUserId() == null ? "-1" : AppPreferences.getUserId();

            // The loading view is shown and the count reset before the request, so its callbacks
            // count from 0. loadTimeZone then runs synchronously and may send the course request.
            showLoading(true);
            loadCount = 0;
            MobileApi.getTeacherDetail(this, this, teacherId);

            loadTimeZone();


        }
    }

    /**
     * Needs at least four collected dates, so it can only run after loadSchedule has filled
     * dateList. slot1 shows the month of the first date, and slots 2 to 5 show the weekday and day
     * of dates 0 to 3.
     */
    final void updateScheduleViews() {
        slot1Text.setText(SpareTimeActivity.monthName(dateList.get(0)));
        slot2Text.setText(SpareTimeActivity.weekdayName(dateList.get(0)) + " " + getDayOfDate(dateList.get(0)));
        slot3Text.setText(SpareTimeActivity.weekdayName(dateList.get(1)) + " " + getDayOfDate(dateList.get(1)));
        slot4Text.setText(SpareTimeActivity.weekdayName(dateList.get(2)) + " " + getDayOfDate(dateList.get(2)));
        slot5Text.setText(SpareTimeActivity.weekdayName(dateList.get(3)) + " " + getDayOfDate(dateList.get(3)));
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A failure ends the load, so the loading view is hidden.
        loadCount ++;
        ChineseBon.printDebug("onErrorResponse:"+volleyError.getMessage());
        showLoading(false);
        // The user sees a network-issue toast, and the profile fields keep their layout text.
        Toast.makeText(this, R.string.network_issue, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(TeacherInfo teacherInfo) {
        // A null response (the server refused) raises the count only here, so it hides the
        // loading view itself.
        loadCount ++;
        // For the first success the count is 1, so hiding is left to showTeacherInfo, which raises
        // it to 2.
        if(loadCount > 1 || teacherInfo == null){
            showLoading(false);
        }

        ChineseBon.printDebug("onResponse");
        if(teacherInfo != null){
            showTeacherInfo(teacherInfo);
        }
    }

    @Override
    public void onClick(View view) {


        // Both ids open SpareTimeActivity with an intent that carries no extras.
        switch (view.getId()) {
            case R.id.book_button:
                SpareTimeActivity.launchActivity(this, new Intent(this, SpareTimeActivity.class));
                break;
            case R.id.schedule_layout:
                SpareTimeActivity.launchActivity(this, new Intent(this, SpareTimeActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_teacer_center);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.teacher_center));
        }

        // initViews must run first, because loadData's showLoading and loadTimeZone use the bound
        // views.
        initViews();
        loadData();

    }

}
