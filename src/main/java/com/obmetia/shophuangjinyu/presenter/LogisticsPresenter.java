/*
 * Queries shipment tracking for a view cast to LogisticsView through a LogisticsRequest model,
 * either by a record id or by an express code plus an express number. Both methods use the same
 * guard, the same callbacks and the same LogisticsBean result. They differ only in their
 * parameters and endpoint, so the view renders both through showLogistics. Neither path touches a
 * loading flag.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.LogisticsBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.LogisticsRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.LogisticsView;

public class LogisticsPresenter<T extends BaseView> extends BasePresenter {

    public LogisticsRequest model = new LogisticsRequest();

    /**
     * 查询物流
     *
     * @param recordId      物流记录
     */
    public void loadLogisticsByRecord(String recordId) {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            // A null view or an unset model skips the request with no callback; recordId itself is
            // not checked before sending.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("record_id", recordId);

        //请求接口
        addDisposable(model.getLogistics(new ApiObserver<LogisticsBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<LogisticsBean> bean) {
                //回调错误抛出方法
                ((LogisticsView) viewRef.get()).showError(code, msg);
            }

            // Record lookups and express lookups both end here, so the view cannot tell from the
            // callback which query produced the bean.
            @Override
            public void onSuccess(LogisticsBean bean) {
                //数据回显
                ((LogisticsView) viewRef.get()).showLogistics(bean);
            }
        }, params));
    }

    /**
     * 查询物流
     *
     * @param expressCode   物流编号
     * @param expressNo     物流单号
     */
    public void loadLogisticsByExpress(String expressCode, String expressNo) {

        //view/model 为空判定
        if (viewRef.get() == null || model == null) {
            // Same guard as loadLogisticsByRecord; neither express argument is checked.
            return;
        }

        //创建参数
        WeakParamMap params = new WeakParamMap()
                .putParam("express_code", expressCode)
                .putParam("express_no", expressNo);

        //请求接口
        addDisposable(model.getLogisticsTrace(new ApiObserver<LogisticsBean>() {

            //失败回调
            @Override
            public void onFailure(String code, String msg, BaseBean<LogisticsBean> bean) {
                //回调错误抛出方法
                ((LogisticsView) viewRef.get()).showError(code, msg);
            }

            // Same display call as the record lookup; only the getLogisticsTrace endpoint and the
            // express_code and express_no pair differ.
            @Override
            public void onSuccess(LogisticsBean bean) {
                //数据回显
                ((LogisticsView) viewRef.get()).showLogistics(bean);
            }
        }, params));
    }

}
