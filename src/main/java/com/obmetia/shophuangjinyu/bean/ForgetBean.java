package com.obmetia.shophuangjinyu.bean;

/**
 * Describe:验证码
 */
public class ForgetBean {
}
