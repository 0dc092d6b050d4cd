/*
 * Loads customer details through CustomerRequest and shows them, or the server's error, on a
 * CustomerView, clearing the loading state in both callbacks.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.CustomerBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.CustomerRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.CustomerView;

public class CustomerPresenter<T extends BaseView> extends BasePresenter {
    public CustomerRequest customerRequest=new CustomerRequest();
    public void loadCustomer() {
        if (viewRef.get() == null||customerRequest==null) {
            return;
        }
        // The view is read once and captured by the callbacks, so they act on the view present
        // when the request started rather than re-reading viewRef as the other presenters do.
        CustomerView customerView = (CustomerView) viewRef.get();
        // Empty map: this presenter adds no parameters to the request.
        WeakParamMap paramMap=new WeakParamMap();
        this.addDisposable(customerRequest.loadCustomer(new ApiObserver<CustomerBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<CustomerBean> baseBean) {
                customerView.setLoading(false);
                customerView.showError(code,msg);
            }

            @Override
            public void onSuccess(CustomerBean customerBean) {
                customerView.setLoading(false);
                customerView.showCustomer(customerBean);
            }
        },paramMap));
    }
}
