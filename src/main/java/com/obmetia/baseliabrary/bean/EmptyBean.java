package com.obmetia.baseliabrary.bean;

/**
 * Describe: payload of replies that carry no data.
 */
public class EmptyBean {
}
