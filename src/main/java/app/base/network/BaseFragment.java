/*
 * Abstract Fragment base that wires a view binding and a presenter into the Android lifecycle and
 * passes its BaseView callbacks on to the hosting BaseActivity. onCreateView builds the presenter
 * and binding. onViewCreated runs initParams, initListeners, initViews and, unless it has been
 * turned off, initData. onDestroyView detaches the presenter. A fragment created while no user
 * token exists is queued in the shared MyApplication.pendingFragments list and gets refreshData on
 * its first resume once a token is present. Each method that forwards to activity first checks it
 * for null, so these methods do nothing before onCreateView, after onDetach, or when the host is
 * not a BaseActivity.
 */
package app.base.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.common.base.BasePresenter;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.common.util.text.StringUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fragment的基类
 */
public abstract class BaseFragment<V extends ViewBinding, P extends BasePresenter, T extends BaseView> extends Fragment implements BaseView, View.OnClickListener {
    public static final String TAG = BaseActivity.class.getSimpleName();
    public Context context;
    public BaseActivity activity;
    public V binding;
    public boolean userVisible;
    /**
     * Boxed so that null means "never set". onViewCreated treats null as true, and
     * setNeedLoad(false) before the view is created skips initData.
     */
    public Boolean needLoad;
    public P presenter;
    /**
     * Never assigned in this class. If a subclass sets it, onDestroyView dismisses the dialog when
     * it is showing and then clears the field.
     */
    public Dialog loadingDialog;

    public abstract V createBinding();

    public abstract P createPresenter();

    /**
     * false:不执行initData()
     */
    public BaseFragment setNeedLoad(boolean needLoad) {
        // Returns this so the call can be chained right after construction. It only takes effect
        // if it runs before onViewCreated reads the flag.
        this.needLoad = needLoad;
        return this;
    }

    public boolean isNeedLoad() {
        // Unboxing a null field throws NullPointerException, so call this only after onViewCreated
        // or setNeedLoad has filled it in.
        return needLoad;
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // context and activity are captured here rather than in onAttach. A host that is not a
            // BaseActivity leaves activity null, which silences every forwarding method below.
            context = getContext();
            FragmentActivity act = getActivity();
            if (act instanceof BaseActivity) {
                this.activity = (BaseActivity) act;
            }
            // The queue is created lazily and shared across the app. A fragment is queued only if
            // the user token is empty when its view is created, so that onResume can refresh it
            // after login.
            if (MyApplication.pendingFragments == null)
                MyApplication.pendingFragments = new ArrayList<>();
            if(StringUtils.isEmpty(MyApplication.getUserToken())){
                MyApplication.pendingFragments.add(this);
            }
            // binding is still null when attachView runs, because createBinding is called
            // afterwards.
            presenter = createPresenter();
            if(presenter!=null){
                presenter.attachView(this);
            }
            binding = createBinding();
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
        // If createBinding returned null, or an exception was thrown before it ran, null is
        // returned and the fragment gets no view.
        return binding != null ? binding.getRoot() : null;
    }
    /**
     * 登录后刷新等待中的Fragment
     * */
    @Override
    public void onResume() {
        super.onResume();
        // Runs only once a token exists. A fragment that was queued at creation is removed from
        // the queue and refreshed once, so later resumes do not refresh it again.
        if (StringUtils.isNotEmpty(MyApplication.getUserToken())) {
            if (MyApplication.pendingFragments != null && MyApplication.pendingFragments.size() > 0) {
                if (MyApplication.pendingFragments.contains(this)) {
                    MyApplication.pendingFragments.remove(this);
                    refreshData();
                }
            }
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // registerClicks runs before the try block, so an exception from it is not sent to
        // handleException.
        BaseActivity.registerClicks(view, this);
        try {
            if (needLoad == null) {
                needLoad = true;
            }
            // Steps run in a fixed order: initParams, initListeners, initViews, then initData. An
            // exception in any step skips the remaining steps and goes to handleException.
            initParams();
            initListeners();
            initViews();
            if (needLoad) {
                initData();
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    /**
     * 登录检查
     */
    public boolean isSignedIn() {
        if (activity != null) {
            // The answer comes from the host's checkLogin. It is false whenever there is no
            // BaseActivity host.
            return activity.checkLogin();
        } else {
            return false;
        }
    }

    public boolean isTokenValid() {
        if (activity != null) {
            // The answer comes from the host's isVipUser rather than from the token. It is false
            // without a host.
            return activity.isVipUser();
        } else {
            return false;
        }
    }

    public void reload() {
        refreshData();
    }

    @Override
    public void showToastWithArgs(String message, int duration, int gravity) {
        if (activity != null) {
            activity.showToastWithArgs(message, duration, gravity);
        }
    }

    @Override
    public void showMessage(String message) {
        if (activity != null) {
            activity.showMessage(message);
        }
    }

    //带标题的消息提示
    @Override
    public void showBindMobile(String message, String messageTitle, String okButtonText) {
        if (activity != null) {
            activity.showBindMobile(message, messageTitle, okButtonText);
        }
    }

    @Override
    public void showCity(String title, String msg) {
        if (activity != null) {
            activity.showCity(title, msg);
        }
    }

    @Override
    public void showPayError(String title, String msg) {
        if (activity != null) {
            activity.showPayError(title, msg);
        }
    }

    @Override
    public void showError(String title, String msg) {
        if (activity != null) {
            activity.showError(title, msg);
        }
    }

    @Override
    public void showErrorTip(String title, String msg) {
        if (activity != null) {
            activity.showErrorTip(title, msg);
        }
    }

    @Override
    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Passes the adapter, the empty-state text and the page number to the host's setEmptyView.
     */
    public void bindAdapter(BaseQuickAdapter adapter, String emptyText, int page) {
        if (activity != null) {
            activity.setEmptyView(adapter, emptyText, page);
        }
    }

    public void setupRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        if (activity != null) {
            activity.finishRefreshing(smartRefreshLayout);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (activity != null) {
            activity.setLoading(loading);
        }
    }
    public void initParams(){
    }
    public abstract void initViews();
    public void initListeners(){
    }
    public abstract void initData();

    public abstract void refreshData();
    @Override
    public void showCaptchaSent(EmptyBean emptyBean) {
        if (activity != null) {
            activity.showCaptchaSent(emptyBean);
        }
    }

    @Override
    public void handleEmptySuccess(EmptyBean emptyBean) {

    }

    @Override
    public void handleEmptyFailure(EmptyBean emptyBean) {

    }

    @Override
    public void showCartAdded(EmptyBean emptyBean) {
        if (activity != null) {
            activity.showCartAdded(emptyBean);
        }
    }

    public void payOrder(String moneyText, String nameText) {
        if (activity != null) {
            activity.showPayDialog(moneyText, nameText);
        }
    }

    @Override
    public void showPayOrder(PayOrderBean bean) {
        if (activity != null) {
            activity.showPayOrder(bean);
        }
    }

    public void dismissLoading() {
        if (activity != null) {
            activity.showBuyErrorDialog();
        }
    }

    public void loadImage(ImageView view, String url) {
        // A null url returns before Glide is called. context is set in onCreateView, so this must
        // not run before the view is created.
        if (url == null) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    @Override
    public void showBaseData(BaseDataBean baseDataBean) {
        if (activity != null) {
            activity.showBaseData(baseDataBean);
        }
    }

    @Override
    public void showSkuPrice(SkuPriceBean skuPriceBean) {
        if (activity != null) {
            activity.showSkuPrice(skuPriceBean);
        }
    }

    @Override
    public void showQnToken(QNTokenBean qnTokenBean) {
        if (activity != null) {
            activity.showQnToken(qnTokenBean);
        }
    }

    @Override
    public void showOtherLogin(OtherLoginBean otherLoginBean) {
        if (activity != null) {
            activity.showOtherLogin(otherLoginBean);
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        if (activity != null) {
            activity.showUserInfo(userInfoBean);
        }
    }

    @Override
    public void showUploadFile(UploadFileBean uploadFileBean) {
        if (activity != null) {
            activity.showUploadFile(uploadFileBean);
        }
    }

    @Override
    public void showSinglePage(SinglePageBean singlePageBean) {
        if (activity != null) {
            activity.showSinglePage(singlePageBean);
        }
    }

    @Override
    public void showCreateOrder(CreateOrderBean createOrderBean) {
        if (activity != null) {
            activity.showCreateOrder(createOrderBean);
        }
    }

    @Override
    public void showGoodsList(GoodsListBean goodsListBean) {
        if (activity != null) {
            activity.showGoodsList(goodsListBean);
        }
    }

    public void startActivityWithExtras(Class<?> cls, Map<String, String> info) {
        Intent intent = new Intent(context, cls);
        // Each map entry becomes a String extra with the same key; for example, {id=5} yields
        // extra "id" with value "5". A null or empty map starts the activity with no extras.
        if (info != null && info.size() > 0) {
            for (String s : info.keySet()) {
                intent.putExtra(s, info.get(s));
            }
        }
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding stops the fragment from holding the destroyed view. Code that runs
        // afterwards, such as LazyFragment.onVisibleToUser, sees null and returns early.
        binding = null;
        if (loadingDialog != null) {
            if(loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
            loadingDialog=null;
        }
        // The presenter is detached but stays in the field. If the view is recreated, onCreateView
        // replaces it with a fresh presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        // A fragment destroyed while still waiting for login is removed from the shared queue, so
        // the list stops holding it and onResume will not refresh it.
        if (MyApplication.pendingFragments != null && MyApplication.pendingFragments.size() > 0) {
            if (MyApplication.pendingFragments.contains(this)) {
                MyApplication.pendingFragments.remove(this);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // From here on every forwarding method is a no-op until the view is recreated.
        activity = null;
    }

    /**
     * Empty hooks that this class never calls. Subclasses may override them and must call them
     * themselves.
     */
    public void onReady() {
        //nothing
    }

    public void prepare() throws Exception {
        //nothing
    }

    public void onCleanup() {
        //nothing
    }
}
