/*
 * Shows one student's course progress for an order. onCreate reads the student and order fields
 * from the launching intent, binds the views, then loadData fetches whatever is missing. The
 * student header comes from the intent when a nickname was passed; otherwise a user-info request
 * runs, and its listener writes the package-visible nickname, age and sex fields back and calls
 * showStudentInfo. The course-schedule response comes back to this activity, which shows the
 * progress text and then either the lesson list or the empty message. The click and network
 * listeners in this package keep a reference to the activity and read or write its fields
 * directly.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.courses.bean.CourseProgressItem;
import com.sydarel.chinesebon_teacher.courses.bean.CourseProgressResponse;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.GridDecoration;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 课程进度
 */
public class CourseProgressActivity extends RightOutBaseAppCompatActivity implements Response.ErrorListener, Response.Listener<CourseProgressResponse> {

    /**
     * Intent extra keys. start writes them and onCreate reads them back under the same names, so
     * the two must change together.
     */
    private static final String EXTRA_STUDENT_ID = "studentId";
    private static final String EXTRA_ORDER_ID = "orderId";
    private static final String EXTRA_AGE = "age";
    private static final String EXTRA_SEX = "sex";
    private static final String EXTRA_NICKNAME = "nickname";
    private static final String EXTRA_PHOTO = "photo";

    private RecyclerView recyclerView;
    private CourseProgressAdapter adapter;
    private TextView progressView;
    private TextView emptyView;

    /**
     * Holds -1 when the intent lacks it. It is passed unchanged to the schedule request.
     */
    private int orderId;

    private TextView nicknameView;
    private TextView ageView;
    private ImageView sexIcon;
    private RoundImageView avatarView;
    private View chatButton;

    /**
     * Path taken from the intent. loadData prepends MobileApi.cdnUrl to it before loading the
     * avatar.
     */
    private String photoUrl;

    /**
     * setEmptyState toggles this layout and emptyView opposite each other, so exactly one of them
     * is visible.
     */
    private View contentLayout;

    /**
     * Puts everything the student header needs into the intent so it can be shown without a
     * network call; a null or empty nickname makes the screen fetch the student info instead.
     * ChineseBon.enterBackward is called on the caller after startActivity.
     */
    public static void start(Activity activity,
                             int studentId,
                             int orderId,
                             String nickname,
                             int age,
                             int sex,
                             String photoUrl) {
        Intent intent = new Intent(activity, CourseProgressActivity.class);
        intent.putExtra(EXTRA_STUDENT_ID, studentId);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_NICKNAME, nickname);
        intent.putExtra(EXTRA_AGE, age);
        intent.putExtra(EXTRA_SEX, sex);
        intent.putExtra(EXTRA_PHOTO, photoUrl);
        activity.startActivity(intent);

        ChineseBon.enterBackward(activity);
    }

    /**
     * Builds text such as 已完成3/10课时 from an item's current and total class numbers. onResponse
     * passes the first item only.
     */
    private void showProgress(CourseProgressItem item) {
        progressView.setText(
                // 已完成x/x课时
                "已完成" + item.getCurClassNum() + "/" + item.getClassNum() + "课时");
    }

    private void setEmptyState(boolean empty) {
        contentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.review_list);
        // A one-column grid lays the lessons out as a vertical list, and GridDecoration spaces
        // them by the horizontal activity margin.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        int margin = getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
        GridDecoration decoration = new GridDecoration(margin);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setFocusable(false);

        progressView = (TextView) findViewById(R.id.progress_text_view);
        emptyView = (TextView) findViewById(R.id.empty_text_view);

        nicknameView = (TextView) findViewById(R.id.nickname_text_view);
        ageView = (TextView) findViewById(R.id.age_text_view);
        avatarView = (RoundImageView) findViewById(R.id.avatar_image_view);
        sexIcon = (ImageView) findViewById(R.id.sex_image_view);
        chatButton = findViewById(R.id.chat_button);
        contentLayout = findViewById(R.id.content_layout);

        // Both listeners keep this activity and read studentId only when tapped.
        chatButton.setOnClickListener(new ChatClickListener(this));

        avatarView.setOnClickListener(new UserCenterClickListener(this));
    }

    /**
     * When studentId is not positive, including the -1 default for a missing extra, no request is
     * made and every view stays as the layout defines it. Otherwise the info, avatar and schedule
     * requests are issued independently and may finish in any order.
     */
    private void loadData() {
        if (studentId > 0) {
            // An empty nickname means the caller had no student info, so it is fetched, and
            // UserInfoListener fills the header later.
            if (TextUtils.isEmpty(nickname)) {
                MobileApi.getUserInfo(
                        new UserInfoListener(this),
                        new UserInfoErrorListener(this),
                        studentId + "");
            } else {
                showStudentInfo();
            }
            // With no photo path no request is made and the avatar keeps its layout image.
            // Volley's getImageListener shows default_avatar while loading and on failure.
            if (!TextUtils.isEmpty(photoUrl)) {
                NetworkManager.getInstance().getImageLoader().get(
                        MobileApi.cdnUrl + photoUrl, ImageLoader.getImageListener(
                                avatarView, R.drawable.default_avatar, R.drawable.default_avatar));
            }
            // This activity serves as both the success and the error listener. The order id is -1
            // if the intent lacked it.
            MobileApi.getCourseSchedule(this, this, studentId + "", orderId);
        }
    }

    /**
     * A failed schedule request leaves the views in their initial state.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(CourseProgressResponse response) {
        // Any code other than SUCCESS is ignored and the views are left unchanged.
        if ("SUCCESS".equals(response.getCode())) {
            List<CourseProgressItem> items = response.getData();
            if (items != null && items.size() > 0) {
                setEmptyState(false);
                // The progress text comes only from the first item, and the list is shown only
                // when that item reports at least one finished class. Example: curClassNum 0 with
                // classNum 10 writes 已完成0/10课时, then setEmptyState(true) hides contentLayout and
                // shows the empty message.
                CourseProgressItem item = items.get(0);
                showProgress(item);
                if (item.getCurClassNum() > 0) {
                    setEmptyState(false);
                    adapter = new CourseProgressAdapter(this, items);
                    recyclerView.setAdapter(adapter);
                } else {
                    setEmptyState(true);
                }
            } else {
                setEmptyState(true);
            }
        }
    }

    /**
     * These fields are package-visible so UserInfoListener can overwrite them and the click
     * listeners can read studentId. Each is -1 when the intent lacked it.
     */
    int studentId;
    int age;
    int sex;
    String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_course_progress);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.title_activity_course_progress);
        }

        // Missing int extras become -1 and missing strings become null. A studentId of -1 stops
        // loadData from making any request, and a null nickname triggers the user-info fetch.
        studentId = getIntent().getIntExtra(EXTRA_STUDENT_ID, -1);
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        age = getIntent().getIntExtra(EXTRA_AGE, -1);
        sex = getIntent().getIntExtra(EXTRA_SEX, -1);
        nickname = getIntent().getStringExtra(EXTRA_NICKNAME);
        photoUrl = getIntent().getStringExtra(EXTRA_PHOTO);

        // Views must be bound before loadData, because loadData may call showStudentInfo and start
        // the avatar load at once.
        initViews();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so Umeng analytics sees when this screen stops being
        // shown.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Called directly by loadData when the intent carried a nickname, and by UserInfoListener
     * after a fetch. A null or empty nickname leaves the name view as it was. Age is shown as a
     * plain number, so -1 appears as -1. Sex 1 selects the boy icon, and any other value,
     * including -1, selects the girl icon.
     */
    final void showStudentInfo() {
        if (!TextUtils.isEmpty(nickname)) {
            nicknameView.setText(nickname);
        }
        ageView.setText(age + "");
        if (sex == 1) {
            sexIcon.setImageResource(R.drawable.boy);
        } else {
            sexIcon.setImageResource(R.drawable.girl);
        }
    }
}
