/*
 * Pairs the presenter base with a public SpareRequest model and declares no request methods of its
 * own.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.SpareRequest;
import app.base.network.BaseView;

public class GoodsListPresenter<T extends BaseView> extends BasePresenter {

    public SpareRequest model = new SpareRequest();


}
