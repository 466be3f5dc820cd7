/*
 * Rebuilds VideoItem objects from a Parcel through the protected constructor, and makes typed
 * arrays whose slots start null.
 */
package com.sydarel.chinesebon_teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoItemCreator implements Parcelable.Creator<VideoItem> {

    @Override
    public VideoItem createFromParcel(Parcel source) {
        return new VideoItem(source);
    }

    @Override
    public VideoItem[] newArray(int size) {
        return new VideoItem[size];
    }
}
