/*
 * Hides VideoListActivity's tip banner when the close icon this listener is attached to is tapped.
 */
package com.sydarel.chinesebon_teacher.video;

import android.view.View;

class CloseTipListener implements View.OnClickListener {

    final VideoListActivity activity;

    CloseTipListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.tipLayout.setVisibility(View.GONE);
    }
}
