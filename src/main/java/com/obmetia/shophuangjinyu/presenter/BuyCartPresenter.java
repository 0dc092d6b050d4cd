/*
 * Loads the regular or member cart, changes an item's quantity and removes items. Each server
 * result goes to a ShopCartView read from viewRef, and every request is registered through
 * addDisposable. Removal keeps state between the call and its callback: canSubmit blocks a second
 * removal while one is pending, and deletePosList holds the positions that showCartRemove receives
 * when the server answers.
 */
package com.obmetia.shophuangjinyu.presenter;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.ShopCartListBean;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;

import app.api.request.CartRequest;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;
import app.shop.view.ShopCartView;

import java.util.ArrayList;

public class BuyCartPresenter<T extends BaseView> extends BasePresenter {
    /**
     * Issues every cart call. Each method returns early, without touching the view, if it is null.
     */
    public CartRequest cartRequest = new CartRequest();
    /**
     * Gate for deleteCart. It is set false when a removal is accepted and back to true in either
     * of its callbacks.
     */
    public boolean canSubmit = true;
    /**
     * Holds the positions of the pending removal. It is refilled on each accepted deleteCart and
     * read in the success callback, so later changes to the caller's list do not alter what
     * showCartRemove gets.
     */
    public ArrayList<Integer> deletePosList = new ArrayList<>();
    /**
     * Loads the regular cart. Failure goes to showCartError rather than showError, and neither
     * callback changes the loading state.
     */
    public void getCartList() {
        if (viewRef.get() == null || cartRequest == null) {
            return;
        }
        this.addDisposable(cartRequest.loadCart(new ApiObserver<ShopCartListBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<ShopCartListBean> baseBean) {
                ((ShopCartView) viewRef.get()).showCartError(code, msg);
            }

            @Override
            public void onSuccess(ShopCartListBean shopCartListBean) {
                ((ShopCartView) viewRef.get()).showShopCart(shopCartListBean);
            }
        }));
    }

    /**
     * Same flow as getCartList but through loadMemberCart. Both loaders report to the same
     * showShopCart and showCartError.
     */
    public void getCoinCartList() {
        if (viewRef.get() == null || cartRequest == null) {
            return;
        }
        this.addDisposable(cartRequest.loadMemberCart(new ApiObserver<ShopCartListBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<ShopCartListBean> baseBean) {
                ((ShopCartView) viewRef.get()).showCartError(code, msg);
            }

            @Override
            public void onSuccess(ShopCartListBean shopCartListBean) {
                ((ShopCartView) viewRef.get()).showShopCart(shopCartListBean);
            }
        }));
    }

    /**
     * id and number are sent as decimal strings, so id 12 and number 3 become "12" and "3". pos is
     * not sent; it is only handed back to showCartUpdate together with number.
     */
    public void updateNumber(final int pos, int id, int number) {
        if (viewRef.get() == null || cartRequest == null) {
            return;
        }
        this.addDisposable(cartRequest.updateCartNumber(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                ((ShopCartView) viewRef.get()).setLoading(false);
                ((ShopCartView) viewRef.get()).showError(code, msg);
            }
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                ((ShopCartView) viewRef.get()).setLoading(false);
                ((ShopCartView) viewRef.get()).showCartUpdate(emptyBean, pos, number);
            }
        }, String.valueOf(id),String.valueOf(number)));
    }

    public void deleteCart(String cartIds,ArrayList<Integer> delPosList){
        // A call made while another removal is pending is dropped, and its positions are not
        // recorded.
        if(!canSubmit)return;
        canSubmit=false;
        // Cleared before refilling, so the list holds only this removal's positions: [0, 2]
        // followed by [1] leaves [1].
        deletePosList.clear();
        deletePosList.addAll(delPosList);
        WeakParamMap paramMap=new WeakParamMap()
                .putParam("cart_ids",cartIds);
        if (viewRef.get() == null || cartRequest == null) {
            return;
        }
        this.addDisposable(cartRequest.removeFromCart(new ApiObserver<EmptyBean>() {
            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                canSubmit=true;
                ((ShopCartView) viewRef.get()).setLoading(false);
                ((ShopCartView) viewRef.get()).showError(code, msg);
            }

            @Override
            public void onSuccess(EmptyBean emptyBean) {
                canSubmit=true;
                ((ShopCartView) viewRef.get()).setLoading(false);
                ((ShopCartView) viewRef.get()).showCartRemove(emptyBean,deletePosList);
            }
        },paramMap));
    }
}
