/*
 * Holds two id Strings, openid and unionid, kept apart with no check that they belong together;
 * both are null until set.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: ids of a third-party sign-in
 */
public class QQInfoBean {

    public String openid;
    public String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
