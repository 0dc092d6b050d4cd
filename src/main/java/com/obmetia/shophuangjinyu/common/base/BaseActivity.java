/*
 * Base screen that the app's activities extend. On creation it builds the subclass's view binding,
 * hands clickable views to onClick, registers the page in the application's activity lists,
 * attaches the presenter, and runs init once the privacy guide has been accepted. It gives default
 * handling for the presenter's view callbacks and shares several flows: the loading sheet and
 * toasts (moved onto the main thread through messageHandler), a one-shot location fix that caches
 * the city, SKU dialog to cart or order confirmation, pay dialog to password dialog to
 * presenter.payOrder to PaymentManager, social sharing, and phone dialing behind the call
 * permission. These flows pass state between their steps through public fields such as payType,
 * uploadToken, phoneNumber and the share fields.
 */
package com.obmetia.shophuangjinyu.common.base;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import androidx.core.content.ContextCompat;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.CheckPhoneActivity;
import com.obmetia.shophuangjinyu.activity.MainActivity;
import com.obmetia.shophuangjinyu.activity.OrderComfirmActivity;
import com.obmetia.shophuangjinyu.activity.SinglePageActivity;
import com.obmetia.shophuangjinyu.adapter.ImageVideoSelectAdapter;
import com.obmetia.shophuangjinyu.bean.BaseDataBean;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.OtherLoginBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.bean.QNTokenBean;
import com.obmetia.shophuangjinyu.bean.SetPsBean;
import com.obmetia.shophuangjinyu.bean.SinglePageBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.bean.UpFileBean;
import com.obmetia.shophuangjinyu.bean.UploadFileBean;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.ui.dialog.GoodsSkuDialog;
import app.ui.dialog.PayDialog;
import app.ui.dialog.PayPsdDialog;
import app.ui.dialog.ServiceDialog;
import app.ui.dialog.ShareDialog;
import app.core.shop.ui.dialog.ConfirmDialog;
import app.lib.base.dialog.common.GuideDialog;
import app.base.network.BaseView;
import app.base.network.LoadingDialog;
import com.obmetia.app.util.UploadManager;
import com.bumptech.glide.Glide;
import app.core.shop.util.text.CheckUtils;
import lib.base.app.tools.format.MoneyUtils;
import app.core.shop.common.util.PaymentManager;
import app.base.common.util.text.StringUtils;
import app.core.base.handler.MessageHandler;
import app.core.base.util.ActivityHelper;
import app.core.base.util.SpUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.utils.AutoSizeUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * F is the binding returned by createViewBinding and T the presenter returned by createPresenter;
 * the page registers itself as the listener of the upload, payment, SKU, pay, share and service
 * dialogs it opens.
 */
public abstract class BaseActivity<F extends ViewBinding, T extends BasePresenter, V extends BaseView>
extends AppCompatActivity
implements BaseView,
View.OnClickListener,
UploadManager.UploadListener,
PaymentManager.PaymentCallback,
GoodsSkuDialog.GoodsSkuListener,
PayDialog.PayClickListener,
ShareDialog.ShareClickListener,
ServiceDialog.ServiceClickListener {
    public static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Set to this activity in onCreate, before any other setup step reads it.
     */
    public Context context;
    public F viewBinding;
    public T presenter;
    /**
     * Loading dialog that setLoading(true) shows; it is built on first use and then reused.
     */
    public LoadingDialog actionSheetDialog;
    /**
     * One Toast reused by showToastWithArgs; each call gives it a freshly inflated view.
     */
    public Toast toast;
    /**
     * Shared by showCallPhoneDialog and showBuyErrorDialog; setDialogType rebuilds it when the
     * requested type changes, and onDestroy cancels it and sets it to null.
     */
    public ConfirmDialog confirmDialog;
    /**
     * Type of the current confirmDialog: -1 after setContentView, 8 once the buy error dialog is
     * requested.
     */
    public int dialogType;
    /**
     * Created lazily by addSubscription; onDestroy disposes it and sets it to null.
     */
    public CompositeDisposable disposables;
    public ServiceDialog actionDialog;
    public ShareDialog shareDialog;
    public static final int DEFAULT_CODE = 0;
    public StringBuffer stringBuffer;
    /**
     * Text view passed with the latest SKU choice in onSkuSelected.
     */
    public TextView pendingTextView;
    public boolean pendingFlag;
    public String pendingText;
    /**
     * While true, getResources skips the AutoSize density conversion; setDensityAdjustPaused(true)
     * sets it and resumeDensityAdjust clears it.
     */
    public boolean densityAdjustPaused;
    /**
     * Pay type chosen in onPayClicked; dismissAllDialogs reads it after payOrder answers, to pick
     * the payment route in startPayment.
     */
    public String payType;
    /**
     * Filled by showQnToken; getUploadToken serves it while it is non-empty and requests a new one
     * otherwise.
     */
    public String uploadToken;
    public String authUrl;
    /**
     * Kept across the permission request so that onRequestPermissionsResult can dial the same
     * number later.
     */
    public String phoneNumber;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public GoodsDetailBean goodsDetail;
    public GoodsSkuDialog goodsSkuDialog;
    public PayDialog payDialog;
    public PayPsdDialog payPsDialog;
    public ArrayList<String> selectedImagePaths;
    public String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Set only when callPhone asks for CALL_PHONE, so that onRequestPermissionsResult acts only on
     * that request and ignores results from requestPermissions2.
     */
    public boolean awaitingCallPermission;
    public String shareUrl;
    public String shareTitle;
    public String shareDesc;
    public String shareImageUrl;
    public Bitmap shareBitmap;
    /**
     * Chooses the branch in onShareClickListener: 1 builds a web share with the thumb from
     * shareImageUrl, 3 a web share with the thumb from shareBitmap, and 2 shares shareBitmap
     * alone.
     */
    public int shareType;
    /**
     * getDeniedPermissions always leaves this permission out of its result.
     */
    public static String BACKGROUND_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    /**
     * Runs on the main thread the calls that ensureMainThread posted from other threads: what 11
     * carries a Boolean for setLoading and 12 a String for showMessage; any other what does
     * nothing. It returns false, so the handler's own handleMessage still runs afterwards.
     */
    public MessageHandler messageHandler = new MessageHandler(new Handler.Callback(){

        @Override
        public boolean handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 11: {
                        BaseActivity.this.setLoading((Boolean)message.obj);
                        break;
                    }
                    case 12: {
                        BaseActivity.this.showMessage((String)message.obj);
                    }
                }
            }
            catch (Exception exception) {
                // An obj of the wrong type (a ClassCastException) ends here and is passed on to
                // handleException instead of being thrown.
                MyApplication.handleException(exception);
            }
            return false;
        }
    });
    /**
     * Receives the fix from the client that initLocation sets up; error code 0 is the success
     * branch.
     */
    public AMapLocationListener locationListener = new AMapLocationListener(){

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    aMapLocation.getLocationType();
                    double d = aMapLocation.getLatitude();
                    double d2 = aMapLocation.getLongitude();
                    String string = "currentLat : " + d + " currentLon : " + d2 + " city : " + aMapLocation.getCity();
                    // Stored as longitude, then the comma_english string, then latitude; the same
                    // value goes to showCity.
                    String string2 = d2 + BaseActivity.this.getString(R.string.comma_english) + d;
                    SpUtils.putString(BaseActivity.this.context, "user", "position", string2);
                    String string3 = aMapLocation.getCity();
                    String string4 = StringUtils.nullToEmpty(SpUtils.getString(BaseActivity.this.context, "user", "City"));
                    // showCity runs for every successful fix, before the city comparison below
                    // decides whether to stop.
                    BaseActivity.this.showCity(string2, string3);
                    // stop locating only when the saved city differs from the located one
                    if (string3 != null && CheckUtils.isNotEmpty(string4) && string3.contains(string4)) return;
                    aMapLocation.getAccuracy();
                    BaseActivity.getLocationClient(BaseActivity.this).stopLocation();
                    BaseActivity.getLocationClient(BaseActivity.this).onDestroy();
                    // saveCity writes the new city under "City" before changeCity reads it back
                    // from that same key, so these two steps must stay in this order.
                    BaseActivity.this.saveCity(string3);
                    BaseActivity.this.presenter.changeCity(SpUtils.getString(BaseActivity.this.context, "user", "City"));
                } else {
                    String string = "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo();
                }
            }
        }
    };
    /**
     * A successful share shows a toast and then calls onShareFinished, which notifies the
     * presenter; an error or a cancel shows nothing to the user.
     */
    public UMShareListener shareListener = new UMShareListener(){

        @Override
        public void onError(SHARE_MEDIA sHARE_MEDIA, Throwable throwable) {
            if (throwable != null) {
                String string = "throw:" + throwable.getMessage();
            }
        }

        @Override
        public void onResult(SHARE_MEDIA sHARE_MEDIA) {
            BaseActivity.this.showMessage("\u5206\u4eab\u6210\u529f");
            BaseActivity.this.onShareFinished();
        }

        @Override
        public void onCancel(SHARE_MEDIA sHARE_MEDIA) {
        }

        @Override
        public void onStart(SHARE_MEDIA sHARE_MEDIA) {
        }
    };

    /**
     * Returning null is allowed by setContentView, but getUploadToken, onSkuSelected and
     * onAddToCart call the presenter without a null check, so pages that use those flows need a
     * non-null presenter.
     */
    public abstract T createPresenter();

    /**
     * When this returns null, setContentView is never called, so the presenter, the activity lists
     * and onReady are all skipped as well.
     */
    public abstract F createViewBinding();

    public abstract void initViews();

    /**
     * Called at the end of setContentView, after the presenter is attached.
     */
    public void onReady() {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        try {
            this.context = this;
            this.viewBinding = this.createViewBinding();
            if (this.viewBinding != null) {
                this.setContentView(this.viewBinding.getRoot());
            }
            // When the guide still has to be accepted, init is not run here; the guide's confirm
            // button runs it later.
            if (this.showGuideIfNeeded()) {
                this.init();
            }
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    /**
     * Only this View overload carries the setup; a subclass that calls setContentView(int) gets
     * none of it.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Runs before any subclass code, so listeners that the page sets later replace this
        // default.
        registerClicks(view, this);
        try {
            this.dialogType = -1;
            this.setupStatusBar();
            if (MyApplication.activityList == null) {
                MyApplication.activityList = new ArrayList<>();
            }
            MyApplication.activityList.add(this);
            if (MyApplication.notLoginActivityList == null) {
                MyApplication.notLoginActivityList = new ArrayList<>();
            }
            // Pages opened while the token is empty are also tracked in notLoginActivityList.
            if (CheckUtils.isEmpty(MyApplication.getUserToken())) {
                MyApplication.notLoginActivityList.add(this);
            }
            T presenter = this.createPresenter();
            this.presenter = presenter;
            if (presenter != null) {
                presenter.attachView(this);
            }
            this.onReady();
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    /**
     * Hands the taps of the layout's clickable views that have no listener yet to the page's
     * onClick; the page may set its own listeners afterwards.
     */
    public static void registerClicks(View view, View.OnClickListener listener) {
        // Views with NO_ID are skipped because onClick tells views apart by id; EditText fields
        // and views that already have a listener keep their own behaviour.
        if (view.isClickable() && view.getId() != View.NO_ID && !(view instanceof EditText) && !view.hasOnClickListeners()) {
            view.setOnClickListener(listener);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                registerClicks(group.getChildAt(i), listener);
            }
        }
    }

    /**
     * Returns true when init may run now. SinglePageActivity always passes, so the policy pages
     * that the guide itself opens can load without showing a guide of their own.
     */
    private boolean showGuideIfNeeded() {
        if (this instanceof SinglePageActivity) {
            return true;
        }
        String string = SpUtils.getString(this.context, "user", "is_guide");
        // The guide counts as accepted when the stored flag equals the one string resource;
        // initSdk then runs on every page creation.
        if (this.getString(R.string.one).equals(string)) {
            MyApplication.initSdk();
            return true;
        }
        GuideDialog guideDialog = new GuideDialog(this);
        guideDialog.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.text_privacyPolicy: {
                        BaseActivity.this.startActivity(new Intent(BaseActivity.this.context, SinglePageActivity.class).putExtra("type", BaseActivity.this.getString(R.string.singlePage_type2)).putExtra("title", BaseActivity.this.getString(R.string.service_pri)));
                        break;
                    }
                    case R.id.text_userProtocol: {
                        BaseActivity.this.startActivity(new Intent(BaseActivity.this.context, SinglePageActivity.class).putExtra("type", BaseActivity.this.getString(R.string.singlePage_type1)).putExtra("title", BaseActivity.this.getString(R.string.service_ag)));
                        break;
                    }
                    // Declining closes every tracked activity, and then this one as well.
                    case R.id.text_cancel: {
                        MyApplication.finishAllActivities();
                        BaseActivity.this.finishActivity();
                        break;
                    }
                    case R.id.text_sure: {
                        guideDialog.dismiss();
                        // The flag is stored before init runs, so pages created later pass
                        // showGuideIfNeeded at once.
                        SpUtils.putString(BaseActivity.this.context, "user", "is_guide", BaseActivity.this.getString(R.string.one));
                        try {
                            MyApplication.initSdk();
                            BaseActivity.this.init();
                        }
                        catch (Exception exception) {
                            MyApplication.handleException(exception);
                        }
                    }
                }
            }
        });
        // Neither a back press nor a tap outside closes the guide, so the user has to pick one of
        // its buttons.
        guideDialog.setCancelable(false);
        guideDialog.setCanceledOnTouchOutside(false);
        guideDialog.show();
        return false;
    }

    /**
     * MainActivity also runs initMainPage before onInitComplete; every other page runs only
     * onInitComplete.
     */
    public void init() throws Exception {
        if (this instanceof MainActivity) {
            this.initMainPage();
        }
        this.onInitComplete();
    }

    public void initMainPage() {
    }

    public void onInitComplete() {
    }

    @Override
    public void onClick(View view) {
        // The back image closes the page; subclasses that override onClick need to call super to
        // keep this.
        if (view.getId() == R.id.back_img) {
            this.finishActivity();
        }
    }

    @Override
    public boolean onKeyDown(int n, KeyEvent keyEvent) {
        // 4 is the back key
        if (n == 4) {
            try {
                // MainActivity consumes the back key without finishing; other pages close through
                // finishActivity, which also clears queued messages and list entries.
                if (!(this instanceof MainActivity)) {
                    this.finishActivity();
                }
                return true;
            }
            catch (Exception exception) {
            }
        }
        return super.onKeyDown(n, keyEvent);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (bundle != null) {
            // Drops the support library's saved fragment state, so fragments are not recreated
            // from the bundle when the activity is restored.
            bundle.remove("android:support:fragments");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            this.onPauseHook();
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            this.onRestartHook();
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list removals sit outside the try, so they run even when a later teardown step
        // throws.
        if (MyApplication.activityList != null) {
            MyApplication.activityList.remove(this);
        }
        if (MyApplication.notLoginActivityList != null) {
            MyApplication.notLoginActivityList.remove(this);
        }
        // Teardown order: subclass hook, SKU reset, subscriptions, shared confirm dialog,
        // presenter detach, location client. An exception is only logged and skips the steps after it.
        try {
            this.onDestroyHook();
            this.onSkuSelectedReset();
            this.disposeSubscriptions();
            if (this.confirmDialog != null) {
                this.confirmDialog.cancel();
                this.confirmDialog = null;
            }
            if (this.presenter != null) {
                this.presenter.detachView();
            }
            if (this.locationClient != null) {
                this.locationClient.stopLocation();
                this.locationClient.onDestroy();
                this.locationClient = null;
            }
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ActivityHelper.applyStatusBarMode(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            this.onStopHook();
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            this.resumeAndRefresh();
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    /**
     * needRefresh is a global flag: the first page that resumes while it is set clears it and
     * refreshes, so one raise of the flag leads to one refresh only.
     */
    public void resumeAndRefresh() throws Exception {
        this.resumeDensityAdjust();
        if (MyApplication.needRefresh) {
            MyApplication.needRefresh = false;
            this.refreshData();
        }
    }

    /**
     * When this page had paused density adaptation, it clears its own flag and restarts AutoSize
     * through the newest page in activityList; in every case it then converts the global density
     * again.
     */
    public void resumeDensityAdjust() {
        if (this.densityAdjustPaused) {
            this.densityAdjustPaused = false;
            List<BaseActivity> list = MyApplication.activityList;
            // The last entry is the page registered most recently; with false,
            // setDensityAdjustPaused only restarts AutoSizeConfig and leaves that page's flag
            // untouched.
            list.get(list.size() - 1).setDensityAdjustPaused(false);
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
    }

    public void onStartHook() throws Exception {
    }

    public void onRestartHook() throws Exception {
    }

    public void onStopHook() throws Exception {
    }

    public void onPauseHook() throws Exception {
    }

    public void onDestroyHook() throws Exception {
    }

    public void finishActivity() {
        try {
            this.finish();
            // Clearing queued messages keeps setLoading and showMessage calls posted from other
            // threads from running on a page that is finishing.
            this.clearMessages();
            if (MyApplication.activityList != null && MyApplication.activityList.size() > 0 && MyApplication.activityList.contains(this)) {
                MyApplication.activityList.remove(this);
            }
            if (MyApplication.notLoginActivityList != null && MyApplication.notLoginActivityList.size() > 0 && MyApplication.notLoginActivityList.contains(this)) {
                MyApplication.notLoginActivityList.remove(this);
            }
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    public void clearMessages() throws Exception {
        if (this.messageHandler != null) {
            this.messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static accessor that the anonymous location listener uses to reach the client.
     */
    public static AMapLocationClient getLocationClient(BaseActivity baseActivity) {
        return baseActivity.locationClient;
    }

    /**
     * Configures a single high-accuracy fix with the location cache turned off; it does not start
     * locating.
     */
    public void initLocation() {
        try {
            this.locationClient = new AMapLocationClient(this.getApplicationContext());
            this.locationClient.setLocationListener(this.locationListener);
            this.locationOption = new AMapLocationClientOption();
            this.locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            this.locationOption.setOnceLocation(true);
            this.locationOption.setLocationCacheEnable(false);
            this.locationClient.setLocationOption(this.locationOption);
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    /**
     * True when user_type is non-empty and differs from the zero string resource; showUserInfo
     * writes that key from getVip.
     */
    public boolean isVipUser() {
        String string = SpUtils.getString(this.context, "user", "user_type");
        return !this.getString(R.string.zero).equals(string) && !CheckUtils.isEmpty(string);
    }

    /**
     * Returns -1 when no status is stored; a stored value that is not numeric makes
     * Integer.valueOf throw a NumberFormatException.
     */
    public int getUserStatus() {
        String string = SpUtils.getString(this.context, "user", "status");
        if (CheckUtils.isEmpty(string)) {
            return -1;
        }
        return Integer.valueOf(string);
    }

    /**
     * Returns true when logged out and shows the not-login toast; checkLogin below returns the
     * opposite and shows the login hint.
     */
    public boolean isNotLoggedIn() {
        boolean bl = CheckUtils.isEmpty(MyApplication.getUserToken());
        if (bl) {
            this.showToastWithArgs(this.getString(R.string.error_notLogin), 0, 0);
        }
        return bl;
    }

    public boolean checkLogin() {
        boolean bl = CheckUtils.isEmpty(MyApplication.getUserToken());
        if (bl) {
            this.showToastWithArgs(this.getString(R.string.login_hint), 0, 0);
        }
        return !bl;
    }

    public boolean isMileageSet() {
        String string = SpUtils.getString(this.context, "user", "is_mileage");
        return this.getString(R.string.one).equals(string);
    }

    /**
     * Returns the cached token. When none is cached it starts a token request and returns null;
     * showQnToken fills the cache later.
     */
    public String getUploadToken() {
        if (CheckUtils.isNotEmpty(this.uploadToken)) {
            return this.uploadToken;
        }
        this.presenter.getQnToken();
        return null;
    }

    /**
     * Without a cached token the call only triggers the token request. The file is neither
     * uploaded nor kept, so the caller must call again after showQnToken.
     */
    public void uploadFile(String string) {
        String string2 = this.getUploadToken();
        if (CheckUtils.isNotEmpty(string2)) {
            UploadManager.getInstance().setUploadListener(this);
            UploadManager.getInstance().upload(string2, string);
        }
    }

    public String getLearnCoin() {
        String string = SpUtils.getString(this.context, "user", "learn_coin");
        // A null value is compared as an empty string; a value equal to the nothing resource
        // becomes "0", and any other value is returned as stored.
        if (StringUtils.nullToEmpty(string).equals(this.getString(R.string.nothing))) {
            string = "0";
        }
        return string;
    }

    /**
     * Each call on the main thread applies the AutoSize density conversion again, unless it is
     * paused; calls from other threads skip the conversion.
     */
    @Override
    public Resources getResources() {
        if (!this.densityAdjustPaused && Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }

    /**
     * true stops AutoSize for this page and sets the flag; false only restarts AutoSize and does
     * not clear the flag, which resumeDensityAdjust clears.
     */
    public void setDensityAdjustPaused(boolean bl) {
        if (bl) {
            this.densityAdjustPaused = true;
            AutoSizeConfig.getInstance().stop(this);
        } else {
            AutoSizeConfig.getInstance().restart();
        }
    }

    /**
     * The callback is set only when none is registered, so a page registered earlier keeps
     * receiving the results. The pay type is compared with the two, one and five string resources:
     * two and one start the two PaymentManager pay calls, five only refreshes, and any other type
     * does nothing.
     */
    public void startPayment(String string, String string2) {
        if (PaymentManager.getInstance().getCallback() == null) {
            PaymentManager.getInstance().setCallback(this);
        }
        if (this.getString(R.string.two).equals(string2)) {
            PaymentManager.getInstance().pay(string);
        } else if (this.getString(R.string.one).equals(string2)) {
            PaymentManager.getInstance().pay(this, string);
        } else if (this.getString(R.string.five).equals(string2)) {
            this.refreshData();
        }
    }

    public void refreshData() {
    }

    public void showPayDialog(String string, String string2) {
        if (this.payDialog == null) {
            this.payDialog = new PayDialog(this);
            this.payDialog.setPayDialogClickListener(this);
        }
        this.payDialog.setOrder(string, string2);
        this.payDialog.show();
    }

    /**
     * An empty number returns null and shows nothing. The shared confirmDialog is reused whatever
     * type it last had; its title shows the number, and the confirm button dismisses the dialog
     * before calling callPhone.
     */
    public ConfirmDialog showCallPhoneDialog(String string) {
        if (CheckUtils.isEmpty(string)) {
            return null;
        }
        if (this.confirmDialog == null) {
            this.confirmDialog = new ConfirmDialog(this, R.style.MyDialog);
        }
        this.confirmDialog.show();
        this.confirmDialog.setCanceledOnTouchOutside(false);
        this.confirmDialog.setTextStyle(36.0f, R.color.base_black, 0, 28.0f, R.color.color_737988, 8);
        this.confirmDialog.setTitle(string);
        // Style 1 is Typeface.BOLD.
        this.confirmDialog.getTitleView().setTypeface(Typeface.defaultFromStyle(1));
        this.confirmDialog.getConfirmView().setText(this.getString(R.string.callOut));
        this.confirmDialog.getConfirmView().setTextColor(this.context.getResources().getColor(R.color.baseColor));
        this.confirmDialog.getCancelView().setText(this.getString(R.string.cancel));
        this.confirmDialog.getCancelView().setTextColor(this.context.getResources().getColor(R.color.base_black));
        this.confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                BaseActivity.this.confirmDialog.dismiss();
                BaseActivity.this.callPhone(string);
            }
        });
        return this.confirmDialog;
    }

    public void callPhone(String string) {
        if (CheckUtils.isEmpty(string)) {
            return;
        }
        this.phoneNumber = string;
        // A result other than 0 (PERMISSION_GRANTED) means the permission is missing. On API 23
        // and above the permission is requested with code 1; below 23 a missing permission leads
        // to no call at all.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") != 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                this.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1);
                this.awaitingCallPermission = true;
            }
        } else {
            this.dialPhone(this.phoneNumber);
        }
    }

    public void showBuyErrorDialog() {
        Message message = Message.obtain();
        message.what = 10;
        // Only on the main thread and while the page is not finishing; setDialogType(8) makes sure
        // confirmDialog exists before show.
        if (this.ensureMainThread(message) && !this.isFinishing()) {
            this.setDialogType(8);
            this.confirmDialog.show();
            this.confirmDialog.setCanceledOnTouchOutside(true);
            this.confirmDialog.setTextStyle(32.0f, R.color.base_black, 8, 32.0f, R.color.base_black, 0);
            this.confirmDialog.setContent(this.getString(R.string.buyError));
            this.confirmDialog.getConfirmView().setText(this.getString(R.string.sure));
            this.confirmDialog.getCancelView().setText(this.getString(R.string.cancel));
            this.confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    BaseActivity.this.confirmDialog.dismiss();
                }
            });
        }
    }

    public void disposeSubscriptions() {
        if (this.disposables != null) {
            this.disposables.dispose();
            // Set to null because a disposed CompositeDisposable disposes anything added to it;
            // addSubscription then builds a new one.
            this.disposables = null;
        }
    }

    public void dismissConfirmDialog() {
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            this.confirmDialog.cancel();
        }
    }

    @Override
    public void showCartAdded(EmptyBean emptyBean) {
        if (this.goodsSkuDialog != null) {
            this.goodsSkuDialog.dismiss();
        }
        this.showToastWithArgs(this.getString(R.string.add_success), 0, 0);
    }

    @Override
    public void handleEmptySuccess(EmptyBean emptyBean) {
        // Runs startPayment with a null order result and the stored payType.
        this.dismissAllDialogs(null);
    }

    @Override
    public void handleEmptyFailure(EmptyBean emptyBean) {
    }

    @Override
    public void showCaptchaSent(EmptyBean emptyBean) {
    }

    @Override
    public void showMessage(String string) {
        this.showToastWithArgs(string, 0, 0);
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // Caches the profile under the "user" preferences; getUser() has to be non-null. user_type
        // written here is what isVipUser reads.
        UserInfoBean.UserBean userBean = userInfoBean.getUser();
        SpUtils.putString(this.context, "user", "mobile", StringUtils.nullToEmpty(userBean.getMobile()));
        SpUtils.putString(this.context, "user", "avatar", StringUtils.nullToEmpty(userBean.getAvatar()));
        SpUtils.putString(this.context, "user", "nickname", StringUtils.nullToEmpty(userBean.getUsername()));
        SpUtils.putString(this.context, "user", "user_type", String.valueOf(userBean.getVip()));
        SpUtils.putString(this.context, "user", "money", StringUtils.nullToEmpty(userBean.getBalance()));
        SpUtils.putString(this.context, "user", "userId", String.valueOf(userBean.getId()));
        SpUtils.putString(this.context, "user", "vip_price", MoneyUtils.formatPrice(userInfoBean.getVip_price()));
        SpUtils.putString(this.context, "user", "tyvip_price", MoneyUtils.formatPrice(userInfoBean.getTyvip_price()));
    }

    @Override
    public void showUploadFile(UploadFileBean uploadFileBean) {
    }

    @Override
    public void showPayOrder(PayOrderBean payOrderBean) {
        // The order result goes to startPayment together with the payType chosen in onPayClicked.
        this.dismissAllDialogs(payOrderBean.getResult());
    }

    @Override
    public void showQnToken(QNTokenBean qNTokenBean) {
        // The cached token lets the next getUploadToken or uploadFile call go ahead.
        this.uploadToken = qNTokenBean.getToken();
        this.authUrl = qNTokenBean.getAuth_url();
    }

    @Override
    public void showGoodsList(GoodsListBean goodsListBean) {
    }

    @Override
    public void showOtherLogin(OtherLoginBean otherLoginBean) {
    }

    @Override
    public void showCreateOrder(CreateOrderBean createOrderBean) {
    }

    @Override
    public void showSinglePage(SinglePageBean singlePageBean) {
    }

    @Override
    public void showPayError(String string, String string2) {
        // Acts only when the password dialog exists: it sets the first argument into the dialog,
        // closes it and shows the second argument as a toast.
        if (this.payPsDialog != null) {
            this.payPsDialog.setPassword(string);
            this.payPsDialog.dismiss();
            this.showMessage(string2);
        }
    }

    @Override
    public void showBaseData(BaseDataBean baseDataBean) {
    }

    @Override
    public void onRequestPermissionsResult(int n, @NonNull String[] stringArray, @NonNull int[] nArray) {
        super.onRequestPermissionsResult(n, stringArray, nArray);
        // Empty results count as granted, and only the first result is checked; 0 is
        // PERMISSION_GRANTED.
        if (stringArray.length == 0 || nArray[0] == 0) {
            if (this.awaitingCallPermission) {
                this.awaitingCallPermission = false;
                this.dialPhone(this.phoneNumber);
            }
        } else if (this.awaitingCallPermission) {
            this.awaitingCallPermission = false;
            MyApplication.showToast(this.getString(R.string.phone_permission_hint), 0, 0);
        }
    }

    @Override
    public void onUpFileLoaded(UpFileBean upFileBean) {
    }

    @Override
    public void onUploadFail() {
        this.showToastWithArgs(this.getString(R.string.upFile_fail), 0, 0);
    }

    /**
     * Runs only on API 23 and above with targetSdkVersion 23 or higher; requestPermissions is
     * looked up by reflection and called with request code 0, and any throwable is swallowed.
     */
    public void requestPermissions2(String ... stringArray) {
        try {
            if (Build.VERSION.SDK_INT >= 23 && this.getApplicationInfo().targetSdkVersion >= 23) {
                List<String> list = this.getDeniedPermissions(stringArray);
                if (list != null && list.size() > 0) {
                    String[] stringArray2 = list.toArray(new String[list.size()]);
                    Method method = this.getClass().getMethod("requestPermissions", String[].class, int.class);
                    method.invoke(this, stringArray2, 0);
                }
            }
        }
        catch (Throwable throwable) {
        }
    }

    private List<String> getDeniedPermissions(String[] stringArray) {
        ArrayList<String> arrayList = new ArrayList<String>();
        if (Build.VERSION.SDK_INT >= 23 && this.getApplicationInfo().targetSdkVersion >= 23) {
            try {
                for (String string : stringArray) {
                    Method method = this.getClass().getMethod("checkSelfPermission", String.class);
                    Method method2 = this.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
                    // A permission is skipped when it is granted and no rationale should be shown,
                    // or when it is the background location one. For example, a granted fine
                    // location is skipped and a denied coarse location is added.
                    if (((Integer)method.invoke(this, string)).intValue() == 0 && !((Boolean)method2.invoke(this, string)).booleanValue() || BACKGROUND_LOCATION_PERMISSION.equals(string)) continue;
                    arrayList.add(string);
                }
            }
            catch (Throwable throwable) {
            }
        }
        // Returns an empty list below API 23 or when the reflection fails.
        return arrayList;
    }

    @Override
    public void onRefreshRequested() {
        this.refreshData();
    }

    private void dismissAllDialogs(String string) {
        // The password is cleared before the dialog closes, so the next time it opens it starts
        // empty.
        if (this.payPsDialog != null && this.payPsDialog.isShowing()) {
            this.payPsDialog.clearPassword();
            this.payPsDialog.dismiss();
        }
        if (this.payDialog != null && this.payDialog.isShowing()) {
            this.payDialog.dismiss();
        }
        this.startPayment(string, this.payType);
    }

    /**
     * Returns false at the first permission not granted; an empty array gives true.
     */
    public boolean hasPermissions(String[] stringArray) {
        for (String string : stringArray) {
            if (ContextCompat.checkSelfPermission(this, string) == 0) continue;
            return false;
        }
        return true;
    }

    public void showActionSheet() {
        // No new dialog is built while the page is finishing, but a dialog that already exists is
        // still shown.
        if (this.actionSheetDialog == null && !this.isFinishing()) {
            this.actionSheetDialog = new LoadingDialog(this, R.style.ActionSheetDialogStyle);
        }
        if (this.actionSheetDialog != null) {
            this.actionSheetDialog.show();
        }
    }

    public void dismissActionSheet() {
        if (this.actionSheetDialog != null && this.actionSheetDialog.isShowing()) {
            this.actionSheetDialog.dismiss();
        }
    }

    @Override
    public void showToastWithArgs(String string, int n, int n2) {
        // Empty text is ignored; the first int is not read, and the second is a vertical offset in
        // mm that is converted to pixels.
        if (!CheckUtils.isEmpty(string)) {
            if (this.toast == null) {
                this.toast = new Toast(this.context);
            }
            // Gravity 17 is Gravity.CENTER.
            this.toast.setGravity(17, 0, AutoSizeUtils.mm2px(this.context, n2));
            View view = LayoutInflater.from(this.context).inflate(R.layout.toast_common, null);
            TextView textView = (TextView)view.findViewById(R.id.toast_tv);
            LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.toast_ll);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            // The toast body has a fixed width of 414 mm units, converted by AutoSize.
            layoutParams.width = AutoSizeUtils.mm2px(this.context, 414.0f);
            linearLayout.setLayoutParams(layoutParams);
            textView.setText(string);
            this.toast.setView(view);
            // 0 is Toast.LENGTH_SHORT.
            this.toast.setDuration(0);
            this.toast.show();
        }
    }

    @Override
    public void showError(String string, String string2) {
    }

    @Override
    public void showErrorTip(String string, String string2) {
    }

    @Override
    public void showCity(String string, String string2) {
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onNoMoreData() {
    }

    @Override
    public void setLoading(boolean bl) {
        Message message = Message.obtain();
        message.what = 11;
        message.obj = bl;
        // Off the main thread the message goes to messageHandler, which calls setLoading again on
        // the main thread with the same flag.
        if (this.ensureMainThread(message)) {
            if (bl) {
                this.showActionSheet();
            } else {
                this.dismissActionSheet();
            }
        }
    }

    @Override
    public void showBindMobile(String string, String string2, String string3) {
        Intent intent = new Intent(this.context, CheckPhoneActivity.class);
        intent.putExtra("name", this.getString(R.string.checkPhone_binding_title));
        // Of the three arguments, only the third is passed on, as platform_id.
        intent.putExtra("platform_id", string3);
        this.startActivity(intent);
    }

    /**
     * Inserts the empty view only when the adapter holds no data and returns it; otherwise, or
     * with a null adapter, it returns null. Empty text falls back to nothing_common and an icon of
     * -1 to icon_order_none.
     */
    public View setEmptyView(BaseQuickAdapter baseQuickAdapter, String string, int n) {
        View view = null;
        if (baseQuickAdapter == null) {
            return null;
        }
        if (baseQuickAdapter.getData().size() == 0) {
            view = LayoutInflater.from(this.context).inflate(R.layout.search_nothing, null);
            TextView textView = (TextView)view.findViewById(R.id.nothing_tv);
            ImageView imageView = (ImageView)view.findViewById(R.id.nothing_iv);
            textView.setText(CheckUtils.isEmpty(string) ? this.getString(R.string.nothing_common) : string);
            imageView.setImageDrawable(this.getDrawable(n == -1 ? R.drawable.icon_order_none : n));
            baseQuickAdapter.setEmptyView(view);
        }
        return view;
    }

    /**
     * Ends whichever of refresh and load-more is running, or both.
     */
    public void finishRefreshing(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }
        if (smartRefreshLayout.isLoading()) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Every map entry becomes a String extra; a null or empty map opens the page with no extras.
     */
    public void openActivity(Class clazz, Map<String, String> map) {
        Intent intent = new Intent(this, clazz);
        if (map != null && map.size() > 0) {
            for (String string : map.keySet()) {
                intent.putExtra(string, map.get(string));
            }
        }
        this.startActivity(intent);
    }

    public int getColorCompat(int n) {
        // Goes through the overridden getResources, so the density conversion applies here too.
        return this.getResources().getColor(n);
    }

    public void loadImage(String string, ImageView imageView) {
        if (string != null && imageView != null) {
            if (string.length() > 6 && !string.substring(0, 5).contains("http")) {
                string = "file://" + string;
            }
            Glide.with(this.context).load(StringUtils.nullToEmpty(string)).into(imageView);
        }
    }

    public void loadImageRes(@DrawableRes int n, ImageView imageView) {
        Glide.with(this.context).load(Integer.valueOf(n)).into(imageView);
    }

    /**
     * Asks the presenter for the price of the chosen SKU; the answer reaches showSkuPrice, which
     * updates the dialog, not the stored text view.
     */
    @Override
    public void onSkuSelected(int n, String string, TextView textView) {
        this.presenter.getSkuPrice(n, string);
        this.pendingTextView = textView;
    }

    public void onSkuSelectedReset() {
    }

    @Override
    public void showSkuPrice(SkuPriceBean skuPriceBean) {
        if (this.goodsSkuDialog != null) {
            this.goodsSkuDialog.updatePrice(skuPriceBean);
        }
    }

    /**
     * A null detail is ignored. The detail is kept because the add-to-cart path in onAddToCart
     * reads its goods id; the dialog is built once and bound again on each call.
     */
    public void showGoodsDetail(String string, GoodsDetailBean goodsDetailBean) {
        if (goodsDetailBean == null) {
            return;
        }
        this.goodsDetail = goodsDetailBean;
        if (this.goodsSkuDialog == null) {
            this.goodsSkuDialog = new GoodsSkuDialog(this);
            this.goodsSkuDialog.setOnButtonClickListener(this);
        }
        this.goodsSkuDialog.bindGoods(string, goodsDetailBean, this.isVipUser());
        this.goodsSkuDialog.show();
    }

    /**
     * The button label is compared with string resources. Buy opens order confirmation with the
     * goods of the dialog, where order_goods_type is 1 for goods_type 2 and 0 otherwise; add sends
     * the goods id of goodsDetail to the presenter, whose answer comes back through showCartAdded.
     * Other labels do nothing, and both paths stop at the not-login toast.
     */
    @Override
    public void onAddToCart(String string, String string2, int n) {
        try {
            if (this.context.getString(R.string.evaluate_detial_buy).equals(string)) {
                if (this.isNotLoggedIn()) {
                    return;
                }
                GoodsListBean.GoodsBean goodsBean = this.goodsSkuDialog.getGoods();
                this.startActivity(new Intent(this.context, OrderComfirmActivity.class).putExtra("goodsIdSf", String.valueOf(goodsBean.getId())).putExtra("cartIdSf", this.getString(R.string.nothing)).putExtra("numberSf", String.valueOf(n)).putExtra("skusSf", string2).putExtra("order_goods_type", goodsBean.getGoods_type() == 2 ? 1 : 0));
                this.goodsSkuDialog.cancel();
            } else if (this.context.getString(R.string.evaluate_detial_add).equals(string)) {
                if (this.isNotLoggedIn()) {
                    return;
                }
                this.presenter.addToCart(string2, n, this.goodsDetail.getGoods().getId());
            }
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    /**
     * Rebuilds the path list on each call. Content URIs use the Android Q path, entries whose type
     * is 2 are skipped, and nothing opens when no path is left; n is the start position in the
     * preview.
     */
    public void previewImages(List<LocalMedia> list, int n) {
        if (list == null) {
            return;
        }
        if (this.selectedImagePaths == null) {
            this.selectedImagePaths = new ArrayList<>();
        }
        this.selectedImagePaths.clear();
        for (LocalMedia localMedia : list) {
            int n2 = PictureMimeType.getMimeType(localMedia.getMimeType());
            String string = PictureMimeType.isContent(localMedia.getPath()) ? localMedia.getAndroidQToPath() : localMedia.getPath();
            if (n2 == 2) continue;
            this.selectedImagePaths.add(string);
        }
        if (this.selectedImagePaths.size() == 0) {
            return;
        }
        this.context.startActivity(new Intent(this.context, ImageListShowActivity.class).putExtra("currentItem", n).putStringArrayListExtra("imageList", this.selectedImagePaths));
    }

    /**
     * Appends to the adapter's current data without clearing it. A media type of 1 is marked
     * "video" and everything else "image", and delete buttons are hidden.
     */
    public void addMediaToAdapter(List<String> list, ImageVideoSelectAdapter imageVideoSelectAdapter) {
        for (int i = 0; i < list.size(); ++i) {
            String string = list.get(i);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setFileName(null);
            localMedia.setPath(string);
            localMedia.setAndroidQToPath(string);
            if (CheckUtils.getMediaType(string) == 1) {
                localMedia.setMimeType("video");
            } else {
                localMedia.setMimeType("image");
            }
            imageVideoSelectAdapter.getData().add(localMedia);
        }
        imageVideoSelectAdapter.setShowDelete(false);
        imageVideoSelectAdapter.notifyDataSetChanged();
    }

    /**
     * Prepares a web share (type 3) whose thumb is the bitmap, with the space resource as
     * description and the recruit title; the platform is chosen later in onShareClickListener.
     */
    public void showImageShareDialog(Bitmap bitmap, String string) {
        this.shareType = 3;
        this.shareBitmap = bitmap;
        this.shareUrl = string;
        this.shareDesc = this.getString(R.string.space);
        this.shareTitle = this.getString(R.string.recruit_title);
        if (this.shareDialog == null) {
            this.shareDialog = new ShareDialog(this.context);
            this.shareDialog.setShareDialogClick(this);
        }
        this.shareDialog.show();
    }

    /**
     * Prepares a web share (type 1) whose thumb is loaded from the image URL.
     */
    public void showWebShareDialog(String string, String string2, String string3, String string4) {
        this.shareType = 1;
        this.shareUrl = string;
        this.shareTitle = string2;
        this.shareDesc = string3;
        this.shareImageUrl = string4;
        if (this.shareDialog == null) {
            this.shareDialog = new ShareDialog(this.context);
            this.shareDialog.setShareDialogClick(this);
        }
        this.shareDialog.show();
    }

    @Override
    public void onShareClickListener(int n) {
        // Indices 0 to 3 pick four SHARE_MEDIA targets; index 4 copies shareUrl to the clipboard
        // and returns without sharing; any other index leaves the platform null.
        SHARE_MEDIA sHARE_MEDIA = null;
        try {
            if (n == 0) {
                sHARE_MEDIA = SHARE_MEDIA.WEIXIN;
            } else if (n == 1) {
                sHARE_MEDIA = SHARE_MEDIA.WEIXIN_CIRCLE;
            } else if (n == 2) {
                sHARE_MEDIA = SHARE_MEDIA.QQ;
            } else if (n == 3) {
                sHARE_MEDIA = SHARE_MEDIA.SINA;
            } else if (n == 4) {
                ClipboardManager clipboardManager = (ClipboardManager)this.context.getSystemService("clipboard");
                clipboardManager.setText(this.shareUrl);
                this.showToastWithArgs(this.getString(R.string.copy_hint), 0, 0);
                return;
            }
            if (this.shareType == 1) {
                UMWeb uMWeb = new UMWeb(this.shareUrl);
                uMWeb.setTitle(this.shareTitle);
                uMWeb.setThumb(new UMImage(this, this.shareImageUrl));
                uMWeb.setDescription(this.shareDesc);
                new ShareAction(this).withMedia(uMWeb).setPlatform(sHARE_MEDIA).setCallback(this.shareListener).share();
            } else if (this.shareType == 3) {
                UMWeb uMWeb = new UMWeb(this.shareUrl);
                uMWeb.setTitle(this.shareTitle);
                uMWeb.setThumb(new UMImage(this, this.shareBitmap));
                uMWeb.setDescription(this.shareDesc);
                new ShareAction(this).withMedia(uMWeb).setPlatform(sHARE_MEDIA).setCallback(this.shareListener).share();
            } else if (this.shareType == 2) {
                UMImage uMImage = new UMImage(this.context, this.shareBitmap);
                new ShareAction(this).withMedia(uMImage).setPlatform(sHARE_MEDIA).setCallback(this.shareListener).share();
            }
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    public void onShareFinished() {
        if (this.presenter != null) {
            this.presenter.notifyShareSuccess();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; 0x10000000 is
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public void dialPhone(String string) {
        try {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + string));
            intent.setFlags(0x10000000);
            this.startActivity(intent);
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    /**
     * Stores the city in the preferences and in MyApplication; onLocationChanged and updateCity
     * both come through here.
     */
    public void saveCity(String string) {
        try {
            SpUtils.putString(this.context, "user", "City", string);
            MyApplication.setCity(string);
        }
        catch (Exception exception) {
            MyApplication.handleException(exception);
        }
    }

    public void requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= 23 && this.getApplicationInfo().targetSdkVersion >= 23) {
            this.requestPermissions2(this.locationPermissions);
        }
    }

    /**
     * The dialog is built on the first call only; its commit listener is set on every call, so it
     * pays the order of this call.
     */
    private void showPayPsDialog(String string, String string2) {
        if (this.payPsDialog == null) {
            this.payPsDialog = new PayPsdDialog(this.context);
        }
            this.payPsDialog.setPayPsDialogClickListener(new PayPsdDialog.PayPsdCommitListener(){

                @Override
                public void onCommitClick(String password) {
                    if (BaseActivity.this.presenter != null) {
                        BaseActivity.this.presenter.payOrder(string, string2, password);
                    }
                }
            });
        this.payPsDialog.show();
    }

    /**
     * The first argument is the pay type and the second the order. Type five asks for the password
     * first; any other type pays at once with a null password.
     */
    @Override
    public void onPayClicked(String string, String string2) {
        this.payType = string;
        if (this.getString(R.string.five).equals(this.payType)) {
            this.showPayPsDialog(string2, string);
            return;
        }
        if (this.presenter != null) {
            this.presenter.payOrder(string2, string, null);
        }
    }

    /**
     * Clears the in-memory token, closes every tracked page, stores the new token in the
     * preferences and opens MainActivity.
     */
    public void onSetPsSuccess(SetPsBean setPsBean) {
        MyApplication.userToken = this.getString(R.string.nothing);
        MyApplication.finishAllActivities();
        SpUtils.putString(this.context, "user", "token", StringUtils.nullToEmpty(setPsBean.getToken()));
        this.openActivity(MainActivity.class, null);
        this.finishActivity();
    }

    /**
     * Returns true on the main thread; otherwise it posts the message and returns false, so the
     * caller skips its UI work.
     */
    private boolean ensureMainThread(Message message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        this.messageHandler.sendMessage(message);
        return false;
    }

    /**
     * Subscriptions added here are disposed together in onDestroy.
     */
    public void addSubscription(Disposable b2) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(b2);
    }

    public String trimCityName(String string) {
        // Removes one trailing character when the name ends with the escaped character; any other
        // name comes back unchanged.
        if (string.endsWith("\u5e02")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    public void updateCity(String string) {
        this.saveCity(string);
    }

    public void setDialogType(int n) {
        // A new dialog is built only when the type changes or none exists, and a showing dialog is
        // cancelled first. For example, asking for type 8 twice reuses the first dialog.
        if (this.dialogType != n || this.confirmDialog == null) {
            if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
                this.confirmDialog.cancel();
            }
            this.confirmDialog = null;
            this.confirmDialog = new ConfirmDialog(this, R.style.MyDialog);
        }
        this.dialogType = n;
    }

    public void setupStatusBar() {
        ActivityHelper.setStatusBar(this, 0, null);
    }

    @Override
    public void onServicePhoneClick(String string) {
        new Thread(new Runnable(){

            @Override
            public void run() {
            }
        }).start();
    }

}
