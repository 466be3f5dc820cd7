package com.sydarel.chinesebon_teacher.user.storage;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullDebugTest {
    @Test
    public void debug() throws Exception {
        TestSupport.server();
        MyStorageAct storage = MyStorageTest.open("teacher@tutorapp.example", "teach123");
        PullToRefreshRecyclerView refresh = storage.findViewById(R.id.user_center_refresh_view);
        RecyclerView list = refresh.getRefreshableView();
        TestSupport.waitFor("the rows", () -> list.getChildCount() == 3);
        MyStorageTest.drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.1f);
        TestSupport.waitFor("the list to settle", () -> !list.canScrollVertically(1));
        System.out.println("DBG footer inner h=" + ((android.view.ViewGroup) refresh.getChildAt(2)).getChildAt(0).getHeight() + " state=" + refresh.getState() + " scrollState=" + list.getScrollState());
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, from = refresh.getHeight() * 0.8f, to = refresh.getHeight() * 0.1f;
        System.out.println("DBG down " + refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0)));
        for (int i = 1; i <= 10; i++) {
            boolean r = refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
            System.out.println("DBG move " + i + " " + r + " state=" + refresh.getState() + " cur=" + refresh.getCurrentMode() + " scrollY=" + refresh.getScrollY() + " canDown=" + list.canScrollVertically(1));
        }
        System.out.println("DBG up " + refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, to, 0)) + " state=" + refresh.getState());
    }
}
