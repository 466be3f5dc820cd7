/*
 * Counts a failed contact request as finished so the loader's wait loop can end, and leaves that
 * contact out of the list.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContactErrorListener implements Response.ErrorListener
{
    final LoadContactsTask task;

    ContactErrorListener(LoadContactsTask task)
    {
        this.task = task;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        //失败的请求也不再等待
        task.pendingCount.decrementAndGet();
    }
}
