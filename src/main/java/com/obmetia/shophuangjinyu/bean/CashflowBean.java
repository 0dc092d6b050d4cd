/*
 * Holds a list of cash-flow records, each a flat set of values with getters and setters. Every
 * record keeps numeric codes (sign, type) next to ready-made text (sign_str, type_str), and keeps
 * money as a String, so display can use the text while logic compares the codes.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe:现金流返回类
 */
public class CashflowBean {


    /**
     * Null until set, so callers that iterate it must handle the null case.
     */
    public List<CashFlowListBean> cash_flow_list;

    public List<CashFlowListBean> getCash_flow_list() {
        return cash_flow_list;
    }

    public void setCash_flow_list(List<CashFlowListBean> cash_flow_list) {
        this.cash_flow_list = cash_flow_list;
    }

    public static class CashFlowListBean {

        public String create_time;
        public int id;
        public String money;
        public int sign;
        public String sign_str;
        public int type;
        public String type_str;
        public int uid;

        public String getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        /**
         * Money is kept as text, so arithmetic needs an explicit parse, which can fail on
         * malformed values.
         */
        public String getMoney() {
            return money;
        }

        /**
         * sign and sign_str are stored independently, and nothing here keeps them consistent when
         * one of them changes.
         */
        public int getSign() {
            return sign;
        }

        public String getSign_str() {
            return sign_str;
        }

        public int getType() {
            return type;
        }

        public String getType_str() {
            return type_str;
        }

        public int getUid() {
            return uid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setType(int type) {
            this.type = type;
        }

        public void setType_str(String type_str) {
            this.type_str = type_str;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
