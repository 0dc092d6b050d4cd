package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: uploaded file
 */
public class UpFileBean {
}
