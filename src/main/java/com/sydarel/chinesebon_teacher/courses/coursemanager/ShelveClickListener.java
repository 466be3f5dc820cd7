/*
 * Handles a tap on a course row's shelve button. It shows a fixed toast, then calls
 * MobileApi.enterCourse with the current user's id and the item's product id. It passes itself to
 * both response listeners, so they can reach the adapter, position and item held here.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.view.View;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;

/**
 *上架
 */
class ShelveClickListener implements View.OnClickListener {
    final CourseListAdapter adapter;
    final int position;
    final CourseListItem item;

    ShelveClickListener(CourseListAdapter adapter, int position, CourseListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    /**
     * The toast appears before the request is sent, so it shows whatever the result. The answer
     * goes to ShelveResponseListener and failures go to IgnoreErrorListener.
     */
    @Override
    public void onClick(View v) {
        Toast.makeText(adapter.context,"上架此课",Toast.LENGTH_SHORT).show();
        MobileApi.enterCourse(
                new ShelveResponseListener(this),
                new IgnoreErrorListener(this),
                ChineseBon.currentUser.getUserId() + "",
                item.getProductId()
        );
    }
}
