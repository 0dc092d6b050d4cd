/*
 * Callbacks a screen offers for loading state, toasts, dialogs and each kind of decoded response
 * bean. BaseFragment implements all of them, mostly by handing each one to its BaseActivity host.
 */
package app.base.network;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;

public interface BaseView {
    /**
     * Parameter names here differ from those in BaseFragment, which uses title and msg for these
     * String pairs and duration and gravity for the toast ints. Go by the implementing code, not
     * by these names.
     */
    void showError(String errorCode, String errorMsg);
    void showLoading();
    void hideLoading();
    void showToastWithArgs(String msg, int result, int duration);
    void showMessage(String msg);
    void showUserInfo(UserInfoBean userInfoBean);
    void showBaseData(BaseDataBean baseDataBean);
    void showQnToken(QNTokenBean qnTokenBean);
    void showOtherLogin(OtherLoginBean otherLoginBean);
    void showUploadFile(UploadFileBean uploadFileBean);
    void showSinglePage(SinglePageBean singlePageBean);
    void showCreateOrder(CreateOrderBean createOrderBean);
    void showGoodsList(GoodsListBean goodsListBean);
    /**
     * BaseFragment leaves both of these empty, so a subclass must override them to react.
     */
    void handleEmptySuccess(EmptyBean emptyBean);
    void handleEmptyFailure(EmptyBean emptyBean);
    void showErrorTip(String errorCode, String errorMsg);
    void showCity(String position, String city);
    void showPayError(String payPassword, String msg);
    void showPayOrder(PayOrderBean bean);
    void showSkuPrice(SkuPriceBean bean);
    void showBindMobile(String code, String msg, String platformId);
    /**
     * BaseFragment forwards this to the host's setLoading. ApiObserver.onError turns loading off
     * through the application class directly, not through this method.
     */
    void setLoading(boolean loading);
    void showCaptchaSent(EmptyBean emptyBean);
    void showCartAdded(EmptyBean emptyBean);
}
