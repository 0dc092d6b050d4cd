/*
 * Carries a single withdrawal fee value, held as a String, with its getter and setter.
 */
package com.obmetia.shophuangjinyu.bean;

public class WithdrawBean {

    public String withdraw_fee;

    public String getWithdraw_fee() {
        return withdraw_fee;
    }

    public void setWithdraw_fee(String withdraw_fee) {
        this.withdraw_fee = withdraw_fee;
    }
}
