/*
 * Gson data holder for one carousel entry: an enable flag, a link, a picture URL and a title. Each
 * field maps to the JSON key of the same name.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class Carousel {

	public Integer getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(final Integer isEnable) {
		this.isEnable = isEnable;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * An Integer rather than an int, so a missing key stays null instead of becoming 0.
	 */
	@SerializedName("isEnable")
	private Integer isEnable; // 是否启用
	@SerializedName("linkUrl")
	private String linkUrl; // 图片链接

	@SerializedName("picUrl")
	private String picUrl; //图片链接
	@SerializedName("title")
	private String title; // 图片标题
}
