package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: search
 */
public class SearchBean {
}
