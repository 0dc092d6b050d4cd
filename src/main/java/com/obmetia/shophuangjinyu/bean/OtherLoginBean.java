/*
 * Holds a single int platform id, which reads 0 both when unset and when set to 0.
 */
package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: third-party sign-in
 */
public class OtherLoginBean {

    public int platform_id;

    public int getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }
}
