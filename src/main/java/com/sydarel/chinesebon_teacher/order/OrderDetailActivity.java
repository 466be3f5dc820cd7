/*
 * Shows one order to the teacher. It is started with an order id and status, builds its views,
 * shows the loading view and asks MobileApi for the order detail. The response listener stores the
 * result in orderDetail and calls bindOrderDetail, which fills in the product, the student,
 * pricing, progress, the record list and the refund card. The error listener only ends loading and
 * shows a toast. The chat, course detail and avatar handlers read orderDetail and do nothing until
 * it is set. initViews must run before loadOrderDetail because the listeners and showLoading use
 * the view fields it assigns.
 */
package com.sydarel.chinesebon_teacher.order;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.order.bean.OrderDetail;
import com.sydarel.chinesebon_teacher.order.bean.OrderRecordItem;
import com.sydarel.chinesebon_teacher.order.bean.RefundInfo;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;
import com.sydarel.chinesebon_teacher.widget.ScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class OrderDetailActivity extends RightOutBaseAppCompatActivity implements View.OnClickListener {
    /**
     * Puts orderId and status in the intent extras that onCreate reads back, then calls
     * ChineseBon.enterBackward on the launching activity after starting this one.
     */
    public static void start(Activity activity, int orderId, int status) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("status", status);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    private RoundImageView avatarImage;
    private ImageView courseImage;

    private TextView nicknameText;
    private TextView ageText;
    private ImageView sexIcon;

    private TextView unitPriceText;
    private TextView singleHourText;
    private TextView classNumText;
    private TextView totalHourText;
    private TextView amountText;
    private TextView progressText;
    private TextView incomeText;

    private TextView statusText;
    private TextView incomeLabelText;

    private TextView productNameText;

    private TextView orderNoText;
    private TextView createTimeText;

    private View courseDetailButton;
    private View chatButton;

    private ScrollListView recordList;
    private TextView recordEmptyText;


    private CardView refundCard;
    private TextView refundTimeText;
    private TextView refundReasonText;

    /**
     * Read from the launch intent in onCreate; -1 is used when the extra is missing.
     */
    private int orderId;
    /**
     * Defaults to 3 when absent. It is used as an index into the order_status string array, so it
     * must lie within that array's bounds.
     */
    private int status;
    /**
     * Null until a successful response arrives. It is package-visible so the response listener can
     * set it and the avatar listener can read it.
     */
    OrderDetail orderDetail;
    private OrderRecordAdapter recordAdapter;

    /**
     * The record list from the last bound detail, handed to recordAdapter without copying.
     */
    private List<OrderRecordItem> records;


    // Switches between the loading view and the content, cross-fading where animations are available.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    void showLoading(final boolean show) {
        // On HONEYCOMB_MR2 and later both views fade over the system short animation time. The end
        // listeners apply each view's final visibility once its fade completes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            contentView.setVisibility(show ? View.GONE : View.VISIBLE);
            contentView.animate().setDuration(duration)
                    .alpha(show ? 0 : 1)
                    .setListener(new HideContentAnimListener(this, show));

            // The loading view fades the opposite way from the content: to alpha 1 when showing,
            // to 0 when hiding.
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            loadingView.animate().setDuration(duration)
                    .alpha(show ? 1 : 0)
                    .setListener(new ShowLoadingAnimListener(this, show));
        } else {
            // Older versions switch both visibilities at once, with no fade.
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            contentView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Both are assigned in initViews and read by HideContentAnimListener and
     * ShowLoadingAnimListener, hence package visibility.
     */
    View loadingView;
    View contentView;

    private void loadOrderDetail() {
        // The request is asynchronous. Its outcome arrives in OrderDetailResponseListener or
        // OrderDetailErrorListener, and each of them ends the loading state.
        MobileApi.getOrderDetail(new OrderDetailResponseListener(this), new OrderDetailErrorListener(this), orderId);
    }

    /**
     * Copies orderDetail into the views. A null detail leaves every view as initViews left it.
     */
    final void bindOrderDetail() {
        if (orderDetail != null) {
            productNameText.setText(orderDetail.getProductName());

            ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
            String avatarPath = orderDetail.getUserImgage();
            if (!TextUtils.isEmpty(avatarPath)) {
                // Relative paths are prefixed with cdnUrl, and a path starting with "http" is used
                // as is; for example "/a.jpg" becomes cdnUrl + "/a.jpg". The avatar is requested
                // at most 75 by 75, with default_avatar as both placeholder and error image.
                String url = avatarPath.startsWith("http") ? avatarPath : MobileApi.cdnUrl + avatarPath;
                imageLoader.get(url, ImageLoader.getImageListener(avatarImage, R.mipmap.default_avatar, R.mipmap.default_avatar), 75, 75);
            }
            String imgUrl = orderDetail.getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                String url = imgUrl.startsWith("http") ? imgUrl : MobileApi.cdnUrl + imgUrl;
                // The course image follows the same URL rule and is requested at most 240 by 135,
                // with the course default image as placeholder and error image.
                imageLoader.get(url, ImageLoader.getImageListener(courseImage, R.mipmap.course_default_img, R.mipmap.course_default_img), 240, 135);
            }
            nicknameText.setText(orderDetail.getNickname());
            // Sex 0 shows the male icon; every other value shows the female icon.
            if (orderDetail.getSex() == 0) {
                sexIcon.setImageResource(R.mipmap.user_sex_male);
            } else {
                sexIcon.setImageResource(R.mipmap.user_sex_female);
            }
            // Concatenating with an empty string turns the int age into text.
            ageText.setText(orderDetail.getAge() + "");

            // A null actual income is shown as 0 instead of being unboxed. The formatted string is
            // written to both incomeText and incomeLabelText.
            float actual = orderDetail.getActualIncome() == null ? 0 : orderDetail.getActualIncome();
            final String income = ChineseBon.formatDollarPrice(actual);

            unitPriceText.setText(ChineseBon.formatDollarPrice(orderDetail.getUnitPrice()));
            singleHourText.setText(orderDetail.getSingleHour() + "分钟");
            classNumText.setText(orderDetail.getClassNum() + "次课");
            totalHourText.setText(orderDetail.getTotalHour() + "分钟");
            amountText.setText(ChineseBon.formatDollarPrice(orderDetail.getAmount()));

            // For 3 of 10 classes done this reads 已完成3/10课时.
            progressText.setText("已完成" + orderDetail.getCurrClassNum() + "/" + orderDetail.getClassNum() + "课时");
            incomeText.setText("实收金额 " + income);

            orderNoText.setText(orderDetail.getOrderNo() + "");
            createTimeText.setText(ChineseBon.formatDate(orderDetail.getCreateTime()));

            // The status shown comes from the launch intent, not from orderDetail.
            statusText.setText(getResources().getStringArray(R.array.order_status)[status]);

            incomeLabelText.setText("实收金额 " + income);

            records = orderDetail.getRecords();
            // With records, the adapter gets the list and the order's class count. Otherwise the
            // empty text takes the list's place.
            if (records.size() > 0) {
                recordEmptyText.setVisibility(View.GONE);
                recordList.setVisibility(View.VISIBLE);
                recordAdapter = new OrderRecordAdapter(this, records, orderDetail.getClassNum());
                recordList.setAdapter(recordAdapter);
            } else {
                recordEmptyText.setVisibility(View.VISIBLE);
                recordList.setVisibility(View.GONE);
            }

            RefundInfo refundInfo = orderDetail.getRefundInfo();
            // The card is shown only for a refund with a positive id. Nothing here hides it, so in
            // every other case its layout visibility stays as it was.
            if (refundInfo != null && refundInfo.getRefundId() > 0) {
                refundCard.setVisibility(View.VISIBLE);
                refundTimeText.setText(ChineseBon.formatDate(refundInfo.getCreateDatetime()));
                refundReasonText.setText(refundInfo.getReason());
            }
        }
    }

    /**
     * Looks up each view once and must run after setContentView. It ends by showing the loading
     * view and wiring the click handlers: the activity itself handles income, course detail and
     * chat, and a separate listener handles the avatar.
     */
    private void initViews() {
        nicknameText = (TextView) findViewById(R.id.nickname_text);
        ageText = (TextView) findViewById(R.id.age_text);
        avatarImage = (RoundImageView) findViewById(R.id.avatar_image);
        sexIcon = (ImageView) findViewById(R.id.sex_icon);
        recordEmptyText = (TextView) findViewById(R.id.record_empty_text);
        recordList = (ScrollListView) findViewById(R.id.record_list);
        recordList.setFocusable(false);

        statusText = (TextView) findViewById(R.id.status_text);
        incomeLabelText = (TextView) findViewById(R.id.income_label_text);

        productNameText = (TextView) findViewById(R.id.product_name_text);

        unitPriceText = (TextView) findViewById(R.id.unit_price_text);
        singleHourText = (TextView) findViewById(R.id.single_hour_text);
        classNumText = (TextView) findViewById(R.id.class_num_text);
        totalHourText = (TextView) findViewById(R.id.total_hour_text);
        amountText = (TextView) findViewById(R.id.amount_text);
        incomeText = (TextView) findViewById(R.id.income_text);
        progressText = (TextView) findViewById(R.id.progress_text);

        orderNoText = (TextView) findViewById(R.id.order_no_text);
        createTimeText = (TextView) findViewById(R.id.create_time_text);

        courseImage = (ImageView) findViewById(R.id.course_image);
        chatButton = findViewById(R.id.chat_button);
        courseDetailButton = findViewById(R.id.course_detail_button);

        refundCard = (CardView) findViewById(R.id.refund_card);
        refundTimeText = (TextView) findViewById(R.id.refund_time_text);
        refundReasonText = (TextView) findViewById(R.id.refund_reason_text);

        contentView = findViewById(R.id.content_layout);
        loadingView = findViewById(R.id.loading_layout);
        // Loading is shown before the request starts; the response or error listener reverses it.
        showLoading(true);

        incomeText.setOnClickListener(this);

        courseDetailButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        avatarImage.setOnClickListener(new OrderDetailAvatarClickListener(this));
    }

    private void showDialog() {
        AlertDialog mDialog = new AlertDialog.Builder(this, R.style.Theme_InfoDialog).create();
        mDialog.show();
        // The custom layout is set after show(), once the dialog has been created, so it fills the
        // shown dialog.
        mDialog.setContentView(R.layout.dialog_order_income);
    }

    @Override
    public void onClick(View v) {
        // Chat and course detail do nothing until orderDetail has loaded. The income text opens
        // its dialog at any time.
        switch (v.getId()) {
            case R.id.chat_button:
                if (orderDetail != null) {
                    ChatActivity.start(this, String.valueOf(orderDetail.getUserId()));
                }
                break;
            case R.id.course_detail_button:
                if (orderDetail != null) {
                    CourseDetailActivity.start(this, orderDetail.getCourseId());
                }
                break;
            case R.id.income_text:
                showDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.order_detail);
        }
        orderId = getIntent().getIntExtra("orderId", -1);
        status = getIntent().getIntExtra("status", 3);

        // The views must exist before loading starts, since the listeners write into them.
        initViews();
        loadOrderDetail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause and resume is forwarded to MobclickAgent after the superclass call.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
