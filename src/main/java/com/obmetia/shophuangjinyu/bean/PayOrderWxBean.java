package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: WeChat pay order
 */
public class PayOrderWxBean {

    /**
     * Typed Object: it is passed on whole, as JSON, to the pay call, and none of its fields is read
     * here.
     */
    public Object resdata;

    public Object getResdata() {
        return resdata;
    }

    public void setResdata(Object resdata) {
        this.resdata = resdata;
    }
}
