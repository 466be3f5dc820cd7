/*
 * Checks edge rules of the order screens: an empty status tab, paging past the last page, a
 * recycled list card, a refunded order and an order id the server does not know. It reuses
 * OrdersTest's static helpers to sign in, open orders, select a tab and open a detail. The waits
 * built into those helpers therefore apply here too.
 */
package com.sydarel.chinesebon_teacher.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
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
        // Only the server is started here; sign-in happens inside the OrdersTest helpers.
        TestSupport.server();
    }

    @Test
    public void anEmptyTabShowsTheLoadingViewAndTheLastPageStopsPaging() throws Exception {
        OrderManagerActivity orders = OrdersTest.openOrders();
        // Tab 4 has no orders, so its page keeps the loading view visible and never shows the
        // pull-to-refresh list.
        OrderManagerItemFragment refunded = OrdersTest.tab(orders, 4);
        assertEquals(View.VISIBLE, refunded.getView().findViewById(R.id.order_loading).getVisibility());
        assertEquals(View.GONE, refunded.pullToRefreshView.getVisibility());

        OrderManagerItemFragment all = OrdersTest.tab(orders, 0);
        // Pulling up on the all tab asks for the next page. No more orders come back, so a toast
        // says so and page stays at 1.
        new OrderRefreshListener(all).onPullUpToRefresh(all.pullToRefreshView);
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(1, all.page);
    }

    @Test
    public void aReusedCardDropsTheImageOfACourseWithoutOne() throws Exception {
        OrderManagerItemFragment all = OrdersTest.tab(OrdersTest.openOrders(), 0);
        // A holder is created and bound by hand, not through layout, so the same holder can be
        // bound again to another row the way a recycled card is.
        RecyclerView.ViewHolder holder = all.adapter.createViewHolder(all.recyclerView, 0);
        all.adapter.bindViewHolder(holder, 0);
        View card = holder.itemView;
        // Measures the card at an exact width of 1080 pixels with free height, then lays it out at
        // its measured height, so the second bind runs on a sized view as it would on screen.
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        card.layout(0, 0, 1080, card.getMeasuredHeight());
        // Row 1's course image URL is emptied. Binding row 1 into the holder that showed row 0
        // must replace row 0's image with the default resource, not keep the old image.
        all.items.get(1).getCourse().setImgUrl("");
        all.adapter.bindViewHolder(holder, 1);
        Drawable shown = ((ImageView) card.findViewById(R.id.course_text)).getDrawable();
        // A null drawable maps to 0, so the assert fails with a message instead of throwing.
        assertEquals(R.mipmap.course_default_img, shown == null ? 0 : Shadows.shadowOf(shown).getCreatedFromResId());
    }

    @Test
    public void aRefundedOrderShowsItsRefundAndAMaleStudent() throws Exception {
        // Row 0 of tab 3 is a refunded order. Its detail shows the refund card with its reason,
        // and the male icon for the student.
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
        // The detail is built directly with an order id the server does not have, so no list is
        // involved.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", 999).putExtra("status", 1);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestSupport.waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("加载失败，请重试", ShadowToast.getTextOfLatestToast());
        // After the failure toast the content layout is still visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.content_layout).getVisibility());
    }
}
