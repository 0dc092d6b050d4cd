/*
 * Presenter for the add and edit address screen: it loads region lists by level, loads one address
 * for editing, saves new or changed addresses and deletes addresses. Each method first returns
 * silently if the view reference is empty. It then builds a WeakParamMap, passes an ApiObserver to
 * a request object and registers the returned disposable with addDisposable. The callbacks read
 * viewRef again when the result arrives and cast it to AddressView. Save calls clear the loading
 * state on both outcomes, while region, detail and delete calls report straight to the view.
 * Deletion goes through addressModel; every other call uses addressApi.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.AddressDetailBean;
import com.obmetia.shophuangjinyu.bean.ChildTagBean;
import com.obmetia.shophuangjinyu.bean.CityListBean;
import com.obmetia.shophuangjinyu.bean.DistrictListBean;
import com.obmetia.shophuangjinyu.bean.ProvinceListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.AddressListRequest;
import app.api.request.AddressRequest;
import app.shop.view.AddressView;

public class AddAddressPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Request object for region, detail, add and update calls.
     */
    public AddressRequest addressApi = new AddressRequest();
    /**
     * Request object used here only for deletion.
     */
    public AddressListRequest addressModel = new AddressListRequest();


    public void loadRegionList(int level, int parentId, ChildTagBean tag) {
        // With no attached view, nothing is sent and no callback will run.
        if (viewRef.get() == null || addressApi == null) {
            return;
        }

        WeakParamMap paramMap = new WeakParamMap();

        // The level picks both the request and the key: 1 sends area_id for provinces, 2 sends
        // province_id for cities, 3 sends city_id for districts. For example, loadRegionList(2,
        // 15, tag) sends province_id=15 and later calls showCities(response, tag). Any other level
        // sends nothing.
        if (level == 1) {
            paramMap.putParam("area_id", parentId);
            // The tag is handed back unchanged with the result, so the view can tell which
            // selector asked for the list.
            addDisposable(addressApi.loadProvinces(new ApiObserver<ProvinceListBean>() {
                @Override
                public void onFailure(String code, String msg, BaseBean<ProvinceListBean> data) {
                    ((AddressView) viewRef.get()).showError(code, msg);
                }

                @Override
                public void onSuccess(ProvinceListBean response) {
                    ((AddressView) viewRef.get()).showProvinces(response, tag);
                }
            }, paramMap));
        } else if (level == 2) {
            paramMap.putParam("province_id", parentId);
            addDisposable(addressApi.loadCities(new ApiObserver<CityListBean>() {
                @Override
                public void onFailure(String code, String msg, BaseBean<CityListBean> data) {
                    ((AddressView) viewRef.get()).showError(code, msg);
                }

                @Override
                public void onSuccess(CityListBean response) {
                    ((AddressView) viewRef.get()).showCities(response, tag);
                }
            }, paramMap));
        } else if (level == 3) {
            paramMap.putParam("city_id", parentId);
            addDisposable(addressApi.loadDistricts(new ApiObserver<DistrictListBean>() {
                @Override
                public void onFailure(String code, String msg, BaseBean<DistrictListBean> data) {
                    ((AddressView) viewRef.get()).showError(code, msg);
                }

                @Override
                public void onSuccess(DistrictListBean response) {
                    ((AddressView) viewRef.get()).showDistricts(response, tag);
                }
            }, paramMap));
        }
    }

    public void loadAddressDetail(int addressId) {
        if (viewRef.get() == null || addressApi == null) {
            return;
        }

        WeakParamMap paramMap = new WeakParamMap();
        // Only the id is sent; the result goes to showAddressDetail, and a failure goes to
        // showError.
        paramMap.putParam("address_id", addressId);

        addDisposable(addressApi.loadAddressDetail(new ApiObserver<AddressDetailBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<AddressDetailBean> data) {
                ((AddressView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(AddressDetailBean response) {
                ((AddressView) viewRef.get()).showAddressDetail(response);
            }
        }, paramMap));
    }

    /**
     * Same fields as addAddress plus address_id, which here is a String. defaultFlag goes out
     * under the key "default".
     */
    public void updateAddress(String addressId, String name, String mobile, String address, int regionId,
                              int provinceId, int cityId, int districtId, int defaultFlag) {
        if (viewRef.get() == null || addressApi == null) {
            return;
        }

        WeakParamMap paramMap = new WeakParamMap();
        // address_id goes first and is a String here, while deleteAddress and loadAddressDetail
        // send it as an int.
        paramMap.putParam("address_id", addressId)
                .putParam("name", name)
                .putParam("mobile", mobile)
                .putParam("address", address)
                .putParam("area_id", regionId)
                .putParam("province_id", provinceId)
                .putParam("city_id", cityId)
                .putParam("district_id", districtId)
                .putParam("default", defaultFlag);

        // Loading is turned off before the result or error is shown, on both paths.
        addDisposable(addressApi.updateAddress(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> data) {
                ((AddressView) viewRef.get()).setLoading(false);
                ((AddressView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean response) {
                ((AddressView) viewRef.get()).setLoading(false);
                ((AddressView) viewRef.get()).showSaveResult(response);
            }
        }, paramMap));
    }

    /**
     * Sends the same fields as updateAddress without address_id; this absence is the only
     * difference in the request parameters between the two.
     */
    public void addAddress(String name, String mobile, String address, int regionId,
                            int provinceId, int cityId, int districtId, int defaultFlag) {
        if (viewRef.get() == null || addressApi == null) {
            return;
        }

        WeakParamMap paramMap = new WeakParamMap();
        paramMap.putParam("name", name)
                .putParam("mobile", mobile)
                .putParam("address", address)
                .putParam("area_id", regionId)
                .putParam("province_id", provinceId)
                .putParam("city_id", cityId)
                .putParam("district_id", districtId)
                .putParam("default", defaultFlag);

        // Like updateAddress, both callbacks clear the loading state before reporting.
        addDisposable(addressApi.addAddress(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> data) {
                ((AddressView) viewRef.get()).setLoading(false);
                ((AddressView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean response) {
                ((AddressView) viewRef.get()).setLoading(false);
                ((AddressView) viewRef.get()).showSaveResult(response);
            }
        }, paramMap));
    }

    /**
     * Sends only address_id; the view gets showAddressDeleted on success.
     */
    public void deleteAddress(int addressId) {
        // The check is on addressModel, because deletion goes through the list request object.
        if (viewRef.get() == null || addressModel == null) {
            return;
        }

        WeakParamMap paramMap = new WeakParamMap();
        paramMap.putParam("address_id", addressId);

        // Unlike the save calls, neither callback clears the loading state.
        addDisposable(addressModel.deleteAddress(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> data) {
                ((AddressView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean response) {
                ((AddressView) viewRef.get()).showAddressDeleted(response);
            }
        }, paramMap));
    }
}
