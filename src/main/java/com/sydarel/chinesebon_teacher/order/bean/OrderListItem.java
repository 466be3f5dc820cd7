/*
 * Holds one entry of the order list as Gson parses it. The entry carries the amounts, completed
 * class count, order id and status, plus nested Course and Student objects. It is the element type
 * that OrderListResponse fixes for its list.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.google.gson.annotations.SerializedName;

public class OrderListItem {

  /**
   * actualAmount and amount are primitive ints, so a missing key reads as 0 and a fractional JSON
   * number makes the parse fail.
   */
  @SerializedName("actualAmount")
  private int actualAmount;

  @SerializedName("amount")
  private int amount;

  /**
   * The boxed fields completeClassNum, orderId, status and userId stay null when absent, so check
   * them before unboxing.
   */
  @SerializedName("completeClassNum")
  private Integer completeClassNum;

  /**
   * course and student are nested objects parsed into Course and Student, and stay null when the
   * JSON omits them.
   */
  @SerializedName("course")
  private Course course;

  @SerializedName("orderId")
  private Integer orderId;

  @SerializedName("status")
  private Integer status;

  @SerializedName("student")
  private Student student;

  @SerializedName("userId")
  private Integer userId;

  public int getActualAmount() {
    return actualAmount;
  }

  public int getAmount() {
    return amount;
  }

  public Integer getCompleteClassNum() {
    return completeClassNum;
  }

  public Course getCourse() {
    return course;
  }

  public Integer getOrderId() {
    return orderId;
  }

  public Integer getStatus() {
    return status;
  }

  public Student getStudent() {
    return student;
  }

  public Integer getUserId() {
    return userId;
  }

  public void setActualAmount(int actualAmount) {
    this.actualAmount = actualAmount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setCompleteClassNum(Integer completeClassNum) {
    this.completeClassNum = completeClassNum;
  }

  public void setCourse(Course course) {
    this.course = course;
  }

  public void setOrderId(Integer orderId) {
    this.orderId = orderId;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public void setStudent(Student student) {
    this.student = student;
  }

  public void setUserId(Integer userId) {
    this.userId = userId;
  }
}
