/*
 * Handles a failed course-list request by hiding the loading indicator and stepping the page
 * counter back.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CourseListErrorListener implements Response.ErrorListener {

    final CourseManagerItemFragment fragment;

    CourseListErrorListener(CourseManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.fragment.dismissLoading();
        // The empty state shows only if no list exists yet or page 1 failed; if page 3 fails, the
        // list stays and the counter returns to 2.
        this.fragment.setEmptyState(this.fragment.adapter == null || this.fragment.pageNumber == 1);
        // The failed page is asked for again on the next pull.
        if (this.fragment.pageNumber > 1) {
            this.fragment.pageNumber--;
        }
    }
}
