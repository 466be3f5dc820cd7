package com.sydarel.chinesebon_teacher.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Rules under jobs H1 and H2: empty and last pages, refunds, an unknown order. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @Test
    public void anEmptyTabShowsTheLoadingViewAndTheLastPageStopsPaging() throws Exception {
        OrderManagerActivity orders = OrdersTest.openOrders();
        OrderManagerItemFragment refunded = OrdersTest.tab(orders, 4);
        assertEquals(View.VISIBLE, refunded.getView().findViewById(R.id.order_loading).getVisibility());
        assertEquals(View.GONE, refunded.pullToRefreshView.getVisibility());

        OrderManagerItemFragment all = OrdersTest.tab(orders, 0);
        new OrderRefreshListener(all).onPullUpToRefresh(all.pullToRefreshView);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(1, all.page);
    }

    @Test
    public void aRefundedOrderShowsItsRefundAndAMaleStudent() throws Exception {
        OrderDetailActivity detail = OrdersTest.openDetail(OrdersTest.openOrders(), 3, 0);
        View page = detail.findViewById(R.id.content_layout);
        assertEquals("Tom", OrdersTest.text(page, R.id.nickname_text));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.refund_card).getVisibility());
        assertEquals("时间冲突", OrdersTest.text(page, R.id.refund_reason_text));
        assertEquals(R.mipmap.user_sex_male, Shadows.shadowOf(((ImageView) detail.findViewById(R.id.sex_icon))
                .getDrawable()).getCreatedFromResId());
    }

    @Test
    public void anUnknownOrderSaysLoadingFailed() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", 999).putExtra("status", 1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("加载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_layout).getVisibility());
    }
}
