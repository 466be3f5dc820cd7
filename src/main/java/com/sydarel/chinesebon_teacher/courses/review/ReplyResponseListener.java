/*
 * Handles the server's answer to a reply submission. It closes the dialog, parses the body as
 * JSON, and on a SUCCESS code fills the row's reply area in place with the current user's
 * nickname, avatar, the typed text and the current time. Any other code toasts the server's
 * message.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import org.json.JSONException;
import org.json.JSONObject;

class ReplyResponseListener implements Response.Listener<String> {
    final ReplySubmitClickListener parent;
    final String content;

    ReplyResponseListener(ReplySubmitClickListener parent, String content) {
        this.parent = parent;
        this.content = content;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed before parsing, so the dialog closes on every outcome, including a body that
        // is not JSON.
        parent.dialog.dismiss();
        try {
            JSONObject json = new JSONObject(response);
            if ("SUCCESS".equals(json.getString("code"))) {
                Toast.makeText(parent.parent.adapter.activity, "回复成功", Toast.LENGTH_SHORT).show();

                // Showing the reply container and hiding the button makes the row look like a
                // replied review without rebinding it through the adapter.
                parent.parent.holder.replyContainer.setVisibility(View.VISIBLE);
                parent.parent.holder.replyButton.setVisibility(View.GONE);
                parent.parent.holder.replyNickname.setText(ChineseBon.currentUser.getNickname());
                parent.parent.holder.replyContent.setText(content);

                String time = ChineseBon.formatDate(System.currentTimeMillis());
                parent.parent.holder.replyTime.setText(time);

                String url = ChineseBon.currentUser.getImageUrl();
                ImageLoader loader = NetworkManager.getInstance().getImageLoader();
                if (!TextUtils.isEmpty(url)) {
                    if (!url.startsWith("http")) {
                        url = MobileApi.cdnUrl + url;
                    }

                    ImageLoader.ImageListener listener = ImageLoader.getImageListener(
                            parent.parent.holder.replyAvatar,
                            R.drawable.photo_default,
                            R.drawable.photo_default
                    );
                    // Volley decodes the avatar at no more than 80 by 80 pixels; photo_default
                    // shows while loading and on failure.
                    loader.get(url, listener, 80, 80);
                } else {
                    parent.parent.holder.replyAvatar.setImageResource(R.drawable.photo_default);
                }
            } else {
                Toast.makeText(parent.parent.adapter.activity, json.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that is not JSON, or one missing the code or message key, only prints the
            // trace, so the user sees no toast.
            e.printStackTrace();
        }
    }
}
