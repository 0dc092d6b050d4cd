package com.obmetia.shophuangjinyu.bean;

import java.io.Serializable;

/**
 * 课程结构父类
 */
public class BaseInfo implements Serializable {
}
