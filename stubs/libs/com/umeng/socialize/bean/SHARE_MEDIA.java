/*
 * Stand-in for Umeng Share's SHARE_MEDIA (com.umeng.socialize, served by no registry here): the share
 * targets the app offers.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
