/*
 * Handles the server's reply to the off-shelf request. On code "SUCCESS" it shows a toast, removes
 * the item at the stored position from the adapter's list, refreshes the list and sends what = 1
 * to the adapter's handler. Any other code shows the server's "message" text. In every path,
 * including a reply that cannot be parsed, the dialog is closed.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.os.Message;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OffShelfResponseListener implements Response.Listener<String> {
    final OffShelfConfirmListener listener;

    OffShelfResponseListener(OffShelfConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws JSONException when "code" is missing or the body is not JSON. The
            // catch below closes the dialog in that case.
            String resultCode = jsonObject.getString("code");
            if ("SUCCESS".equals(resultCode)) {
                Toast.makeText(listener.listener.adapter.context, "下架成功", Toast.LENGTH_SHORT).show();

                // Removes the item by the index stored at bind time, then redraws the whole list.
                listener.listener.adapter.items.remove(listener.listener.position);
                listener.listener.adapter.notifyDataSetChanged();
                Message msg = Message.obtain();
                msg.what = 1;
                listener.listener.adapter.handler.sendMessage(msg);
                listener.dialog.dismiss();
            } else {
                // A missing "message" key also throws and ends in the catch.
                Toast.makeText(listener.listener.adapter.context,
                        jsonObject.getString("message"),
                        Toast.LENGTH_SHORT).show();
                listener.dialog.dismiss();
            }
        } catch (JSONException e) {
            listener.dialog.dismiss();
            e.printStackTrace();
        }
    }
}
