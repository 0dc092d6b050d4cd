/*
 * Loads the user manual and the agreement pages through the ManualRequest model and shows them on
 * a ManualView. Each request first checks that a view is attached and the model exists, then
 * registers its subscription with addDisposable. Success and failure both report back to the same
 * view, through showManual or showSinglePage and showError.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.ManualBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.api.request.ManualRequest;
import app.shop.view.ManualView;

public class SinglePagePresenter<T extends BaseView> extends BasePresenter {
    public ManualRequest model = new ManualRequest();


    /**
     * 加载用户手册
     */
    public void loadManual() {
        if (viewRef.get() != null && model != null) {
            // Both callbacks cast the view to ManualView, so the attached view must implement it.
            addDisposable(model.loadManual(new ApiObserver<ManualBean>() {
                @Override
                public void onSuccess(ManualBean bean) {
                    ((ManualView) viewRef.get()).showManual(bean);
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<ManualBean> bean) {
                    ((ManualView) viewRef.get())
                            .showError(code, msg);
                }
            }));
        }
    }

    /**
     * 加载协议文件
     */
    @Override
    public void loadSinglePage(String type) {
        if (viewRef.get() != null && model != null) {
            // The type is matched against two string resources. The first match loads the user
            // agreement and the second loads the privacy policy. Any other value, null included,
            // sends no request at all.
            if (MyApplication.getAppContext().getString(R.string.singlePage_type1).equals(type)) {
                addDisposable(model.loadUserAgreement(new ApiObserver<SinglePageBean>() {
                    @Override
                    public void onSuccess(SinglePageBean bean) {
                        ((ManualView) viewRef.get()).showSinglePage(bean);
                    }

                    @Override
                    public void onFailure(String code, String msg, BaseBean<SinglePageBean> bean) {
                        ((ManualView) viewRef.get())
                                .showError(code, msg);
                    }
                }));
            } else if (MyApplication.getAppContext().getString(R.string.singlePage_type2).equals(type)) {
                // The callbacks are the same as in the agreement branch and only the model call
                // differs, so both pages reach the view through showSinglePage.
                addDisposable(model.loadPrivacyPolicy(new ApiObserver<SinglePageBean>() {
                    @Override
                    public void onSuccess(SinglePageBean bean) {
                        ((ManualView) viewRef.get()).showSinglePage(bean);
                    }

                    @Override
                    public void onFailure(String code, String msg, BaseBean<SinglePageBean> bean) {
                        ((ManualView) viewRef.get())
                                .showError(code, msg);
                    }
                }));
            }

        }
    }
}
