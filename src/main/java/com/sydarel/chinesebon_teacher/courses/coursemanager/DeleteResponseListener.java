/*
 * Reads the delete reply as JSON. A SUCCESS code removes the course from the adapter's list and
 * refreshes it. Any other code shows the server's message. The dialog is dismissed after either
 * outcome and also when the body does not parse.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class DeleteResponseListener implements Response.Listener<String> {

    final ConfirmDeleteClickListener owner;

    DeleteResponseListener(ConfirmDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(final String response) {
        JSONObject responseObject = null;
        try {
            responseObject = new JSONObject(response);
            // getString throws JSONException if code is missing, which sends control to the catch
            // block.
            if ("SUCCESS".equals(responseObject.getString("code"))) {
                Toast.makeText(owner.owner.adapter.context, "删除成功", Toast.LENGTH_SHORT).show();
                // As with the shelve reply, the course leaves the adapter's list.
                owner.owner.adapter.items.remove(owner.owner.course);
                owner.owner.adapter.notifyDataSetChanged();
                owner.dialog.dismiss();
            } else {
                // A reply without a message field also throws here and ends in the catch block.
                Toast.makeText(owner.owner.adapter.context, responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                owner.dialog.dismiss();
            }
        } catch (JSONException e) {
            owner.dialog.dismiss();
            e.printStackTrace();
        }
    }
}
