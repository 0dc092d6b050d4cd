/*
 * Holds one return record: its order number, status, reason, money as text and creation time, plus
 * the order rows it covers.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: return order detail
 */
public class OrderReturnDetailBean {

    /**
     * Null until set; calling getCacelorder().getOrder() without checks throws a
     * NullPointerException when this level is missing.
     */
    public CacelorderBean cacelorder;

    public CacelorderBean getCacelorder() {
        return cacelorder;
    }

    public void setCacelorder(CacelorderBean cacelorder) {
        this.cacelorder = cacelorder;
    }

    public static class CacelorderBean {

        public String create_time;
        /**
         * A String like the other money fields; parse it before arithmetic.
         */
        public String money;
        /**
         * The same row type as OrderDetailBean.order, so a row from either list has the same
         * fields.
         */
        public List<OrderDetailBean.OrderBean> order;
        public String orderno;
        public String reason;
        /**
         * Plain int status, 0 when unset, with no constants defined here.
         */
        public int status;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public List<OrderDetailBean.OrderBean> getOrder() {
            return order;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder(List<OrderDetailBean.OrderBean> order) {
            this.order = order;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
