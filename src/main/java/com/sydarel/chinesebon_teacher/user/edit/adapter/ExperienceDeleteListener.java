/*
 * One instance per bound row is the click listener and both Volley callbacks for the request it
 * starts. The reply is parsed as JSON, and only a SUCCESS code changes the adapter.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Deletes one experience on the server. On SUCCESS the experience leaves the adapter's list and
 * its row goes; otherwise the server's message is shown.
 */
class ExperienceDeleteListener implements View.OnClickListener, Response.Listener<String>,
        Response.ErrorListener {

    final ExperienceAdapter adapter;
    final Experience experience;

    ExperienceDeleteListener(ExperienceAdapter adapter, Experience experience) {
        this.adapter = adapter;
        this.experience = experience;
    }

    @Override
    public void onClick(View view) {
        // The experience id is sent as a string.
        MobileApi.deleteTeacherExpInfo(this, this, "" + experience.getExpId());
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("code").equals("SUCCESS")) {
                // remove matches by equals and removes the first match. If the item is already
                // gone, nothing is removed, but the adapter is still notified.
                adapter.experiences.remove(experience);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(adapter.activity, "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // An unparsable reply is only logged, and the list stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(adapter.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
