/*
 * Holds an express trace as a list of DataBean entries, each a time string and a context text.
 */
package com.obmetia.shophuangjinyu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Describe: express trace
 */
public class ExpressBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable because AddressBean keeps a list of these in its express field. The outer
     * ExpressBean does not implement Serializable.
     */
    public static class DataBean implements Serializable {

        public String context;
        public String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
