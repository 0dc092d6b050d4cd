/*
 * Loads order-confirmation data and submits orders through an OrderRequest2, passing results to
 * the attached view as an OrderConfirmView. loadOrderConfirm rebuilds the shared
 * commonIndex.itemInfoList from the response as one address entry followed by one entry per goods
 * item. It then gives the view both the raw response and that list. submitOrder sends the same
 * goods parameters plus address, note and method, and passes method back to the view with the
 * commit result. Both methods return early when no view is attached or orderModel is null.
 */
package com.obmetia.shophuangjinyu.presenter;

import android.widget.Toast;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderComfirmBean;
import com.obmetia.shophuangjinyu.bean.OrderCommitBean;
import com.obmetia.shophuangjinyu.bean.OrderShowBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.api.request.OrderRequest2;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.OrderConfirmView;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单
 */
public class OrderComfirmPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Serves both the confirmation load and the commit request; each method checks it for null
     * before sending.
     */
    public OrderRequest2 orderModel =new OrderRequest2();
    /**
     * Holds the list given to showItemInfoList; once the list exists, later loads clear and refill
     * that same list instead of creating a new one.
     */
    public  CommonIndexBean  commonIndex =new CommonIndexBean() ;
    /**
     * 确认订单
     */
    public void loadOrderConfirm(String goods_ids,String cart_ids,String numbers,String skus,int order_goods_type  ) {
        if (viewRef.get() == null || orderModel == null) {
            return;
        }
         // Each parameter is sent under the name of its argument, and submitOrder repeats these
         // five names before adding its own.
         WeakParamMap field = new WeakParamMap() .putParam("goods_ids",goods_ids).putParam("cart_ids",cart_ids).
                putParam("numbers",numbers).putParam("skus",skus).putParam("order_goods_type",order_goods_type);
         addDisposable(orderModel.loadOrderConfirm(new ApiObserver<OrderComfirmBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<OrderComfirmBean> data) {
                // A failure with message text first shows a short toast, then always calls
                // showError with the code and message, even when the message is empty.
                if (StringUtils2.isNotEmpty(msg)) {
                    ((OrderConfirmView) viewRef.get()).showToastWithArgs(msg, Toast.LENGTH_SHORT, 0);
                }
                ((OrderConfirmView) viewRef.get()).showError(errorCode, msg);
            }

            @Override
            public void onSuccess(OrderComfirmBean orderFirmBean) {
                // call view method directly
                if(commonIndex.itemInfoList!=null){
                   // Clearing drops the entries of an earlier load; without it they would stay in
                   // front of the new address entry.
                   commonIndex.itemInfoList.clear();
                }else{
                    commonIndex.itemInfoList = new ArrayList<CommonIndexBean.ItemInfoListBean>() ;
                }
                // The address entry always comes first, tagged 65319 with index -1.
                commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65319 ,-1,null,null,orderFirmBean.getAddress())) ;

                List<OrderComfirmBean.GoodsBean> orderList=orderFirmBean.getGoods();
                // Each goods item adds an entry tagged 65320 with its position as index; for
                // example, two goods give [address, goods 0, goods 1].
                for(int i=0;i<orderList.size();i++){
                    OrderComfirmBean.GoodsBean orderItemBean =orderList.get(i) ;
                    // Both flags start false for every item.
                    OrderShowBean bean =new OrderShowBean(orderItemBean,false,false) ;
                    commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65320 ,i,null,null,bean)) ;
                }
                ((OrderConfirmView) viewRef.get()).showOrderConfirm(orderFirmBean);
                ((OrderConfirmView) viewRef.get()).showItemInfoList(commonIndex.itemInfoList);

             }
        }, field));
    }

    /**
     * 提交订单
     */
    public void submitOrder(String goods_ids,String cart_ids,String numbers,String skus,
                            int order_goods_type,int address_id,String note,String method ) {
        if (viewRef.get() == null || orderModel == null) {
            return;
        }
         WeakParamMap field = new WeakParamMap().putParam("goods_ids",goods_ids).putParam("cart_ids",cart_ids).
                putParam("numbers",numbers).putParam("skus",skus).putParam("order_goods_type",order_goods_type).
                putParam("address_id",address_id).putParam("note",note).putParam("method",method);

        // On both outcomes the loading flag is turned off before the result or error is shown.
        addDisposable(orderModel.commitOrder(new ApiObserver<OrderCommitBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<OrderCommitBean> data) {
               ((OrderConfirmView) viewRef.get()).setLoading(false);
                ((OrderConfirmView) viewRef.get()).showError(errorCode, msg);
            }

            // method comes from the enclosing submitOrder call, so the view learns which method
            // the order was submitted with.
            @Override
            public void onSuccess(OrderCommitBean bean) {
                 // call view method directly
                ((OrderConfirmView) viewRef.get()).setLoading(false);
                ((OrderConfirmView) viewRef.get()).showOrderCommitted(bean,method);
            }
        }, field));
    }

}
