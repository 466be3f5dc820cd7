/*
 * Turns a course-list reply into list content. The JSON body is parsed into a list response. The
 * first page builds a new adapter, and later pages append to the existing one. It shares the
 * fragment's adapter, pageNumber and noMoreData with the refresh and error listeners.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

import java.util.List;

class CourseListResponseListener implements Response.Listener<String> {

    final CourseManagerItemFragment fragment;

    CourseListResponseListener(CourseManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String response) {
        this.fragment.dismissLoading();
        if (response != null) {
            ListResponse<CourseListItem> listResponse = null;
            try {
                // The type token keeps the generic item type, which a plain class literal would
                // lose to erasure.
                listResponse = new Gson().fromJson(response, new CourseListTypeToken(this).getType());
            } catch (JsonSyntaxException e) {
                // A body that is not JSON, such as an error page, is handled as a page without items.
                e.printStackTrace();
            }
            List<CourseListItem> items = listResponse == null ? null : listResponse.getData();
            // first page or no adapter yet: build a new adapter, otherwise append the next page
            if (this.fragment.adapter == null || this.fragment.pageNumber <= 1) {
                // A first page counts as empty when its first item has no user id, even if the
                // list has entries.
                if (items != null && items.size() > 0 && items.get(0).getUserId() != null) {
                    this.fragment.setEmptyState(false);
                    this.fragment.adapter = new CourseListAdapter(this.fragment.getContext(), items, this.fragment.position,this.fragment.handler);
                    this.fragment.listView.getRefreshableView().setAdapter(this.fragment.adapter);
                    // A page shorter than 20 items is taken as the last: 20 items keep paging on,
                    // while 12 stop it.
                    this.fragment.noMoreData = items.size() < 20;
                } else {
                    this.fragment.setEmptyState(true);
                }
            } else {
                if (items != null && items.size() > 0) {
                    this.fragment.adapter.addItems(items);
                    this.fragment.adapter.notifyDataSetChanged();
                }
                // A null or empty later page also ends paging, and the shown list is left as it
                // was.
                this.fragment.noMoreData = (items == null || items.size() < 20);
            }
        }
    }
}
