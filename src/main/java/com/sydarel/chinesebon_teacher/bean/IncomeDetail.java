/*
 * Groups user balance, user debt and rmb totals with a list of DetailItem cash-flow entries.
 */
package com.sydarel.chinesebon_teacher.bean;

import java.util.List;

public class IncomeDetail {
    /**
     * None of the fields is annotated, so a reflective reader such as Gson matches these
     * capitalized names as keys. Renaming them to lowercase changes the keys it expects.
     */
    private List<DetailItem> CashFlows;
    private float UserBalance;
    private float UserDebt;
    private float rmb;

    public List<DetailItem> getCashFlows() {
        return CashFlows;
    }

    public float getRmb() {
        return rmb;
    }

    public float getUserBalance() {
        return UserBalance;
    }

    public float getUserDebt() {
        return UserDebt;
    }

    public void setCashFlows(List<DetailItem> cashFlows) {
        CashFlows = cashFlows;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setUserBalance(float userBalance) {
        UserBalance = userBalance;
    }

    public void setUserDebt(float userDebt) {
        UserDebt = userDebt;
    }
}
