/*
 * Mediates between one view and ApiRepository: each request method builds its arguments,
 * subscribes through a repository call with an ApiObserver, and routes the outcome to a matching
 * show or error method on the view held weakly in viewRef. Every subscription goes through
 * addDisposable into a lazily created CompositeDisposable, and detachView drops the view and
 * disposes that composite, so attachView has to come first and detachView last. Some methods
 * return early when the view is gone; the lifecycle hooks are empty, so teardown depends on an
 * explicit detachView call.
 */
package com.obmetia.shophuangjinyu.common.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.obmetia.baseliabrary.bean.BaseBean;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.PayOrderWxBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;
import com.google.gson.Gson;

import app.net.ApiRepository;
import app.base.network.ApiObserver;
import app.base.network.BaseView;
import app.base.network.WeakParamMap;

import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public class BasePresenter<T extends BaseView> implements LifecycleObserver {
    /**
     * Held weakly so a pending request does not keep the view alive; it is null before attachView
     * and after detachView, and get() turns null once the view is collected.
     */
    public WeakReference<T> viewRef;
    /**
     * Created once in the constructor and shared by every request method.
     */
    public ApiRepository repository;
    /**
     * Null until the first addDisposable and again after clearDisposables.
     */
    public CompositeDisposable compositeDisposable;

    public BasePresenter() {
        super();
        // Each presenter gets its own repository instance.
        repository = new ApiRepository();
    }

    /**
     * Replaces any earlier view without cancelling requests in flight; their callbacks read
     * viewRef when they fire, so results reach the newest view.
     */
    public void attachView(T view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Has no guard, so it needs attachView first and a view that is still alive when the result
     * arrives.
     */
    public void loadUserInfo() {
        addDisposable(repository.getUserInfo(new ApiObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                viewRef.get().showUserInfo(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<UserInfoBean> baseBean) {
                viewRef.get().showError(code, msg);
            }
        }));
    }

    public void getQnToken() {
        // Skips the request when the view is gone; only the referent is tested, so viewRef itself
        // must already be set by attachView.
        if (viewRef.get() == null || repository == null) {
            return;
        }
        addDisposable(repository.getQnToken(new ApiObserver<QNTokenBean>() {
            @Override
            public void onSuccess(QNTokenBean bean) {
                viewRef.get().showQnToken(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<QNTokenBean> baseBean) {
                viewRef.get().showError(code, msg);
            }
        }));
    }

    public void getSkuPrice(int goodsId, String skus) {
        // Any exception from building the params or subscribing goes to MyApplication.handleException instead of
        // reaching the caller.
        try {
            // goods_id is put as an int and sku as the caller's string unchanged; results go to
            // showSkuPrice, failures to showError.
            WeakParamMap params = new WeakParamMap()
                    .putParam("goods_id", goodsId)
                    .putParam("sku", skus);
            addDisposable(repository.getSkuPrice(new ApiObserver<SkuPriceBean>() {
                @Override
                public void onSuccess(SkuPriceBean bean) {
                    viewRef.get().showSkuPrice(bean);
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<SkuPriceBean> baseBean) {
                    viewRef.get().showError(code, msg);
                }
            }, params));
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    /**
     * Both ids are sent as text, e.g. goodsId 12 and orderType 1 become "12" and "1".
     */
    public void createOrder(int goodsId, int orderType) {
        if (viewRef.get() == null || repository == null) {
            return;
        }
        addDisposable(repository.createOrder(new ApiObserver<CreateOrderBean>() {
            @Override
            public void onSuccess(CreateOrderBean bean) {
                viewRef.get().showCreateOrder(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<CreateOrderBean> baseBean) {
                viewRef.get().showError(code, msg);
            }
        }, String.valueOf(goodsId), String.valueOf(orderType)));
    }

    public void uploadFile(String filePath) {
        if (viewRef.get() == null || repository == null) {
            return;
        }
        addDisposable(repository.uploadImageFile(new ApiObserver<UploadFileBean>() {
            @Override
            public void onSuccess(UploadFileBean bean) {
                viewRef.get().showUploadFile(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<UploadFileBean> baseBean) {
                // A non-empty message is shown first; showError then runs whether or not msg was
                // empty.
                if (StringUtils2.isNotEmpty(msg)) {
                    viewRef.get().showMessage(msg);
                }
                viewRef.get().showError(code, msg);
            }
        }, filePath));
    }

    public void otherLogin(String platform, String openId, String unionId) {
        if (viewRef.get() == null || repository == null) {
            return;
        }
        addDisposable(repository.otherLogin(new ApiObserver<OtherLoginBean>() {
            @Override
            public void onSuccess(OtherLoginBean bean) {
                viewRef.get().showOtherLogin(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<OtherLoginBean> baseBean) {
                // When the failure code equals the otherLoginFail string resource, showBindMobile
                // gets the code, the message and the platform id read from the failure body as
                // text; this path needs baseBean and its data to be non-null. Any other code goes
                // to showError.
                if (MyApplication.getAppContext().getString(R.string.otherLoginFail).equals(code)) {
                    viewRef.get().showBindMobile(code, msg, String.valueOf(baseBean.getData().getPlatform_id()));
                } else {
                    viewRef.get().showError(code, msg);
                }
            }
        }, platform, openId, unionId));
    }

    public void loadGoodsList(int goodsType, int page, int categoryId, String keyword) {
        // Only category_id is put as an int; goods_type and page go as text, and keyword is passed
        // through nullToEmpty before being stored.
        WeakParamMap params = new WeakParamMap()
                .putParam("goods_type", String.valueOf(goodsType))
                .putParam("category_id", categoryId)
                .putParam("keyword", StringUtils.nullToEmpty(keyword))
                .putParam("page", String.valueOf(page));
        addDisposable(repository.getGoodsList(new ApiObserver<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean listBean) {
                viewRef.get().showGoodsList(listBean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<GoodsListBean> baseBean) {
                // Failures here go to showErrorTip instead of showError.
                viewRef.get().showErrorTip(code, msg);
            }
        }, params));
    }

    public void loadSinglePage(String page_key) {
        if (viewRef.get() == null || repository == null) {
            return;
        }
        addDisposable(repository.getSinglePage(new ApiObserver<SinglePageBean>() {
            @Override
            public void onSuccess(SinglePageBean pageBean) {
                viewRef.get().showSinglePage(pageBean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<SinglePageBean> baseBean) {
                viewRef.get().showError(code, msg);
            }
        }, page_key));
    }

    /**
     * Creating the composite on demand means requests issued after clearDisposables are still
     * tracked and cancelled by the next clear, instead of being added to a disposed one.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void loadBaseData() {
        addDisposable(repository.getBaseData(new ApiObserver<BaseDataBean>() {
            @Override
            public void onSuccess(BaseDataBean bean) {
                viewRef.get().showBaseData(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<BaseDataBean> baseBean) {
                viewRef.get().showError(code, msg);
            }
        }));
    }

    public void showMessage(String message) {
        // The text goes to the view's showCity as both arguments, not to its showMessage.
        viewRef.get().showCity(message, message);
    }

    public void logout() {
        addDisposable(repository.logout(new ApiObserver<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                // Success goes to the generic handleEmptySuccess, the same callback the password
                // payment uses.
                viewRef.get().handleEmptySuccess(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                viewRef.get().showError(code, msg);
            }
        }));
    }

    /**
     * Chooses a repository call by comparing payMethod with the string resources one and two; any
     * other value is handled as a password payment. For example, a payMethod equal to R.string.one
     * goes to getPayOrder and returns before pay_password is added.
     */
    public void payOrder(String orderNo, String payMethod, String payPwd) {
        if (viewRef.get() == null || repository == null) {
            return;
        }
        // Captured so that a failed password payment can hand the entered password back to the
        // view through showPayError.
        final String pwd = payPwd;
        // orderno and method are sent on every path.
        WeakParamMap weakParamMap = new WeakParamMap()
                .putParam("orderno", orderNo)
                .putParam("method", payMethod);
        if (MyApplication.getAppContext().getString(R.string.one).equals(payMethod)) {
            addDisposable(repository.getPayOrder(new ApiObserver<PayOrderBean>() {
                @Override
                public void onSuccess(PayOrderBean payOrderBean) {
                    viewRef.get().showPayOrder(payOrderBean);
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<PayOrderBean> baseBean) {
                    if (StringUtils2.isNotEmpty(msg)) {
                        viewRef.get().showMessage(msg);
                    }
                    // Passes null in place of a password; only the password path hands pwd back.
                    viewRef.get().showPayError(null, msg);
                }
            }, weakParamMap));
            return;
        } else if (MyApplication.getAppContext().getString(R.string.two).equals(payMethod)) {
            //微信支付
            addDisposable(repository.createWxPayOrder(new ApiObserver<PayOrderWxBean>() {
                @Override
                public void onSuccess(PayOrderWxBean bean) {
                    // The resdata part is turned back into JSON with Gson and wrapped in a
                    // PayOrderBean, so both online branches reach the view through showPayOrder.
                    viewRef.get().showPayOrder(new PayOrderBean().setResult(new Gson().toJson(bean.getResdata())));
                }

                @Override
                public void onFailure(String code, String msg, BaseBean<PayOrderWxBean> baseBean) {
                    if (StringUtils2.isNotEmpty(msg)) {
                        viewRef.get().showMessage(msg);
                    }
                    viewRef.get().showPayError(null, msg);
                }
            }, weakParamMap));
            return;
        }
        // Only this fallback path sends the password; both branches above return before reaching
        // it.
        weakParamMap.putParam("pay_password", payPwd);
        addDisposable(repository.payOrder(new ApiObserver<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
                viewRef.get().handleEmptySuccess(bean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                if (StringUtils2.isNotEmpty(msg)) {
                    viewRef.get().showMessage(msg);
                }
                viewRef.get().showPayError(pwd, msg);
            }
        }, weakParamMap));
    }

    public void addToCart(String skus, int number, int goods_id) {
        WeakParamMap param = new WeakParamMap()
                .putParam("number", number)
                .putParam("goods_id", goods_id)
                .putParam("skus", skus);
        addDisposable(repository.addToCart(new ApiObserver<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean emptyBean) {
                // setLoading(false) runs on both outcomes before the result, so the loading state
                // ends either way.
                viewRef.get().setLoading(false);
                viewRef.get().showCartAdded(emptyBean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                viewRef.get().setLoading(false);
                viewRef.get().showError(code, msg);
            }
        }, param));
    }

    /**
     * Tells the server that a share went through.
     */
    public void notifyShareSuccess() {
        // Both callbacks are empty and the outcome is ignored, but the subscription is still
        // tracked so detachView can cancel it.
        addDisposable(repository.notifyShare(new ApiObserver<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean bean) {
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
            }
        }));
    }

    /**
     * The located city goes to the view.
     */
    public void changeCity(String city) {
        if (viewRef.get() != null) {
            viewRef.get().showCity(city, city);
        }
    }

    public void sendCaptcha(String username, int entryMode) {
        if (viewRef.get() == null || repository == null) {
            return;
        }
        WeakParamMap param = new WeakParamMap();
        // username is the only parameter, added with put rather than putParam.
        param.put("username", username);
        addDisposable(repository.fetchCaptcha(new ApiObserver<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean dataBean) {
                viewRef.get().setLoading(false);
                viewRef.get().showCaptchaSent(dataBean);
            }

            @Override
            public void onFailure(String code, String msg, BaseBean<EmptyBean> baseBean) {
                viewRef.get().setLoading(false);
                // Failures report the register_error string resource in place of the server code,
                // keeping the server message.
                viewRef.get().showError(MyApplication.getAppContext().getString(R.string.register_error), msg);
            }
        }, param));
    }

    public void clearDisposables() {
        if (compositeDisposable != null) {
            // Disposing cancels every tracked request; nulling the field lets addDisposable start
            // a fresh composite for later requests.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    public void detachView() {
        if (viewRef != null) {
            // The view is dropped before the requests are disposed, and disposing them keeps their
            // callbacks from running against a null viewRef.
            viewRef.clear();
            viewRef = null;
        }
        clearDisposables();
    }

    /**
     * All six lifecycle hooks are empty, so observing a LifecycleOwner with this presenter has no
     * effect unless a subclass overrides them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate(LifecycleOwner owner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
    }
}
