/*
 * Holds a student's nickname and user id as Gson parses them; both stay null when their keys are
 * missing.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.google.gson.annotations.SerializedName;

public class Student {

  @SerializedName("nickname")
  private String nickname;

  @SerializedName("userId")
  private Integer userId;

  public String getNickname() {
    return nickname;
  }

  public Integer getUserId() {
    return userId;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
