/*
 * Carries one cash-flow entry, the element type of IncomeDetail's CashFlows list: flow, financial
 * and user ids, two float amounts, a course name and two timestamps. It has no @SerializedName
 * annotations, so any reflective JSON reader matches keys to the exact field names, clazz and
 * status1 included.
 */
package com.sydarel.chinesebon_teacher.bean;

public class DetailItem {
    /**
     * Both times are raw long values, and this class fixes no unit or time zone for them.
     */
    private long createTime;
    private String nickname;
    private long financialId;
    private long flowId;
    private String brief;
    private long incomeUserId;
    private long payUserId;
    /**
     * type, clazz and status1 are plain ints that default to 0 when unset.
     */
    private int type;
    private int clazz;
    /**
     * rmb and cash are float, so sums over many entries can drift. For example, adding 0.1f ten
     * times gives 1.0000001f, not exactly 1.0f.
     */
    private float rmb;
    private float cash;
    private String courseName;
    private long updateTime;
    private int status1;

    public String getBrief() {
        return brief;
    }

    public float getCash() {
        return cash;
    }

    public int getClazz() {
        return clazz;
    }

    public String getCourseName() {
        return courseName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getFinancialId() {
        return financialId;
    }

    public long getFlowId() {
        return flowId;
    }

    public long getIncomeUserId() {
        return incomeUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public long getPayUserId() {
        return payUserId;
    }

    public float getRmb() {
        return rmb;
    }

    public int getStatus1() {
        return status1;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public void setClazz(int clazz) {
        this.clazz = clazz;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFinancialId(long financialId) {
        this.financialId = financialId;
    }

    public void setFlowId(long flowId) {
        this.flowId = flowId;
    }

    public void setIncomeUserId(long incomeUserId) {
        this.incomeUserId = incomeUserId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPayUserId(long payUserId) {
        this.payUserId = payUserId;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setStatus1(int status1) {
        this.status1 = status1;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
