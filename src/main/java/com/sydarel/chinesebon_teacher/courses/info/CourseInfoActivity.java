package com.sydarel.chinesebon_teacher.courses.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.courses.bean.CourseInfo;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.RatingBar;
import com.umeng.analytics.MobclickAgent;

/**
 * Screen for one course product: open() passes a product id, onCreate binds the views and requests
 * the course info with the current user's id. CourseInfoLoadListener hands the result to
 * showCourseInfo, which fills the header texts, rating and cover image, records the course id and
 * only then builds the two-tab pager. The pager's adapter reads productId from this activity.
 * Tapping the detail header opens CourseDetailActivity once a course id has arrived.
 */
public class CourseInfoActivity extends RightOutBaseAppCompatActivity implements View.OnClickListener {

    private TabLayout tabLayout;

    private ViewPager viewPager;

    private RelativeLayout detailLayout;

    private TextView nameText;

    private TextView languageText;

    private TextView lessonText;

    private TextView priceText;

    private TextView learnersText;

    private RatingBar ratingBar;

    private ImageView coverImage;

    /**
     * Stays 0 until a response arrives; onClick treats a positive value as "info loaded".
     */
    private int courseId;

    /**
     * Package-private so CourseInfoPagerAdapter can read it; -1 when the extra is missing.
     */
    int productId;

    private CourseInfoPagerAdapter pagerAdapter;

    public static void open(Activity activity, int productId) {
        Intent intent = new Intent(activity, CourseInfoActivity.class);
        intent.putExtra("productId", productId);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    /**
     * A null response leaves the screen as laid out, with no tabs.
     */
    void showCourseInfo(CourseInfo courseInfo) {
        if (courseInfo != null) {
            courseId = courseInfo.getCourseId();
            ratingBar.setStar(courseInfo.getScore());
            learnersText.setText(courseInfo.getLearnerNum() + "人学习");
            priceText.setText(ChineseBon.formatDollarPrice(courseInfo.getPrice()));
            // For example 10 classes of 25 minutes shows "10 节课/25 分钟".
            lessonText.setText(courseInfo.getClassNum() + " 节课/" + courseInfo.getSingleHour() + " 分钟");
            languageText.setText("授课用语: " + courseInfo.getLanguage());
            nameText.setText(courseInfo.getProductName());
            // The pager exists only after a successful response, so the tabs stay empty until
            // then; setupWithViewPager takes the tab titles from the adapter's getPageTitle.
            pagerAdapter = new CourseInfoPagerAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
            ImageLoader.ImageListener imageListener = ImageLoader.getImageListener(coverImage,
                    R.mipmap.ic_default_cover_image, R.mipmap.ic_default_cover_image);
            if (courseInfo != null && courseInfo.getImgUrl() != null) {
                String imgUrl = courseInfo.getImgUrl();
                // Absolute URLs are used as is; a relative path such as "img/a.png" becomes cdnUrl
                // + "img/a.png". A null URL leaves the cover unchanged.
                if (imgUrl.startsWith("http")) {
                    imageLoader.get(imgUrl, imageListener);
                } else {
                    imageLoader.get(MobileApi.cdnUrl + imgUrl, imageListener);
                }
            }
        }
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        detailLayout = (RelativeLayout) findViewById(R.id.course_detail_layout);
        detailLayout.setOnClickListener(this);
        ratingBar = (RatingBar) findViewById(R.id.course_rating_bar);
        learnersText = (TextView) findViewById(R.id.text_course_learner);
        priceText = (TextView) findViewById(R.id.text_course_price);
        lessonText = (TextView) findViewById(R.id.text_course_lesson);
        languageText = (TextView) findViewById(R.id.text_course_language);
        nameText = (TextView) findViewById(R.id.text_course_name);
        coverImage = (ImageView) findViewById(R.id.image_course);
    }

    private void loadCourseInfo() {
        // Any non-positive id, including the -1 default, skips the request and the screen stays
        // unfilled.
        productId = getIntent().getIntExtra("productId", -1);
        if (productId > 0) {
            MobileApi.getCourseManager(new CourseInfoLoadListener(this),
                    new CourseInfoErrorListener(this),
                    ChineseBon.currentUser.getUserId() + "", productId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.course_detail_layout:
                // Clicks before the info has loaded are ignored.
                if (courseId > 0) {
                    CourseDetailActivity.start(this, courseId);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_info);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0f);
        }
        // Views are bound before the request is sent so showCourseInfo always finds them set.
        initViews();
        loadCourseInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics session tracking is paired between onPause and onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
