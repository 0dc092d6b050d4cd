package com.obmetia.shophuangjinyu.bean;

/**
 * Describe: point record
 */
public class PointRecord {
}
