/*
 * Presenter for the address list screen: it loads the saved addresses and deletes one by id. Both
 * methods return silently when the view reference is empty. Otherwise they send the request
 * through addressApi and register the returned disposable with addDisposable. Results come back
 * through the view cast to AddressListView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.AddressListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.AddressListRequest;
import app.shop.view.AddressListView;

public class AddressPresenter<T extends BaseView> extends BasePresenter {
    public AddressListRequest addressApi = new AddressListRequest();

    public void loadAddressList() {
        // Without an attached view, no request goes out.
        if (viewRef.get() == null || addressApi == null) {
            return;
        }

        // This request takes no parameter map; on success the whole list goes to showAddressList,
        // and the loading state is not touched.
        addDisposable(addressApi.loadAddressList(new ApiObserver<AddressListBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<AddressListBean> data) {
                ((AddressListView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(AddressListBean response) {
                ((AddressListView) viewRef.get()).showAddressList(response);
            }
        }));
    }

    /**
     * Sends only address_id. On success the view gets showAddressDeleted with the empty
     * response, not a reloaded list. Loading is cleared on either outcome.
     */
    public void deleteAddress(int addressId) {
        if (viewRef.get() == null || addressApi == null) {
            return;
        }

        WeakParamMap paramMap = new WeakParamMap();
        paramMap.putParam("address_id", addressId);

        // Both callbacks clear the loading state before showing the result or the error.
        addDisposable(addressApi.deleteAddress(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> data) {
                ((AddressListView) viewRef.get()).setLoading(false);
                ((AddressListView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean response) {
                ((AddressListView) viewRef.get()).setLoading(false);
                ((AddressListView) viewRef.get()).showAddressDeleted(response);
            }
        }, paramMap));
    }
}
