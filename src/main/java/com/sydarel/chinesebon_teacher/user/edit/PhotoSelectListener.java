/*
 * Routes a choice from PhotoSelectDialog to EditInfoAct: the Photo item opens the gallery, the
 * Camera item opens the camera, and any other type is ignored.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import com.sydarel.chinesebon_teacher.widget.PhotoSelectDialog;

class PhotoSelectListener implements PhotoSelectDialog.OnItemClickListener {

    final EditInfoAct activity;

    PhotoSelectListener(EditInfoAct activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(PhotoSelectDialog.Type type) {
        if (type == PhotoSelectDialog.Type.Photo) {//选择相册
            activity.openGallery();
        } else if (type == PhotoSelectDialog.Type.Camera) {//相机
            activity.openCamera();
        }
    }
}
