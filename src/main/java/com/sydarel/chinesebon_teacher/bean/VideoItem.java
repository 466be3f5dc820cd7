/*
 * Holds one video's id, url, cover and duration, and can be written to and rebuilt from an Android
 * Parcel.
 */
package com.sydarel.chinesebon_teacher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoItem implements Parcelable{

	private int id;
	private String url;
	private String cover;
	private long duration;
	public String getCover() {
		return cover;
	}

	public long getDuration() {
		return duration;
	}

	public int getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	/** Implement the Parcelable interface method below */  
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this public static field by name to rebuild VideoItem objects, and
	 * VideoItemCreator calls the Parcel constructor.
	 */
	public static final Parcelable.Creator<VideoItem> CREATOR = new VideoItemCreator();


	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// The write order int, String, String, long must match the reads in VideoItem(Parcel)
		// exactly. A new field has to be added at the same position in both.
		dest.writeInt(id);
		dest.writeString(url);
		dest.writeString(cover);
		dest.writeLong(duration);
	}

	protected VideoItem(Parcel in) {
		id = in.readInt();
		url = in.readString();
		cover = in.readString();
		duration = in.readLong();
	}

}
