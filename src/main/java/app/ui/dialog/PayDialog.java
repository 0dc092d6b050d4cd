/*
 * A bottom dialog for choosing how to pay an order. setOrder stores the order id and price, and
 * the price is formatted into the layout each time the dialog is shown. Tapping a method row
 * records its code and checks only that row's box. Commit passes the code as a string with the
 * order id to PayClickListener, or shows a hint toast if no method has been picked.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.base.dialog.BaseDialog;
import app.base.common.util.text.StringUtils;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;

/**
 * 支付选择
 */
public class PayDialog extends BaseDialog implements View.OnClickListener {
    private Context context;
    private PayClickListener listener;
    /**
     * -1 means no method has been picked; otherwise the value is 1, 2 or 5, set by selectPayType
     * and sent as a string. It is not reset when the dialog closes, so a reused dialog keeps the
     * last choice.
     */
    private int payType = -1;

    private CheckBox wechatCheck, balanceCheck, aliCheck;
    private TextView balanceText;
    private String orderId, price;
    private int lastPayType;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        // The content view is set here, so the layout already exists when onCreate looks up its
        // views.
        setContentView(R.layout.dialog_pay);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    public PayClickListener getPayDialogClickListener() {
        return this.listener;
    }

    public void setPayDialogClickListener(PayClickListener listener) {
        this.listener = listener;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.commit_tv).setOnClickListener(this);
        findViewById(R.id.wechatPay_ll).setOnClickListener(this);
        findViewById(R.id.aliPay_ll).setOnClickListener(this);
        findViewById(R.id.balance_ll).setOnClickListener(this);
        findViewById(R.id.close_iv).setOnClickListener(this);
        wechatCheck = findViewById(R.id.wechatPay_cb);
        aliCheck = findViewById(R.id.aliPay_cb);
        TextView priceView = findViewById(R.id.price_tv);
        balanceText = findViewById(R.id.balance_tv);
        balanceCheck = findViewById(R.id.balance_cb);

        // The price is applied on show, so setOrder can be called after onCreate as long as it
        // comes before show; each show formats the latest price.
        this.setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (priceView != null) {
                    priceView.setText(StringUtils.formatPrice(price));
                }
            }
        });
    }

    /**
     * Codes follow the rows: aliPay_ll gives 1, wechatPay_ll gives 2 and balance_ll gives 5. Each
     * code checks only its own box and unchecks the other two.
     */
    private void selectPayType(int selectType) {
        payType = selectType;
        if (selectType == 1) {
            wechatCheck.setChecked(false);
            aliCheck.setChecked(true);
            balanceCheck.setChecked(false);

        } else if (selectType == 2) {
            wechatCheck.setChecked(true);
            aliCheck.setChecked(false);
            balanceCheck.setChecked(false);

        } else if (selectType == 5) {
            wechatCheck.setChecked(false);
            aliCheck.setChecked(false);
            balanceCheck.setChecked(true);

        }
    }

    @Override
    public void onClick(View v) {
        // Any exception from a click goes to MyApplication.handleException instead of propagating.
        try {
            switch (v.getId()) {
                case R.id.commit_tv:
                    if (payType == -1) {
                        MyApplication.showToast(context.getString(R.string.vip_payway_hint), 0, 0);
                        return;
                    }
                    if (listener != null)
                        this.listener.onPayClicked(String.valueOf(payType), orderId);
                    break;
                case R.id.wechatPay_ll:
                    selectPayType(2);
                    break;
                case R.id.aliPay_ll:
                    selectPayType(1);
                    break;
                case R.id.balance_ll:
                    selectPayType(5);
                    break;
                case R.id.close_iv:
                    dismiss();
                    break;
            }
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    public void setOrder(String orderId, String price) {
        this.orderId = orderId;
        this.price = price;
    }

    public interface PayClickListener {
        void onPayClicked(String payType, String orderId);
    }
}
