/*
 * Forwards user profile changes built by the caller to updateUser and reports the result to an
 * ApplyView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.PayPasswordRequest;
import app.core.shop.util.text.StringUtils2;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.ApplyView;

public class PersonSettingPresenter<T extends BaseView> extends BasePresenter {

    /**
     * The only request object in this presenter, and it is used only for updateUser.
     */
    public PayPasswordRequest personSettingModel = new PayPasswordRequest();

    /**
     * The caller builds the parameter map. This method forwards it unchanged to updateUser and
     * reports to an ApplyView.
     */
    public void updatePersonSetting(WeakParamMap paramMap) {

        if (viewRef.get() != null && personSettingModel != null) {

            addDisposable(personSettingModel.updateUser(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    ((ApplyView) viewRef.get()).setLoading(false);
                    ((ApplyView) viewRef.get()).showUserUpdated(data);
                }

                // A non-empty message is first shown as a toast with both extra arguments 0.
                // Loading is then cleared, and showError still receives the same code and message,
                // so a message with text reaches the view twice. An empty message skips only the
                // toast.
                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    if (StringUtils2.isNotEmpty(errMsg)) {

                        ((ApplyView) viewRef.get()).showToastWithArgs(errMsg ,0,0);

                    }
                    ((ApplyView) viewRef.get()).setLoading(false);
                    ((ApplyView) viewRef.get()).showError(errorCode, errMsg);
                }
            }, paramMap));

        }
    }

}
