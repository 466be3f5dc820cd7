/*
 * Holds one order record entry as a float cash amount and a long createTime. OrderRecordAdapter
 * turns createTime into a Date, so it counts milliseconds since the epoch.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.google.gson.annotations.SerializedName;

public class OrderRecordItem {

  @SerializedName("cash")
  private float cash;

  @SerializedName("createTime")
  private long createTime;

  public float getCash() {
    return cash;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCash(float cash) {
    this.cash = cash;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }
}
