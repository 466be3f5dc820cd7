/*
 * Holds the full detail of one order as Gson parses it from JSON. The detail covers the amounts
 * paid and earned, class and hour counts, the product and student, and the creation time. It also
 * holds the per-lesson records and any refund information. The class has no logic beyond
 * accessors, so every rule about its values comes from how Gson fills boxed versus primitive
 * fields.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetail {

  /**
   * Boxed Integer fields such as this one stay null when the key is missing from the JSON.
   * Primitive fields such as amount and createTime fall back to zero instead. Callers that unbox
   * getActualIncome, getClassNum, getPaidAmount or the hour counts must check for null first.
   */
  @SerializedName("actualIncome")
  private Integer actualIncome;

  /**
   * age, courseId, nickname, sex, userId and userImgage carry no annotation, so their JSON keys
   * must match these field names exactly as spelled.
   */
  private int age;

  /**
   * amount and unitPrice are float, so fractional JSON values parse here. A missing key reads as 0
   * rather than null.
   */
  @SerializedName("amount")
  private float amount;

  @SerializedName("classNum")
  private Integer classNum;

  private Integer courseId;

  @SerializedName("createTime")
  private long createTime;

  @SerializedName("currClassNum")
  private Integer currClassNum;

  @SerializedName("imgUrl")
  private String imgUrl;

  private String nickname;

  @SerializedName("orderId")
  private String orderId;

  @SerializedName("orderNo")
  private String orderNo;

  /**
   * paidAmount is an Integer, unlike the float amount and unitPrice. A fractional JSON value here
   * makes Gson's parse throw rather than round.
   */
  @SerializedName("paidAmount")
  private Integer paidAmount;

  @SerializedName("productId")
  private Integer productId;

  @SerializedName("productName")
  private String productName;

  /**
   * Each entry is an OrderRecordItem, the type OrderRecordAdapter lays out one row per entry. The
   * list is null when the JSON has no records key.
   */
  @SerializedName("records")
  private List<OrderRecordItem> records;

  /**
   * Parsed as a nested RefundInfo object and left null when the JSON has no refundInfo key.
   */
  @SerializedName("refundInfo")
  private RefundInfo refundInfo;

  private int sex;

  /**
   * singleHour and totalHour are boxed, so an order without hour data reads as null here, not 0.
   */
  @SerializedName("singleHour")
  private Integer singleHour;

  @SerializedName("totalHour")
  private Integer totalHour;

  @SerializedName("unitPrice")
  private float unitPrice;

  private int userId;

  private String userImgage;

  public Integer getActualIncome() {
    return actualIncome;
  }

  public int getAge() {
    return age;
  }

  public float getAmount() {
    return amount;
  }

  public Integer getClassNum() {
    return classNum;
  }

  public Integer getCourseId() {
    return courseId;
  }

  public long getCreateTime() {
    return createTime;
  }

  public Integer getCurrClassNum() {
    return currClassNum;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public String getNickname() {
    return nickname;
  }

  public String getOrderId() {
    return orderId;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public Integer getPaidAmount() {
    return paidAmount;
  }

  public Integer getProductId() {
    return productId;
  }

  public String getProductName() {
    return productName;
  }

  public List<OrderRecordItem> getRecords() {
    return records;
  }

  public RefundInfo getRefundInfo() {
    return refundInfo;
  }

  public int getSex() {
    return sex;
  }

  public Integer getSingleHour() {
    return singleHour;
  }

  public Integer getTotalHour() {
    return totalHour;
  }

  public float getUnitPrice() {
    return unitPrice;
  }

  public int getUserId() {
    return userId;
  }

  public String getUserImgage() {
    return userImgage;
  }

  public void setActualIncome(Integer actualIncome) {
    this.actualIncome = actualIncome;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setClassNum(Integer classNum) {
    this.classNum = classNum;
  }

  public void setCourseId(Integer courseId) {
    this.courseId = courseId;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setCurrClassNum(Integer currClassNum) {
    this.currClassNum = currClassNum;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }

  public void setPaidAmount(Integer paidAmount) {
    this.paidAmount = paidAmount;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }

  public void setRecords(List<OrderRecordItem> records) {
    this.records = records;
  }

  public void setRefundInfo(RefundInfo refundInfo) {
    this.refundInfo = refundInfo;
  }

  public void setSex(int sex) {
    this.sex = sex;
  }

  public void setSingleHour(Integer singleHour) {
    this.singleHour = singleHour;
  }

  public void setTotalHour(Integer totalHour) {
    this.totalHour = totalHour;
  }

  public void setUnitPrice(float unitPrice) {
    this.unitPrice = unitPrice;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  public void setUserImgage(String userImgage) {
    this.userImgage = userImgage;
  }
}
