/*
 * Fetches the category list and the goods list through the GoodsRequest model and hands each
 * result to the attached view. Each call wraps its callbacks in an ApiObserver and registers the
 * returned subscription with addDisposable, which keeps it with the inherited BasePresenter state.
 * Success goes to the view's show method and failure to its error method.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.GoodsRequest;
import app.shop.view.ClassifyView;

public class ShopsPresenter<T extends BaseView> extends BasePresenter {
    public GoodsRequest model = new GoodsRequest();

    public void loadClassify() {
        //在调用Model的加载数据的时候总需要先判断一下数据对象和UI对象是否为空
        if (viewRef.get() != null && model != null) {
            // The view reference is cast to ClassifyView in both callbacks, so this call only
            // works when the attached view implements that interface.
            addDisposable(model.loadClassify(new ApiObserver<ClassifyBean>() {
                @Override
                public void onSuccess(ClassifyBean bean) {
                    ((ClassifyView) viewRef.get()).showClassify(bean);
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<ClassifyBean> bean) {
                    ((ClassifyView) viewRef.get())
                            .showError(code, msg);
                }
            }));
        }
    }

    public void loadGoods(int index_class_id, int page, int index_brand_id, String goods_name) {
        // Only the page number goes into the request, turned into a string, so page 2 is sent as
        // "2".
        WeakParamMap params = new WeakParamMap().putParam("page", String.valueOf(page));
        addDisposable(model.loadGoodsList(new ApiObserver<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean bean) {
                ((BaseView) viewRef.get()).showGoodsList(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<GoodsListBean> bean) {
                ((BaseView) viewRef.get())
                        .showErrorTip(code, msg);
            }
        }, params));
    }

}
