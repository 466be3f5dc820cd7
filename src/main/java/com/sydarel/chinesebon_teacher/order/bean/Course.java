/*
 * Carries one course as Gson parses it: class count, current class number, image URL, product id
 * and product name, read and written through plain accessors.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.google.gson.annotations.SerializedName;

public class Course {

  @SerializedName("classNum")
  private int classNum;

  /**
   * curClassNum and imgUrl have no annotation, so their JSON keys must match the field names as
   * spelled.
   */
  private int curClassNum;

  private String imgUrl;

  @SerializedName("productId")
  private Integer productId;

  @SerializedName("productName")
  private String productName;

  public int getClassNum() {
    return classNum;
  }

  public int getCurClassNum() {
    return curClassNum;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  /**
   * Unboxes productId, so this must not be called while productId is null, which is its state when
   * the JSON omits that key.
   */
  public int getProductId() {
    return productId;
  }

  public String getProductName() {
    return productName;
  }

  public void setClassNum(int classNum) {
    this.classNum = classNum;
  }

  public void setCurClassNum(int curClassNum) {
    this.curClassNum = curClassNum;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public void setProductName(String productName) {
    this.productName = productName;
  }
}
