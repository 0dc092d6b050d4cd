/*
 * Sends a money transfer, guarded by a pay password, through ContactRequest and reports the
 * outcome to an UpdateView.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.ContactRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.UpdateView;

public class ConvertPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Issues the transfer. convert returns without sending if it is null.
     */
    public ContactRequest contactRequest=new ContactRequest();
    /**
     * The transfer is sent through ContactRequest.transfer. psPassword goes under "pay_password", number
     * under "money" and sureNumber under "collection_uid", all passed as given.
     */
    public void convert(String psPassword, String number, String sureNumber) {
        if (viewRef.get() == null||contactRequest==null) {
            return;
        }
        WeakParamMap paramMap = new WeakParamMap()
                .putParam("pay_password", psPassword)
                .putParam("money",number)
                .putParam("collection_uid",sureNumber);
        this.addDisposable(contactRequest.transfer(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((UpdateView) viewRef.get()).setLoading(false);
                // The toast is shown only when the server gave a non-empty message. showError runs
                // afterwards in every case, with the same code and msg.
                if(StringUtils2.isNotEmpty(msg))
                    ((UpdateView) viewRef.get()).showToastWithArgs(msg,0,0);
                ((UpdateView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((UpdateView) viewRef.get()).setLoading(false);
                ((UpdateView) viewRef.get()).showTransferResult(emptyBean);
            }
        }, paramMap));
    }
}
