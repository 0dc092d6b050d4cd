/*
 * Holds one result String; its setter returns the bean so calls can be chained.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: pay order string
 */
public class PayOrderBean {

    public String result;

    public String getResult() {
        return result;
    }

    public PayOrderBean setResult(String result) {
        this.result = result;
        return this;
    }
}
