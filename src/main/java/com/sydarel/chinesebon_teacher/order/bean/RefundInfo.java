/*
 * Holds the refund request attached to an order detail as Gson parses it. It carries the refund
 * and order ids, the reason, the status, and the audit's comment, auditor and time. It also
 * carries the request's creation time. The class has only accessors.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.google.gson.annotations.SerializedName;

public class RefundInfo {

  /**
   * auditComment and reason are strings and stay null when their keys are missing.
   */
  @SerializedName("auditComment")
  private String auditComment;

  /**
   * auditDatetime, createDatetime, orderId and refundId are primitive longs, so each reads as 0
   * when its key is absent.
   */
  @SerializedName("auditDatetime")
  private long auditDatetime;

  /**
   * auditor and status are plain ints, so a missing value cannot be told apart from a real 0.
   */
  @SerializedName("auditor")
  private int auditor;

  @SerializedName("createDatetime")
  private long createDatetime;

  @SerializedName("orderId")
  private long orderId;

  @SerializedName("reason")
  private String reason;

  @SerializedName("refundId")
  private long refundId;

  @SerializedName("status")
  private int status;

  public String getAuditComment() {
    return auditComment;
  }

  public long getAuditDatetime() {
    return auditDatetime;
  }

  public int getAuditor() {
    return auditor;
  }

  public long getCreateDatetime() {
    return createDatetime;
  }

  public long getOrderId() {
    return orderId;
  }

  public String getReason() {
    return reason;
  }

  public long getRefundId() {
    return refundId;
  }

  public int getStatus() {
    return status;
  }

  public void setAuditComment(String auditComment) {
    this.auditComment = auditComment;
  }

  public void setAuditDatetime(long auditDatetime) {
    this.auditDatetime = auditDatetime;
  }

  public void setAuditor(int auditor) {
    this.auditor = auditor;
  }

  public void setCreateDatetime(long createDatetime) {
    this.createDatetime = createDatetime;
  }

  public void setOrderId(long orderId) {
    this.orderId = orderId;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setRefundId(long refundId) {
    this.refundId = refundId;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
