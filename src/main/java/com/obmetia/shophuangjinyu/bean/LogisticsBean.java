/*
 * Wraps one ExpressBean, so the trace list sits one level deeper, at express.data.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: logistics
 */
public class LogisticsBean {

    public ExpressBean express;

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }
}
