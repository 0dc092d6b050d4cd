/*
 * Holds a list of withdrawal records, each with a create time, fee, money and note kept as strings
 * and a status as an int. The amounts are strings, so any arithmetic on them needs parsing first.
 * The list is null until set.
 */
package com.obmetia.shophuangjinyu.bean;

import java.util.List;

/**
 * Describe: withdraw records
 */
public class BalanceBean {

    public List<RecordBean> record;

    public List<RecordBean> getRecord() {
        return record;
    }

    public void setRecord(List<RecordBean> record) {
        this.record = record;
    }

    public static class RecordBean {

        public String create_time;
        public String fee;
        public String money;
        public String note;
        /**
         * Status codes are not interpreted in this class; each int's meaning is left to the
         * caller.
         */
        public int status;

        public String getCreate_time() {
            return create_time;
        }

        public String getFee() {
            return fee;
        }

        public String getMoney() {
            return money;
        }

        public String getNote() {
            return note;
        }

        public int getStatus() {
            return status;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
