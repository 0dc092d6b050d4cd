/*
 * Holds a list of cash-flow entries, each with a user id, a creation time, an amount, a numeric
 * sign and two text labels. Every field is public and also has a plain getter and setter, so reads
 * and writes by either path touch the same value.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: transfer records
 */
public class TransfercashFlowBean {

    /**
     * Stays null until set; the getter hands back this same list, so changes made through it show
     * in the bean.
     */
    public List<CashFlowListBean> cash_flow_list;

    public List<CashFlowListBean> getCash_flow_list() {
        return cash_flow_list;
    }

    public void setCash_flow_list(List<CashFlowListBean> cash_flow_list) {
        this.cash_flow_list = cash_flow_list;
    }

    public static class CashFlowListBean {

        public int common_uid;
        public String create_time;
        /**
         * The amount is kept as text; nothing here parses it or checks its sign.
         */
        public String money;
        public int sign;
        public String sign_str;
        public String type_str;

        public int getCommon_uid() {
            return common_uid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public int getSign() {
            return sign;
        }

        public String getSign_str() {
            return sign_str;
        }

        public String getType_str() {
            return type_str;
        }

        public void setCommon_uid(int common_uid) {
            this.common_uid = common_uid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }

        public void setSign_str(String sign_str) {
            this.sign_str = sign_str;
        }

        public void setType_str(String type_str) {
            this.type_str = type_str;
        }
    }
}
