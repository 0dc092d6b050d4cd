/*
 * Loads recruiting data and signs the user in through one shared RecruitRequest, reporting each
 * result to a RecruitView. Every method has the same shape. It checks that a view is attached and
 * the request object exists, captures the view once, and sends a request with no parameters. The
 * callback then clears loading and passes either the bean to a result method or the code and
 * message to showError. Nothing is sent while no view is attached.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.RecruitCodeBean;
import com.obmetia.shophuangjinyu.bean.RecruitmentListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.RecruitRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.shop.view.RecruitView;

public class RecruitPresenter<T extends BaseView> extends BasePresenter {

    public RecruitRequest recruitModel = new RecruitRequest();

    public void loadRecruitCode() {

        if (viewRef.get() != null && recruitModel != null) {

            // Holding the view in a final local means both callbacks talk to the view attached at
            // call time, not to whatever viewRef returns later.
            final RecruitView view = (RecruitView) viewRef.get();

            addDisposable(recruitModel.loadRecruitCode(new ApiObserver<RecruitCodeBean>() {
                @Override
                public void onSuccess(RecruitCodeBean data) {
                    view.setLoading(false);
                    view.showRecruitCode(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<RecruitCodeBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            }));

        }

    }

    /**
     * Same flow as loadRecruitCode, except that the result is a RecruitmentListBean sent to
     * showRecruitmentList.
     */
    public void loadRecruitmentList() {

        if (viewRef.get() != null && recruitModel != null) {

            final RecruitView view = (RecruitView) viewRef.get();

            addDisposable(recruitModel.loadRecruitList(new ApiObserver<RecruitmentListBean>() {
                @Override
                public void onSuccess(RecruitmentListBean data) {
                    view.setLoading(false);
                    view.showRecruitmentList(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<RecruitmentListBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            }));

        }
    }

    /**
     * Signs in without any arguments. The result bean goes to showSignInResult.
     */
    public void signIn() {

        if (viewRef.get() != null && recruitModel != null) {

            final RecruitView view = (RecruitView) viewRef.get();

            // Failure goes through the same showError path as the two loaders. The view gets only
            // a code and a message, so the call alone does not tell it which request failed.
            addDisposable(recruitModel.signIn(new ApiObserver<EmptyBean>() {
                @Override
                public void onSuccess(EmptyBean data) {
                    view.setLoading(false);
                    view.showSignInResult(data);
                }

                @Override
                public void onFailure(String errorCode, String errMsg, BaseBean<EmptyBean> baseBean) {
                    view.setLoading(false);
                    view.showError(errorCode,errMsg);
                }
            }));

        }

    }
}
