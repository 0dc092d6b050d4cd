package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.BaseView;

/**
 * 全部订单
 */
public class OrderAllPresenter<T extends BaseView> extends BasePresenter {
   }
