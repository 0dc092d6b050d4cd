/*
 * Pairs the presenter base with a public StubRequest model and declares no request methods of its
 * own.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.StubRequest;
import app.base.network.BaseView;

public class LocationPresenter<T extends BaseView> extends BasePresenter {

    public StubRequest model = new StubRequest();


}
