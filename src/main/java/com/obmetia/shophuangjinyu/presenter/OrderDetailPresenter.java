/*
 * Handles the order screen's requests: confirm receipt, cancel, order detail and return-order
 * detail, each reporting to the attached view as an OrderItemView. Confirming and cancelling go
 * through the ActionRequest in orderModel. Both detail loads go through the PayOrderModel in
 * payOrderModel and rebuild the shared commonIndex.itemInfoList as a header entry, one entry per
 * order line and a footer entry, then call showItemList. Every request passes its id as a string,
 * and every callback turns the view's loading flag off.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.CommonIndexBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailBean;
import com.obmetia.shophuangjinyu.bean.OrderDetailShowBean;
import com.obmetia.shophuangjinyu.bean.OrderReturnDetailBean;
import com.obmetia.shophuangjinyu.bean.PayOrderModel;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.api.request.ActionRequest;
import app.shop.view.OrderItemView;

import java.util.ArrayList;
import java.util.List;

/**订单详情
 */
public class OrderDetailPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Used only by confirmReceived and cancelOrder, which check it for null before sending.
     */
    public ActionRequest  orderModel =new ActionRequest(); //取消订单 删除订单
    /**
     * Used only by the two detail loads, which check it for null before sending.
     */
    public PayOrderModel  payOrderModel =new PayOrderModel(); //订单详情 退货详情
    /**
     * Holds the list given to showItemList; both detail loads clear and refill this one list, so
     * whichever response arrives last decides its contents.
     */
    public  CommonIndexBean commonIndex =new CommonIndexBean() ;
     /**
     * 确认收货
     */
    public void confirmReceived(String code) {
        // Returns without a request when no view is attached or orderModel is null.
        if (viewRef.get() == null || orderModel == null) {
            return;
        }
        // String.valueOf returns the same text for a non-null code, but a null code is sent as the
        // text "null".
        addDisposable(orderModel.confirmReceived(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<EmptyBean> data) {
                ((OrderItemView) viewRef.get()).setLoading(false);
                ((OrderItemView) viewRef.get()).showError(errorCode, msg);
            }

            @Override
            public void onSuccess(EmptyBean bean) {
                // call view method directly
                ((OrderItemView) viewRef.get()).setLoading(false);
                ((OrderItemView) viewRef.get()).showOrderReceived(bean);
            }
        }, String.valueOf(code)));
    }


    /**
     * 订单详情
     */
    public void loadOrderDetail(String order_id) {
        // Returns without a request when no view is attached or payOrderModel is null.
        if (viewRef.get() == null || payOrderModel == null) {
            return;
        }

         addDisposable(payOrderModel.getOrderDetail(new ApiObserver<OrderDetailBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<OrderDetailBean> data) {
                 ((OrderItemView) viewRef.get()).setLoading(false);
                 ((OrderItemView) viewRef.get()).showError(errorCode, msg);
            }
            // The whole success path is inside the try. A missing or malformed field goes to
            // MyApplication.handleException instead of propagating. By then loading is already off
            // and showOrderList may have run, but showItemList is skipped.
            @Override
            public void onSuccess(OrderDetailBean bean) {
                // call view method directly
                try{
                    ((OrderItemView) viewRef.get()).setLoading(false);
                    ((OrderItemView) viewRef.get()).showOrderList(bean.getOrder());
                    //实例化公共的commonIndex
                    if(commonIndex.itemInfoList!=null){
                        // Clearing keeps the list instance and removes entries from a previous
                        // detail load.
                        commonIndex.itemInfoList.clear();
                    }else{
                        commonIndex.itemInfoList = new ArrayList<CommonIndexBean.ItemInfoListBean>() ;
                    }
                    //订单地址
                    List<OrderDetailBean.OrderBean> orderbean =bean.getOrder();
                    // The first order line supplies the address and order-level fields; an empty
                    // order list throws here and ends in the catch.
                    OrderDetailBean.OrderBean firstorderList_addrass = orderbean.get(0) ;//订单详情数组的第一个很重要
                    AddressBean addressBean =new AddressBean();
                    addressBean.setId(firstorderList_addrass.getAddress_id());
                    addressBean.setAddress( firstorderList_addrass.getAddress());
                    addressBean.setMobile(firstorderList_addrass.getMobile());
                    addressBean.setName(firstorderList_addrass.getName());
                    addressBean.setProvince(firstorderList_addrass.getProvince());
                    addressBean.setArea(firstorderList_addrass.getArea());
                    addressBean.setCity(firstorderList_addrass.getCity());
                    addressBean.setDistrict(firstorderList_addrass.getDistrict());
                    // The four region ids pass through Integer.valueOf; a value it cannot convert
                    // throws and ends the rebuild in the catch.
                    addressBean.setProvince_id(Integer.valueOf(firstorderList_addrass.getProvince_id()));
                    addressBean.setArea_id(Integer.valueOf(firstorderList_addrass.getArea_id()));
                    addressBean.setCity_id(Integer.valueOf(firstorderList_addrass.getCity_id()));
                    addressBean.setDistrict_id(Integer.valueOf(firstorderList_addrass.getDistrict_id()));
                    // Delivery data comes from the top level of the response, not from the order
                    // line, and rides on the address header.
                    addressBean.setExpress(bean.getExpress());//物流信息
                    // The header entry is tagged 65319 with index -1 and always comes first.
                    commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65319 ,-1,null,null,addressBean)) ;
                    //订单商品列表
                    for(int i=0;i<orderbean.size();i++){
                        OrderDetailBean.OrderBean orderItemBean =orderbean.get(i) ;
                        OrderDetailShowBean showBean =new OrderDetailShowBean(orderItemBean,false,false,orderbean.size(),firstorderList_addrass.getAmount(),firstorderList_addrass.getCreate_time(),firstorderList_addrass.getOrderno(),firstorderList_addrass.getMethod(),firstorderList_addrass.getNote()) ;
                        commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65320 ,i,null,null,showBean)) ;
                     }
                    //订单底部金额等
                    OrderDetailShowBean footBean =new OrderDetailShowBean(null,false,false,orderbean.size(),firstorderList_addrass.getAmount(),firstorderList_addrass.getCreate_time(),firstorderList_addrass.getOrderno(),firstorderList_addrass.getMethod(),firstorderList_addrass.getNote()) ;
                    commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65321  ,-1,null,null, footBean)) ;

                    ((OrderItemView) viewRef.get()).showItemList(commonIndex.itemInfoList);
                }catch (Exception e) {
                    // Any exception in the rebuild is handed here, and the view keeps whatever it
                    // was shown before the failure.
                    MyApplication.handleException(e);
                }

            }
        }, String.valueOf(order_id)));
    }


    /**
     * 退货订单详情
     */
    public void loadOrderReturnDetail(String order_id) {
        // Returns without a request when no view is attached or payOrderModel is null.
        if (viewRef.get() == null || payOrderModel == null) {
            return;
        }

        addDisposable(payOrderModel.getOrderReturnDetail(new ApiObserver<OrderReturnDetailBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<OrderReturnDetailBean> data) {
                ((OrderItemView) viewRef.get()).setLoading(false);
                ((OrderItemView) viewRef.get()).showError(errorCode, msg);
            }
            // Same try-and-catch pattern as loadOrderDetail; a response without a cacelorder part
            // throws after loading is turned off and ends in the catch.
            @Override
            public void onSuccess(OrderReturnDetailBean bean) {
                // call view method directly
                try{
                    ((OrderItemView) viewRef.get()).setLoading(false);
                    ((OrderItemView) viewRef.get()).showOrderList(bean.getCacelorder().getOrder());

                    //实例化公共的commonIndex
                    if(commonIndex.itemInfoList!=null){
                        commonIndex.itemInfoList.clear();
                    }else{
                        commonIndex.itemInfoList = new ArrayList<CommonIndexBean.ItemInfoListBean>() ;
                    }
                    //取消订单
                    OrderReturnDetailBean.CacelorderBean cacelorderBean= bean.getCacelorder();
                    List<OrderDetailBean.OrderBean> orderbean =cacelorderBean.getOrder() ;
                    // As in loadOrderDetail, the first line supplies the order-level fields, and
                    // an empty list throws here into the catch.
                    OrderDetailBean.OrderBean firstorderList_addrass = orderbean.get(0) ;//订单详情数组的第一个很重要
                    AddressBean addressBean =new AddressBean();
                    addressBean.setId(firstorderList_addrass.getAddress_id());
                    addressBean.setAddress( firstorderList_addrass.getAddress());
                    addressBean.setMobile(firstorderList_addrass.getMobile());
                    addressBean.setName(firstorderList_addrass.getName());
                    addressBean.setProvince(firstorderList_addrass.getProvince());
                    addressBean.setArea(firstorderList_addrass.getArea());
                    addressBean.setCity(firstorderList_addrass.getCity());
                    addressBean.setDistrict(firstorderList_addrass.getDistrict());
                    // Conversion failures in these region ids also end the rebuild in the catch
                    // before any entry is added.
                    addressBean.setProvince_id(Integer.valueOf(firstorderList_addrass.getProvince_id()));
                    addressBean.setArea_id(Integer.valueOf(firstorderList_addrass.getArea_id()));
                    addressBean.setCity_id(Integer.valueOf(firstorderList_addrass.getCity_id()));
                    addressBean.setDistrict_id(Integer.valueOf(firstorderList_addrass.getDistrict_id()));
                    // Unlike the plain detail, the header entry carries the whole cacelorder bean,
                    // tagged 65329.
                    commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65329 ,-1,null,null,cacelorderBean)) ;
                    //订单商品列表
                    for(int i=0;i<orderbean.size();i++){
                        OrderDetailBean.OrderBean orderItemBean =orderbean.get(i) ;
                        // Line entries are built exactly as in loadOrderDetail, with tag 65320 and
                        // their position as index.
                        OrderDetailShowBean showBean =new OrderDetailShowBean(orderItemBean,false,false,orderbean.size(),firstorderList_addrass.getAmount(),firstorderList_addrass.getCreate_time(),firstorderList_addrass.getOrderno(),firstorderList_addrass.getMethod(),firstorderList_addrass.getNote()) ;
                        commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65320 ,i,null,null,showBean)) ;
                    }
                    //订单底部金额等
                    OrderDetailShowBean footBean =new OrderDetailShowBean(null,false,false,orderbean.size(),firstorderList_addrass.getAmount(),firstorderList_addrass.getCreate_time(),firstorderList_addrass.getOrderno(),firstorderList_addrass.getMethod(),firstorderList_addrass.getNote()) ;
                    // The footer entry also carries the cacelorder bean, tagged 65328, so a return
                    // list reads [65329 header, 65320 lines, 65328 footer].
                    commonIndex.itemInfoList.add(new CommonIndexBean.ItemInfoListBean(65328  ,-1,null,null, cacelorderBean)) ;

                    ((OrderItemView) viewRef.get()).showItemList(commonIndex.itemInfoList);
                }catch (Exception e) {
                    // Errors from any step above end here, and showItemList is not called.
                    MyApplication.handleException(e);
                }

            }
        }, String.valueOf(order_id)));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String id) {
        // Returns without a request when no view is attached or orderModel is null.
        if (viewRef.get() == null || orderModel == null) {
            return;
        }
        // The id goes out through String.valueOf, so a null id is sent as the text "null".
        addDisposable(orderModel.cancelOrder(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String errorCode, String msg, BaseBean<EmptyBean> data) {
                ((OrderItemView) viewRef.get()).setLoading(false);
                ((OrderItemView) viewRef.get()).showError(errorCode, msg);
            }


            // Loading is turned off before the cancellation result reaches the view, matching the
            // failure path.
            @Override
            public void onSuccess(EmptyBean bean) {
                 // call view method directly
                ((OrderItemView) viewRef.get()).setLoading(false);
                ((OrderItemView) viewRef.get()).showOrderCancelled(bean);

            }
        }, String.valueOf(id)));
    }

}
