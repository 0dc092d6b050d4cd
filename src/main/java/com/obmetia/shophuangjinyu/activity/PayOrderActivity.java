/*
 * Checkout screen for one product: it shows the title, optional image and price passed in the
 * Intent, lets the user pick WeChat, Alipay or balance payment, and pays in two server steps. The
 * submit button maps the chosen channel to payType and asks the presenter to create an order.
 * showCreateOrder then starts payment with the new order id. showPayOrder either finishes a
 * balance payment at once or hands the returned result to startPayment. handlePayResult is the
 * success path: it sets result code 3 and closes the page, either at once or after a short success
 * banner.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.CreateOrderBean;
import com.obmetia.shophuangjinyu.bean.LearnCoinPriceBean;
import com.obmetia.shophuangjinyu.bean.PayOrderBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.ConfirmOrderPresenter;

import app.ui.binding.PayOrderBinding;
import app.shop.view.LearnCoinView;

import app.core.base.handler.MessageHandler;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PayOrderActivity extends BaseActivity<PayOrderBinding, ConfirmOrderPresenter<LearnCoinView>, LearnCoinView> implements LearnCoinView {
    /**
     * Formatted price from the "pirce" extra; it is shown in both price labels and parsed as a
     * double when compared with balance.
     */
    public String price;
    /**
     * Account balance; while it stays null, refreshBalanceState changes nothing.
     */
    public Double balance;
    /**
     * Set only by handlePayResult; the back button returns result 3 when it is true and 4
     * otherwise.
     */
    public boolean paySuccess;
    public int payChannel;//1微信支付，2支付宝支付,3余额支付'
    public int productId;
    /**
     * Code sent to the server, mapped from payChannel in submitOrder (1→2, 2→1, 3→3, which
     * goes out as the balance code five, behind the pay password). It stays 0 until the first submit.
     */
    public int payType;
    public String image;
    /**
     * Message 1 is posted with a 1500 ms delay after a success that shows the banner, and it
     * closes the page; clearMessages removes it if the page is torn down first.
     */
    public MessageHandler handler = new MessageHandler(new Handler.Callback() {//支付成功后关闭当前界面


        @Override
        public boolean handleMessage(Message msg) {
            try {

                if (msg.what==1){

                    finishActivity();

                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });
    /**
     * Order type from the "type" extra, -1 when absent; it is passed with productId to
     * createOrder.
     */
    public int orderType;



    @Override
    public void init() throws Exception {
        super.init();
        paySuccess=false;

        viewBinding.balanceCheckBox.setBackground(getResources().getDrawable(R.drawable.icon_sel01));
        // payChannel is cleared, then selectPayWay(1) makes WeChat the preselected channel, so
        // submitting without a tap pays by WeChat.
        payChannel = 0;
        selectPayWay(1);

        Intent intent = getIntent();
        // -1 when the "id" extra is missing; that value is still sent to createOrder.
        productId= intent.getIntExtra("id",-1);
        orderType=intent.getIntExtra("type",-1);
        String title = intent.getStringExtra("title");
        image=intent.getStringExtra("image");
        // With an image, the amount is aligned to the bottom of the icon and the title may wrap to
        // three lines. Without one, the amount sits below the title with a 20 mm top margin
        // converted to pixels.
        if (StringUtils2.isNotEmpty(image)) {

                viewBinding.iconImage.setVisibility(View.VISIBLE);
                loadImage(image,viewBinding.iconImage);
                RelativeLayout.LayoutParams layoutParamsP = (RelativeLayout.LayoutParams) viewBinding.moneyTv.getLayoutParams();
                viewBinding.titleTv.setMaxLines(3);
                layoutParamsP.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.icon_iv);
                viewBinding.describeTv.setText(getString(R.string.course_pay_success));

        }else {
            viewBinding.iconImage.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParamsP = (RelativeLayout.LayoutParams) viewBinding.moneyTv.getLayoutParams();
            layoutParamsP.setMargins(0,AutoSizeUtils.mm2px(context,20),0,0);
            layoutParamsP.addRule(RelativeLayout.BELOW, R.id.title_tv);

        }

        viewBinding.titleTv.setText(StringUtils.nullToEmpty(title));
        // price must parse as a double for refreshBalanceState to work.
        price = MoneyUtils.formatPrice(intent.getStringExtra("pirce"));
        presenter.loadUserInfo();
        viewBinding.moneyTv.setText(context.getString(R.string.rmb) + price);
        viewBinding.priceTv.setText(context.getString(R.string.rmb) + price);
        refreshBalanceState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returning result 3 reloads the user info; 3 is also the code this page returns
        // after a successful payment.
        if (requestCode == 1 && resultCode == 3){ //强制刷新
            presenter.loadUserInfo();
        }
    }

    @Override
    public void showLearnCoinPrice(LearnCoinPriceBean bean) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img://header
                if (paySuccess){
                    setResult(3);
                }else {
                    setResult(4);
                }

                finishActivity();
                break;
            case R.id.wechatPay_ll:
                selectPayWay(1);
                break;
            case R.id.aliPay_ll:
                selectPayWay(2);
                break;
            case R.id.balance_ll:
                selectPayWay(3);
                break;
            case R.id.commit_tv:
                submitOrder();
                break;
        }
    }
    private void submitOrder() {
        // There is no case for 0 or other values, so payType then keeps its previous value.
        switch (payChannel){
            case 1:  //微信支付
                payType = 2;
                break;
            case 2:  //支付宝
                payType = 1;
                break;
            case 3: //余额
                payType = 3;
                break;
        }
        // 0 means no channel was ever mapped; then only a hint toast appears and no order is
        // created.
        if (payType == 0) { //未选择
            showToastWithArgs(getString(R.string.vip_payway_hint), Toast.LENGTH_SHORT, 0);
        } else {//创建订单
            presenter.createOrder(productId,orderType);

        }
    }
    @Override
    public void showCreateOrder(CreateOrderBean bean) {
        String orderId = bean.getOrder_id();
        if (StringUtils2.isNotEmpty(orderId)) {
            // An empty order id stops the flow here with no message. Other channels pass payType
            // as a decimal string; for example, WeChat (channel 1) gives "2".
            onPayClicked(payType == 3 ? getString(R.string.five) : String.valueOf(payType), orderId);
        }
    }


    /**
     * 更新余额状态
     */
    private void refreshBalanceState() {
        // Does nothing until both values exist. Example: balance 50.0 with price "49.90" hides the
        // shortage text and sets the rightornot_selector drawable; balance 10.0 shows the text
        // with the check_36_unclick drawable.
        if (balance != null && price != null) {
            if (balance >= Double.valueOf(price)) {
                viewBinding.balanceNotEnoughTv.setVisibility(View.GONE);
                viewBinding.balanceCheckBox.setBackground(getResources().getDrawable(R.drawable.rightornot_selector));
            } else {
                viewBinding.balanceNotEnoughTv.setVisibility(View.VISIBLE);
                viewBinding.balanceCheckBox.setBackground(getResources().getDrawable(R.drawable.check_36_unclick));
            }
        }
    }

    @Override
    public void showPayOrder(PayOrderBean bean) {
        //余额支付
        if (payType==3) {
            // Balance payment needs no client-side step, so the server reply alone counts as
            // success; other channels pass bean.getResult() to startPayment along with the payType
            // string.
            handlePayResult();
        } else {
            startPayment(bean.getResult(), String.valueOf(payType));
        }
    }
    @Override
    public void refreshData() {
        super.refreshData();
        // Any refreshData call from the base class is treated as a completed payment and runs the
        // success path.
        handlePayResult();
    }

    private void handlePayResult() {
        // Result 3 is set first, so the caller sees success even when the page closes later
        // through the delayed message.
        setResult(3);
        paySuccess = true;
        // The success banner is shown only for orders with an image, and the page then closes 1500
        // ms later through handler; otherwise it closes at once.
        if(StringUtils2.isNotEmpty(image)){
            //支付成功
            viewBinding.commitSuccessLayout.setVisibility(View.VISIBLE);
            viewBinding.inputLayout.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(1, 1500);
        }else {
            finishActivity();
        }

    }
    //选择支付方式
    private void selectPayWay(int type) {
        // Records the channel and checks exactly one of the three boxes; values other than 1 to 3
        // update payChannel but leave the boxes as they were.
        payChannel = type;
        if (type == 1) {
            viewBinding.wechatPayCheckBox.setChecked(true);
            viewBinding.aliPayCheckBox.setChecked(false);
            viewBinding.balanceCheckBox.setChecked(false);
        } else if (type == 2) {
            viewBinding.wechatPayCheckBox.setChecked(false);
            viewBinding.aliPayCheckBox.setChecked(true);
            viewBinding.balanceCheckBox.setChecked(false);
        } else if (type == 3) {
            viewBinding.wechatPayCheckBox.setChecked(false);
            viewBinding.aliPayCheckBox.setChecked(false);
            viewBinding.balanceCheckBox.setChecked(true);

        }
    }




    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        if (handler != null) {
            // A null token removes every pending message, including the delayed close.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public ConfirmOrderPresenter<LearnCoinView> createPresenter() {
        return new ConfirmOrderPresenter<>();
    }

    @Override
    public PayOrderBinding createViewBinding() {
        return PayOrderBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
    }

    @Override
    public void showError(String msg, String code) {
        super.showError(msg, code);
        if (StringUtils2.isNotEmpty(code)) {
            // After the base handling, the code string (not msg) is shown as a toast when it is
            // not empty.
            showToastWithArgs(code, Toast.LENGTH_SHORT, 0);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showErrorAdviceResult(EmptyBean data) {

    }
}
