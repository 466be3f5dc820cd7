/*
 * Exercises the order screens: the orders in each status tab, one order's detail, and the buttons
 * that leave that detail. The static helpers chain together and OrderRulesTest reuses them. They
 * sign in, wait for the teacher to be verified, open orders, select a tab, wait for its fragment
 * to answer, bind a row by hand and click it. Server replies arrive asynchronously, so each helper
 * waits through TestSupport.waitFor.
 */
package com.sydarel.chinesebon_teacher.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs H1-H3: my orders by status, an order's detail, act on an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /** Signs in and taps the orders entry of the home screen. */
    static OrderManagerActivity openOrders() throws Exception {
        // The orders entry is tapped only after ChineseBon.isUserAuthed turns true.
        Activity home = TestSupport.signIn();
        TestSupport.waitFor("a verified teacher", ChineseBon::isUserAuthed);
        home.findViewById(R.id.cm_orderIcon).performClick();
        return TestSupport.launch(TestSupport.nextStarted(home));
    }

    /** Selects the tab and waits until its page has answered. */
    static OrderManagerItemFragment tab(OrderManagerActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // One-element array, so the lambda, which can only capture effectively final locals, can
        // hand the found fragment back.
        OrderManagerItemFragment[] page = new OrderManagerItemFragment[1];
        TestSupport.waitFor("order tab " + position, () -> {
            // FragmentPagerAdapter tags each page's fragment as android:switcher:<pager
            // id>:<position>, so the tab's fragment is found by that tag.
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
            page[0] = (OrderManagerItemFragment) f;
            // Done once the fragment has a view and either its adapter is set, meaning orders
            // arrived, or its loading view is visible, meaning the tab is empty.
            return f != null && f.getView() != null && (page[0].adapter != null
                    || f.getView().findViewById(R.id.order_loading).getVisibility() == View.VISIBLE);
        });
        return page[0];
    }

    /**
     * Creates and binds a holder for one position without scrolling, so a row can be read or
     * clicked even when the list was never laid out.
     */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Selects the given tab, clicks the order layout of the given row and launches the detail that
     * was started. Returns once the detail has loaded its order.
     */
    static OrderDetailActivity openDetail(OrderManagerActivity orders, int tab, int position) throws Exception {
        row(tab(orders, tab).recyclerView, position).findViewById(R.id.order_layout).performClick();
        OrderDetailActivity detail = TestSupport.launch(TestSupport.nextStarted(orders));
        TestSupport.waitFor("the order detail", () -> detail.orderDetail != null);
        return detail;
    }

    @Test
    public void h1_listsMyOrdersByStatus() throws Exception {
        OrderManagerActivity orders = openOrders();
        RecyclerView all = tab(orders, 0).recyclerView;
        // The all tab holds three orders. Row 0 is a refund in progress, so it shows 0.00 received
        // against a 2400.00 total.
        assertEquals(3, all.getAdapter().getItemCount());
        View newest = row(all, 0);
        assertEquals("Tom", text(newest, R.id.student_name_text));
        assertEquals("退款中", text(newest, R.id.order_status_text));
        assertEquals("少儿汉语入门", text(newest, R.id.order_product_name_text));
        assertEquals("实收$ 0.00", text(newest, R.id.order_amount_text));
        assertEquals("/总价$ 2400.00", text(newest, R.id.actual_amount_text));
        // The progress text shows completed over total lessons, here 3 of 10.
        assertEquals("已完成3/10课时", text(row(all, 1), R.id.order_progress_text));

        RecyclerView done = tab(orders, 2).recyclerView;
        // Tab 2 holds only one order.
        assertEquals(1, done.getAdapter().getItemCount());
        assertEquals("HSK 一级冲刺", text(row(done, 0), R.id.order_product_name_text));
    }

    @Test
    public void h2_showsAnOrdersDetail() throws Exception {
        OrderDetailActivity detail = openDetail(openOrders(), 1, 0);
        View page = detail.findViewById(R.id.content_layout);
        // Row 0 of tab 1 passes order id 501 in its intent.
        assertEquals(501, detail.getIntent().getIntExtra("orderId", 0));
        assertEquals("Lily", text(page, R.id.nickname_text));
        assertEquals("进行中", text(page, R.id.status_text));
        assertEquals("$ 240.00", text(page, R.id.unit_price_text));
        assertEquals("25分钟", text(page, R.id.single_hour_text));
        assertEquals("10次课", text(page, R.id.class_num_text));
        // The total time follows from the numbers above it: 10 lessons of 25 minutes give 250
        // minutes.
        assertEquals("250分钟", text(page, R.id.total_hour_text));
        assertEquals("已完成3/10课时", text(page, R.id.progress_text));
        assertEquals("实收金额 $ 1920.00", text(page, R.id.income_text));
        assertEquals("TO202405010001", text(page, R.id.order_no_text));
        assertEquals(1, ((android.widget.ListView) detail.findViewById(R.id.record_list)).getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.refund_card).getVisibility());

        // Tapping the income amount opens a dialog, checked only as showing and having content.
        detail.findViewById(R.id.income_text).performClick();
        android.app.Dialog income = ShadowDialog.getLatestDialog();
        assertEquals(true, income.isShowing());
        assertNotNull(income.findViewById(android.R.id.content));
    }

    @Test
    public void h3_actsOnAnOrder() throws Exception {
        OrderDetailActivity detail = openDetail(openOrders(), 1, 0);
        // Chat and the student's user page both get the student's id 201 as a string extra. The
        // course page gets course id 401 as an int extra.
        detail.findViewById(R.id.chat_button).performClick();
        Intent chat = TestSupport.nextStarted(detail);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("201", chat.getStringExtra("userId"));

        detail.findViewById(R.id.course_detail_button).performClick();
        Intent course = TestSupport.nextStarted(detail);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(401, course.getIntExtra("courseId", 0));

        detail.findViewById(R.id.avatar_image).performClick();
        Intent student = TestSupport.nextStarted(detail);
        assertEquals(UserCenterActivity.class.getName(), student.getComponent().getClassName());
        assertEquals("201", student.getStringExtra("userId"));
    }
}
