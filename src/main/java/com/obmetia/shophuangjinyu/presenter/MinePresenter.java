/*
 * Pairs the presenter base with a public AppRequest model and declares no request methods of its
 * own.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.AppRequest;
import app.base.network.BaseView;

public class MinePresenter<T extends BaseView> extends BasePresenter {

    public AppRequest model = new AppRequest();


}
