/*
 * Receives Volley errors for the contact-info request made in ChatActivity.loadContact; an error
 * does nothing, so any locally stored contact stays in use.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChatErrorListener implements Response.ErrorListener {

    private final ChatActivity activity;

    ChatErrorListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
