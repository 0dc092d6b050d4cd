/*
 * Presenter for the splash screen that only holds a PlaceholderRequest model and adds no loading
 * methods of its own.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.BaseView;
import app.api.request.PlaceholderRequest;

public class SplashPresenter<T extends BaseView> extends BasePresenter {
    public PlaceholderRequest model = new PlaceholderRequest();

}
