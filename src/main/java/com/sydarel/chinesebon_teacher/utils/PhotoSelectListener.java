/*
 * Links the photo selection dialog to a PhotoPicker: choosing Photo opens the gallery and choosing
 * Camera opens the camera, while any other type does nothing.
 */
package com.sydarel.chinesebon_teacher.utils;

import com.sydarel.chinesebon_teacher.widget.PhotoSelectDialog;

class PhotoSelectListener implements PhotoSelectDialog.OnItemClickListener {
    final PhotoPicker picker;

    PhotoSelectListener(PhotoPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(PhotoSelectDialog.Type type) {
        if (type == PhotoSelectDialog.Type.Photo) {
            picker.openGallery();
        } else if (type == PhotoSelectDialog.Type.Camera) {
            picker.openCamera();
        }
    }
}
