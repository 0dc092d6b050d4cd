/*
 * Android Service that serves as its own BaseView: onCreate builds the presenter through the
 * abstract createPresenter and attaches the service to it, and onDestroy detaches it and clears
 * pending handler work. Each view callback except the toast one is an empty default, so a subclass
 * overrides only the results it uses. showToastWithArgs posts to a main-looper Handler, which
 * builds and shows a toast from the toast_common layout on the UI thread.
 */
package com.obmetia.shophuangjinyu.common.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;

import app.base.network.BaseView;
import app.core.shop.util.text.StringUtils2;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseService<T extends BasePresenter, V extends BaseView> extends Service implements BaseView {

    public Context context;
    public T presenter;
    public Handler handler;
    public Toast toast;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface, so the service works only when
        // started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any toast can be posted, since showToast inflates and converts sizes with
        // this context.
        context = getBaseContext();
        // Bound to the main looper, so showToastWithArgs may be called from any thread.
        handler = new Handler(Looper.getMainLooper());
        // A null presenter is allowed; then nothing is attached and onDestroy skips detachView.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (handler != null) {
            // Drops toasts still queued so none runs after the service is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Nothing is shown for an empty message. One Toast is reused but gets a newly inflated view
     * each call, and marginBottom is converted from mm to px as the offset from the centre.
     */
    private void showToast(String msg, int color, int marginBottom) {
        if (StringUtils2.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setGravity(Gravity.CENTER, 0, AutoSizeUtils.mm2px(context, marginBottom));
        View localView = LayoutInflater.from(context).inflate(R.layout.toast_common, null);
        ((TextView) localView.findViewById(R.id.toast_tv)).setText(msg);
        LinearLayout toast_ll = localView.findViewById(R.id.toast_ll);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The box width is fixed at 414 mm converted to pixels, overriding the wrap_content width
        // set just above.
        layoutParams.width = AutoSizeUtils.mm2px(context, 414);
        toast_ll.setLayoutParams(layoutParams);
        toast.setView(localView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showToastWithArgs(String msg, int color, int marginBottom) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                showToast(msg, color, marginBottom);
            }
        });
    }

    /**
     * Called once from onCreate; a non-null result gets this service attached as its view.
     */
    public abstract T createPresenter();

    @Override
    public void setLoading(boolean active) {
    }

    @Override
    public void showCaptchaSent(EmptyBean dataBean) {
    }

    @Override
    public void showError(String code, String msg) {
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showCity(String title, String message) {
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showBindMobile(String message, String title, String type) {
    }

    @Override
    public void showErrorTip(String code, String msg) {
    }

    @Override
    public void showQnToken(QNTokenBean qNTokenBean) {

    }

    @Override
    public void showSkuPrice(SkuPriceBean skuPriceBean) {

    }

    @Override
    public void showCreateOrder(CreateOrderBean orderInfo) {

    }

    @Override
    public void showOtherLogin(OtherLoginBean otherLoginBean) {

    }

    @Override
    public void showCartAdded(EmptyBean dataBean) {

    }

    @Override
    public void showSinglePage(SinglePageBean result) {

    }

    @Override
    public void showUploadFile(UploadFileBean uploadPicListBean) {

    }

    @Override
    public void showGoodsList(GoodsListBean goodsListBean) {

    }

    @Override
    public void showPayError(String payPwd, String msg) {

    }

    @Override
    public void showPayOrder(PayOrderBean payOrderBean) {

    }

    @Override
    public void showBaseData(BaseDataBean baseData) {

    }
}
