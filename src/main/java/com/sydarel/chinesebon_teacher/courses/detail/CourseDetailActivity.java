/*
 * Shows one course in detail. onCreate binds the views and starts the loading state, then reads
 * courseId from the intent; when courseId is positive it requests the course detail and resolves a
 * time zone for the schedule request. CourseDetailListener stores the response in the package
 * fields and calls bindCourseDetail, which fills the texts, identity icons, reviews and the
 * auto-sliding banner. The schedule answer goes to SpareDataResponseListener, which calls
 * cacheSchedule, swaps the grid adapter and then calls bindScheduleHeaders. Package-visible fields
 * such as bannerUrls, bannerIndex, stateList and timeGrid are read and written by these helper
 * classes.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;
import com.sydarel.chinesebon_teacher.bean.CourseInfo;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.bean.Identity;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.bean.TimeZone;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewEx;
import com.sydarel.chinesebon_teacher.courses.review.ReviewAdapter;
import com.sydarel.chinesebon_teacher.courses.review.ReviewsActivity;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.user.TeacherCenterActivity;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseData;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.HourData;
import com.sydarel.chinesebon_teacher.widget.RatingBar;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import net.sectorsieteg.avatars.AvatarDrawableFactory;

/**
 * 课程详情界面
 */
public class CourseDetailActivity extends RightOutBaseAppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Display width in pixels, read in initHeaderLayout to give the banner a 16:9 height.
     */
    private int screenWidth;

    private RelativeLayout bannerLayout;
    ViewPager bannerPager;
    private LinearLayout indicatorLayout;
    private ImageView playButton;

    /**
     * Posting message 1 on this handler schedules the next banner advance; setupBannerPager posts
     * the first one and BannerAutoSlideHandler posts each later one.
     */
    private Handler handler = new BannerAutoSlideHandler(this);
    /**
     * Reads bannerUrls on every getCount, so the URLs must be collected before the pager is given
     * this adapter.
     */
    PagerAdapter bannerAdapter = new BannerPagerAdapter(this);
    private ImageView identityIcon1;
    private ImageView identityIcon2;
    private ImageView identityIcon3;
    View contentView;
    private TextView reviewsMoreText;
    private TextView scheduleText;

    /**
     * Set by bindCourseDetail; the avatar and reviews clicks that use these two are only attached
     * there, after both are filled.
     */
    private int teacherId;
    private int productId;

    private RecyclerView reviewsView;
    private TextView noReviewsText;
    private RatingBar ratingBar;

    String videoUrl;
    GridView timeGrid;

    private TextView teacherNameText;
    private TextView teachObjectText;
    private TextView teachTargetText;

    ProgressBar progressBar;

    private int courseId;

    private TextView headerText;
    private TextView descText;
    private TextView courseNameText;
    private TextView priceText;

    private TextView languageText;   //课程用语
    private TextView lessonCountText;  //课程节数 课程时长
    private LinearLayout introLayout;
    private RoundImageView teacherAvatar;
    private TextView countryText;
    private TextView seniorityText;
    private TextView teacherLanguageText;
    private TextView experienceText;
    List<ReviewEx> reviews = new ArrayList<>();
    private AvatarDrawableFactory avatarBuilder;
    /**
     * True from a user drag until the pager starts settling; onPageScrollStateChanged wraps around
     * only if it is still true when the pager goes idle.
     */
    boolean isDragging = false;
    /**
     * Slot states in the same order as dateList, appended by cacheSchedule and handed to
     * TimeSlotAdapter.
     */
    List<Integer> stateList = new ArrayList<>();
    /**
     * Dates appended by cacheSchedule, four for each of the day-list indexes 6 to 9, so one call
     * adds 16 entries.
     */
    private List<String> dateList = new ArrayList<>();
    private LinearLayout timeLayout;
    private TextView dateHeaderText;
    private TextView dayText1;
    private TextView dayText2;
    private TextView dayText3;
    private TextView dayText4;
    private String userId;
    /**
     * Formats milliseconds since the epoch as year-month-day in the device's default time zone,
     * building a new formatter on each call.
     */
    public static String formatDate(long date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
    }
    private String getDayOfDate(String date) {
        // Characters 8 and 9 of a yyyy-MM-dd string are the day of month; a string shorter than 10
        // characters throws StringIndexOutOfBoundsException.
        return date.substring(8, 10);
    }


    private List<Experience> experienceList;
    boolean favorite;
    int reviewCount;
    CourseInfo courseInfo;
    TeacherInfo teacherInfo;
    private TextView timezoneText;
    /**
     * loadCourseDetail reads back the courseId extra set here; any value not above zero makes the
     * page skip loading.
     */
    public static void start(Activity sourceActivity, int courseId) {
        Intent intent = new Intent(sourceActivity, CourseDetailActivity.class);
        intent.putExtra("courseId", courseId);
        sourceActivity.startActivity(intent);
        ChineseBon.enterBackward(sourceActivity);
    }

    private void updateIdentityIcon(Identity identity) {
        // Item ids 1 to 3 each own one icon. Audit state 1 picks the normal image and any other
        // state picks the _no variant, so id 2 with state 0 shows exchange_teache_white_icon_no.
        // Other ids change nothing, and an icon with no matching identity keeps its layout image.
        switch (identity.getItemId()){
            case 1:
                if (identity.getAuditState() == 1){
                    identityIcon1.setImageResource(R.mipmap.samine_teacher_white_icon);
                }else{
                    identityIcon1.setImageResource(R.mipmap.samine_teacher_white_icon_no);
                }
                break;
            case 2:
                if (identity.getAuditState() == 1){
                    identityIcon2.setImageResource(R.mipmap.exchange_teache_white_icon);
                }else{
                    identityIcon2.setImageResource(R.mipmap.exchange_teache_white_icon_no);
                }
                break;
            case 3:
                if (identity.getAuditState() == 1){
                    identityIcon3.setImageResource(R.mipmap.power_teache_white_icon);
                }else{
                    identityIcon3.setImageResource(R.mipmap.power_teache_white_icon_no);
                }
                break;
        }



    }

    /**
     * 获取空课信息缓存起来
     */
    void cacheSchedule(CourseData courseData) {
        // Needs at least 10 days, and at least four hour beans in each of days 6 to 9, or get
        // throws IndexOutOfBoundsException; an empty day list adds nothing. The lists are not
        // cleared first, so a second call puts 16 more entries after the first 16.
        List<HourData> dayList = courseData.getDayList();
        CourseHourBean hourBean;
        HourData hourData;
        if (dayList.size() > 0) {
            for (int j = 6; j < 10; j++) {  //10
                for (int i = 0; i < 4; i++) { //4
                    hourData = dayList.get(j);
                    hourBean = hourData.getHourBeans().get(i);
                    String date = hourBean.getTeacherDate();   //取出日期
                    dateList.add(date);
                    int state = hourBean.getState();            //取出当前状态
                    stateList.add(state);
                }
            }
        }
    }

    private void loadSchedule(String zoneValue) {
        // A null zoneValue means resolveTimeZone found no matching zone, so no schedule is
        // requested; request failures go to IgnoreErrorListener.
        if (zoneValue != null) {
            MobileApi.getCourseTables(new SpareDataResponseListener(this), new IgnoreErrorListener(this), userId, zoneValue, "4");
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    void showLoading(final boolean value) {
        int shortAnimTime;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            contentView.setVisibility(value ? View.GONE : View.VISIBLE);
            contentView.animate()
                    .setDuration(shortAnimTime)
                    .alpha(value ? 0 : 1)
                    .setListener(new AnimEndHideListener(this, value));

            progressBar.setVisibility(value ? View.VISIBLE
                    : View.GONE);
            progressBar
                    .animate()
                    .setDuration(shortAnimTime)
                    .alpha(value ? 1 : 0)
                    .setListener(new AnimEndShowListener(this, value));
        } else {
            progressBar.setVisibility(value ? View.VISIBLE : View.GONE);
            contentView.setVisibility(value ? View.GONE : View.VISIBLE);
        }
    }

    private void loadCourseDetail() {
        Intent intent = getIntent();
        // A missing extra yields -1, which skips both requests and leaves the page in its loading
        // state.
        courseId = intent.getIntExtra("courseId", -1);
        if (courseId > 0) {
            // Without a stored user id the request sends the text "-1".
            userId = AppPreferences.getUserId() == null ? "-1" : AppPreferences.getUserId();
            MobileApi.getCourseDetail(new CourseDetailListener(this), new CourseDetailErrorListener(this), courseId, userId);
            // Runs right after the detail request is queued, not after its answer, so the schedule
            // may arrive first.
            resolveTimeZone();
        }
    }

    /**
     * Chosen zone's id as text, or null when none was found.
     */
    private String zoneId;
    /**
     * That zone's offset value as text, sent with the schedule request.
     */
    private String zoneValue;
    /**
     * Text such as UTC+8:00 shown in timezoneText.
     */
    private String utcLabel;

    //判断用户时区ID
    private void resolveTimeZone() {
        // Without a zone table nothing is resolved and timezoneText keeps its layout value.
        if(ChineseBon.timeZones==null || ChineseBon.timeZones.size()<=0){
            return;
        }
        // The user's saved zone id takes precedence over the device offset.
        if (ChineseBon.currentUser != null && ChineseBon.currentUser.getZoneId() != null) {
            zoneId = ChineseBon.currentUser.getZoneId()+"";
            ChineseBon.logTest("用户设置时区ID为---------------》"+zoneId);
        } else {
            String gmtOffset = DateUtils2.getGmtOffset();
            ChineseBon.logTest("手机本地时区值为---------------》"+gmtOffset);

            // parseZoneValue must return an integer string, or parseInt throws
            // NumberFormatException. When several zones share the value, the last one in the table
            // wins.
            String zoneValueText = SpareTimeActivity.parseZoneValue(gmtOffset);   //获取的时区值
            int localValue = Integer.parseInt(zoneValueText);
            for (TimeZone timeZone : ChineseBon.timeZones) {
                if (localValue == timeZone.getZoneValue()) {
                    ChineseBon.logTest(localValue + "--" + timeZone.getZoneName() + "--" + timeZone.getZoneId());
                    zoneId = timeZone.getZoneId() + "";
                }
            }
        }
        // If no zone matched, zoneId stays null: the label shows "--" and no schedule is requested.
        for (TimeZone timeZone : ChineseBon.timeZones) {
            // A second pass turns the id into the offset and the label. A positive value gets an
            // explicit plus sign and other values keep their own sign: 8 gives UTC+8:00, -5 gives
            // UTC-5:00 and 0 gives UTC0:00.
            if (zoneId != null && Integer.parseInt(zoneId) == timeZone.getZoneId()) {
                zoneValue = timeZone.getZoneValue() +"";
                int value = timeZone.getZoneValue();
                if (value > 0) {
                    utcLabel = "UTC+" + value + ":00";
                } else {
                    utcLabel = "UTC" + value + ":00";
                }
            }
        }
        timezoneText.setText(TextUtils.isEmpty(utcLabel) ? "--" : utcLabel);
        loadSchedule(zoneValue);
    }

    /**
     * Needs at least four entries in dateList, which cacheSchedule must fill first. The header
     * text comes from the first entry. Each day label joins weekdayName with the day of month
     * from getDayOfDate.
     */
    final void bindScheduleHeaders() {
        dateHeaderText.setText(SpareTimeActivity.monthName(dateList.get(0)));
        dayText1.setText(SpareTimeActivity.weekdayName(dateList.get(0)) + " " + getDayOfDate(dateList.get(0)));
        dayText2.setText(SpareTimeActivity.weekdayName(dateList.get(1)) + " " + getDayOfDate(dateList.get(1)));
        dayText3.setText(SpareTimeActivity.weekdayName(dateList.get(2)) + " " + getDayOfDate(dateList.get(2)));
        dayText4.setText(SpareTimeActivity.weekdayName(dateList.get(3)) + " " + getDayOfDate(dateList.get(3)));
    }

    final void bindCourseDetail() {
        // Both infos are needed; CourseDetailListener sets them just before calling this.
        if (teacherInfo == null || courseInfo == null) {
            return;
        }
        videoUrl = courseInfo.getVideoUrl();
        // URLs are collected before the adapter is attached, because the adapter reads bannerUrls
        // live. Each call appends more URLs and more indicator dots.
        collectBannerImages();
        initBanner();
        List<Identity> auditList = teacherInfo.getIdentityAuditList();
        // getIdentityAuditList must not be null here.
        for (Identity identity : auditList) {
            updateIdentityIcon(identity);
        }
        ratingBar.setStar(courseInfo.getScore());
        introLayout.setOnClickListener(new ShowDialogClickListener(this));
        teachObjectText.setText(courseInfo.getTeachObject());
        teachTargetText.setText(courseInfo.getTeachTarget());
        teacherId = teacherInfo.getUserId();
        String countryStr;
        if (teacherInfo.getHsCountryDic() != null) {
            countryStr = teacherInfo.getHsCountryDic().getNameZh();
        } else {
            countryStr = "--";
        }
        countryText.setText(countryStr);
        seniorityText.setText(teacherInfo.getSeniority() + " 年");  //教师教龄
        productId = courseInfo.getProductID();

        courseNameText.setText(courseInfo.getCourseName());
        // The fractional part of the total price is dropped before formatting, so 12.9 is shown as
        // 12.
        priceText.setText(ChineseBon.formatDollarPrice((float) courseInfo.getTotalPrice().intValue()));
        String language = courseInfo.getLanguage();
        languageText.setText("授课用语: " + (TextUtils.isEmpty(language) ? "" : language));

        teacherLanguageText.setText(teacherInfo.getLanguage());

        teacherNameText.setText(teacherInfo.getNickname());
        int classCount;
        int hourCount;
        // A null class count shows as 0, giving text like "0  节课 / 45  分钟".
        if(courseInfo.getClassNum() == null){
            classCount = 0;
        }else{
            classCount = courseInfo.getClassNum();
        }
        hourCount = courseInfo.getSingleHour();   //每节课课时数
        lessonCountText.setText(classCount + "  节课 / " + hourCount + "  分钟");
        // fromHtml removes the markup so only the description text is shown, trimmed at both ends.
        descText.setText(Html.fromHtml(courseInfo.getCourseDesc()).toString().trim());
        // Unlike banner URLs, the avatar path is always joined to cdnUrl. Volley is asked to scale
        // the image to the avatar's current size; a width or height of 0 before layout means no
        // limit in that direction.
        String avatarUrl = MobileApi.cdnUrl + teacherInfo.getImageUrl();
        ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();

        if (!TextUtils.isEmpty(avatarUrl)) {
            imageLoader.get(avatarUrl,
                    ImageLoader.getImageListener(teacherAvatar,
                            R.mipmap.avatar_default, R.mipmap.avatar_default),
                    teacherAvatar.getWidth(),
                    teacherAvatar.getHeight());
        } else {
            teacherAvatar.setImageResource(R.mipmap.avatar_default);
        }

        //解析教育背景
        experienceList = teacherInfo.getExperienceList();
        // getExperienceList must not be null. Each entry becomes start~end, a colon and a newline,
        // then its description and a newline; an empty list leaves the layout text.
        if (experienceList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (Experience experience : experienceList) {
                builder.append(formatDate(experience.getStartTime()));
                builder.append("~");
                builder.append(formatDate(experience.getEndTime()));
                builder.append(": \n");
                builder.append(experience.getExpDesc());
                builder.append("\n");
            }
            experienceText.setText(builder);
        }
        // The more-reviews link follows the server's total count, not the size of the returned
        // list.
        if(reviewCount >0 ){
            reviewsMoreText.setVisibility(View.VISIBLE);
        }else{
            reviewsMoreText.setVisibility(View.GONE);
        }
        // Any non-null list, even an empty one, hides the placeholder and shows the list; the
        // adapter also receives the total count.
        if (reviews != null) {
            noReviewsText.setVisibility(View.GONE);
            reviewsView.setAdapter(new ReviewAdapter(this, reviews,reviewCount));
            reviewsView.setVisibility(View.VISIBLE);
        }

        // These clicks are attached only once the data is bound, so teacherId and productId are
        // set before they can be used.
        reviewsMoreText.setOnClickListener(this);
        scheduleText.setOnClickListener(this);
        teacherAvatar.setOnClickListener(this);
    }

    private void initBanner() {
        setupBannerPager();
    }

    /**
     * 图片收集/添加
     */
    private void collectBannerImages() {
        // The cover image comes first even when it is null or empty, and the adapter leaves a null
        // entry without an image. This guarantees at least one page, which keeps the auto-slide
        // modulo from dividing by zero. getBannerImgs must not be null, and its empty strings are
        // skipped.
        String imgUrl = courseInfo.getImgUrl();
        bannerUrls.add(imgUrl);  //集合中添加对象
        List<String> imgList = courseInfo.getBannerImgs();
        if (imgList.size() >= 1) {
            for (int i = 0; i < imgList.size(); i++) {
                if(!TextUtils.isEmpty(imgList.get(i))){
                    bannerUrls.add(imgList.get(i));
                }
            }
        }
    }

    private void initViews() {
        // The banner views are found and sized first.
        initHeaderLayout();

        identityIcon1 = (ImageView) findViewById(R.id.identityIcon1);
        identityIcon2 = (ImageView) findViewById(R.id.identityIcon2);
        identityIcon3 = (ImageView) findViewById(R.id.identityIcon3);
        contentView = findViewById(R.id.contentView);
        noReviewsText = (TextView) findViewById(R.id.noReviewsText);
        reviewsView = (RecyclerView) findViewById(R.id.reviewsView);

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reviewsView.setLayoutManager(manager);
        reviewsView.setVisibility(View.GONE);

        timezoneText = (TextView) findViewById(R.id.timezoneText);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        courseNameText = (TextView) findViewById(R.id.courseNameText);
        languageText = (TextView) findViewById(R.id.languageText);
        lessonCountText = (TextView) findViewById(R.id.lessonCountText);
        priceText = (TextView) findViewById(R.id.priceText);
        reviewsMoreText = (TextView) findViewById(R.id.reviewsMoreText);
        scheduleText = (TextView) findViewById(R.id.scheduleText);

        headerText = (TextView) findViewById(R.id.headerText);
        descText = (TextView) findViewById(R.id.descText);
        teacherAvatar = (RoundImageView) findViewById(R.id.teacherAvatar);
        countryText = (TextView) findViewById(R.id.countryText);
        seniorityText = (TextView) findViewById(R.id.seniorityText);
        teacherLanguageText = (TextView) findViewById(R.id.teacherLanguageText);
        experienceText = (TextView) findViewById(R.id.experienceText);
        teacherNameText = (TextView) findViewById(R.id.teacherNameText);
        teachObjectText = (TextView) findViewById(R.id.teachObjectText);
        teachTargetText = (TextView) findViewById(R.id.teachTargetText);
        introLayout = (LinearLayout) findViewById(R.id.introLayout);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        timeLayout = (LinearLayout) findViewById(R.id.timeLayout);
        // The schedule header and grid are looked up inside timeLayout.
        dateHeaderText = (TextView) timeLayout.findViewById(R.id.dateHeaderText);
        dayText1 = (TextView) timeLayout.findViewById(R.id.dayText1);
        dayText2 = (TextView) timeLayout.findViewById(R.id.dayText2);
        dayText3 = (TextView) timeLayout.findViewById(R.id.dayText3);
        dayText4 = (TextView) timeLayout.findViewById(R.id.dayText4);
        timeGrid = (GridView) timeLayout.findViewById(R.id.timeGrid);

        // The loading state starts here and ends in either detail listener.
        showLoading(true);

        // The grid starts with an adapter that has no states; SpareDataResponseListener replaces
        // it when the schedule arrives.
        timeGrid.setAdapter(new TimeSlotAdapter(this));
        timeLayout.setOnClickListener(this);
        timeGrid.setOnItemClickListener(new ScheduleItemClickListener(this));
        dateHeaderText.setTextColor(getResources().getColor(R.color.theme));
    }

    private void initHeaderLayout() {
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        bannerLayout = (RelativeLayout) findViewById(R.id.bannerLayout);
        bannerPager = (ViewPager) findViewById(R.id.pager);
        indicatorLayout = (LinearLayout) findViewById(R.id.indicatorLayout);
        playButton = (ImageView) findViewById(R.id.playButton);
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) bannerLayout.getLayoutParams();
        if (params == null) {
            // Height is 9/16 of the screen width in integer pixels; for example, 1080 gives 9720 /
            // 16 = 607.
            params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth * 9 / 16);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = screenWidth * 9 / 16;
        }
        bannerLayout.setLayoutParams(params);
        playButton.setOnClickListener(new PlayVideoClickListener(this));
    }

    /**
     * 初始化Banner
     */
    private void setupBannerPager() {
        // Adds one indicator dot per URL, with 10 px left and right and 5 px top and bottom
        // padding, and selects the first to match page 0. The play button shows only when a video
        // URL exists, and the first auto-slide runs 7000 ms later.
        bannerPager.addOnPageChangeListener(this); //注册改变监听
        bannerPager.setAdapter(bannerAdapter);
        for (int i = 0; i < bannerUrls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.indicator_selector));
            imageView.setPadding(10, 5, 10, 5);
            indicatorLayout.addView(imageView);
            if (i == 0) {
                imageView.setSelected(true);
            }
        }
        bannerPager.setCurrentItem(0);  //设置起始位置
        if (!TextUtils.isEmpty(videoUrl)) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }
        handler.sendEmptyMessageDelayed(1, 7000);
    }

    /**
     * Banner pages in order; shared with BannerPagerAdapter and BannerAutoSlideHandler.
     */
    List<String> bannerUrls = new ArrayList<>();

    /**
     * Current banner page. onPageSelected keeps it in step, so the auto-slide continues from a
     * page the user picked.
     */
    int bannerIndex;

    private void openTeacherCenter() {
        TeacherCenterActivity.start(this, teacherId);
    }

    private void openSpareTime() {
        Intent intent = new Intent(this, SpareTimeActivity.class);
        SpareTimeActivity.launchActivity(this, intent);
    }

    private void openReviews() {
        ReviewsActivity.start(this, productId);
    }

    @Override
    public void onClick(View v) {
        // The schedule link, time layout and grid ids all open the free-time screen; taps on grid
        // cells arrive through ScheduleItemClickListener.
        switch (v.getId()) {
            case R.id.reviewsMoreText:
                openReviews();
                break;
            case R.id.scheduleText:
            case R.id.timeGrid:
            case R.id.timeLayout:
                openSpareTime();
                break;
            case R.id.teacherAvatar:
                openTeacherCenter();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        avatarBuilder = new AvatarDrawableFactory(getResources());
        // The views must exist before loading starts, because resolveTimeZone writes timezoneText
        // during this call.
        initViews();
        loadCourseDetail();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Storing the position here makes the next auto-advance go one page past the page now
        // shown.
        bannerIndex = position;
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View childAt = indicatorLayout.getChildAt(i);
            // Only the dot at position ends up selected.
            if (position == i) {
                childAt.setSelected(true);
            } else {
                childAt.setSelected(false);
            }
            if (position == 0) {        // 只在第一张图显示播放按钮
                if (!TextUtils.isEmpty(videoUrl)) {
                    playButton.setVisibility(View.VISIBLE);
                } else {
                    playButton.setVisibility(View.GONE);
                }
            } else {
                playButton.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // If the pager reaches idle while isDragging is still true, no settling phase followed the
        // drag; the last page then jumps to the first and the first jumps to the last. With one
        // page both tests see index 0, and the first branch keeps it there.
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING:
                isDragging = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                isDragging = false;
                break;
            case ViewPager.SCROLL_STATE_IDLE:
                // 在首尾页拖动时循环切换
                if (bannerPager.getCurrentItem() == bannerPager.getAdapter().getCount() - 1 && isDragging) {
                    bannerPager.setCurrentItem(0);
                } else if (bannerPager.getCurrentItem() == 0 && isDragging) {
                    bannerPager.setCurrentItem(bannerPager.getAdapter().getCount() - 1);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The analytics pause and resume calls are paired across the lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void studentreviews(View view) {
        // Opens the same screen as the schedule clicks; the View parameter matches the signature
        // of a layout onClick handler.
        Intent intent = new Intent(this, SpareTimeActivity.class);
        SpareTimeActivity.launchActivity(this, intent);
    }
}
