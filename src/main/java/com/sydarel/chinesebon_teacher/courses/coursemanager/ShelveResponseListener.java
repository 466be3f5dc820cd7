/*
 * Reads the shelve reply as JSON. A SUCCESS code shows a toast, removes the item from the
 * adapter's list and refreshes it. Any other code shows the server's message.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ShelveResponseListener implements Response.Listener<String> {

    final ShelveClickListener listener;

    ShelveResponseListener(ShelveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(final String response) {
        try {
            JSONObject resObject = new JSONObject(response);
            if ("SUCCESS".equals(resObject.getString("code"))) {
                Toast.makeText(listener.adapter.context, "上架成功", Toast.LENGTH_SHORT).show();
                listener.adapter.items.remove(listener.item);
                listener.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(listener.adapter.context, resObject.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
