/*
 * Forwards a click on the gallery button to ChatActivity.openGallery, which launches an image
 * picker for the current chat.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {

    private final ChatActivity activity;

    GalleryClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.openGallery();
    }
}
