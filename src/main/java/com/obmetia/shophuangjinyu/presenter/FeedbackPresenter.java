/*
 * Submits feedback text, a contact phone and a list of image strings through UploadRequest and
 * shows the outcome on a RefreshView, toasting any non-empty failure message.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.UploadRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.RefreshView;

import java.util.List;

public class FeedbackPresenter<T extends BaseView> extends BasePresenter {
    public UploadRequest uploadRequest=new UploadRequest();
    /**
     * The feedback text, phone and image list go together in one submitSuggestion call. Success is
     * reported through showFeedbackResult.
     */
    public void submitFeedback(String feedback, String phone, List<String> images) {
        // Nothing here checks feedback, phone or images; all three reach submitSuggestion as
        // given.
        if (viewRef.get() == null||uploadRequest==null) {
            return;
        }
        this.addDisposable(uploadRequest.submitSuggestion(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                // Here the toast comes before setLoading(false), the reverse of ConvertPresenter.
                // An empty msg skips only the toast, and showError still receives it.
                if(StringUtils2.isNotEmpty(msg))
                    ((RefreshView) viewRef.get()).showToastWithArgs(msg,0,0);
                ((RefreshView) viewRef.get()).setLoading(false);
                ((RefreshView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((RefreshView) viewRef.get()).setLoading(false);
                ((RefreshView) viewRef.get()).showFeedbackResult(emptyBean);
            }
        },feedback,phone,images));
    }
}
