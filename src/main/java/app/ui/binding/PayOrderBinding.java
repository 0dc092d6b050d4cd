/*
 * Binds the activity_payorder layout under a LinearLayout root. The root holds three check boxes,
 * five LinearLayout rows, two ImageViews and ten TextViews, plus a title bar that is wrapped in
 * its own ToolbarBinding. inflate builds the tree and passes it to bind. bind looks up the
 * twenty-one child views in a fixed order and wraps the title bar as soon as it is found. It then
 * either returns the finished binding or throws a NullPointerException naming the first missing
 * ID. Every field is final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class PayOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox aliPayCheckBox;

    @NonNull
    public final LinearLayout aliPayLayout;

    @NonNull
    public final ImageView applyStatusIcon;

    @NonNull
    public final TextView applyStatusTv;

    @NonNull
    public final CheckBox balanceCheckBox;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final TextView balanceNotEnoughTv;

    @NonNull
    public final TextView balanceTv;

    @NonNull
    public final LinearLayout commitSuccessLayout;

    @NonNull
    public final TextView commitTv;

    @NonNull
    public final TextView describeTv;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView orderTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView rechargeTv;

    /**
     * Holds a nested binding rather than a View. bind finds the view with R.id.title_ll and passes
     * it to ToolbarBinding.bind, so the title bar's own children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding titleBar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final CheckBox wechatPayCheckBox;

    @NonNull
    public final LinearLayout wechatPayLayout;

    /**
     * Assigns all twenty-two arguments in order. With this many same-typed parameters, swapping
     * two TextViews still compiles, so the argument order in bind must match this list.
     */
    public PayOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox aliPayCheckBox,
            @NonNull LinearLayout aliPayLayout, @NonNull ImageView applyStatusIcon,
            @NonNull TextView applyStatusTv, @NonNull CheckBox balanceCheckBox,
            @NonNull LinearLayout balanceLayout, @NonNull TextView balanceNotEnoughTv,
            @NonNull TextView balanceTv, @NonNull LinearLayout commitSuccessLayout,
            @NonNull TextView commitTv, @NonNull TextView describeTv,
            @NonNull ImageView iconImage, @NonNull LinearLayout inputLayout,
            @NonNull TextView moneyTv, @NonNull TextView orderTv, @NonNull TextView priceTv,
            @NonNull TextView rechargeTv, @NonNull ToolbarBinding titleBar,
            @NonNull TextView titleTv, @NonNull CheckBox wechatPayCheckBox,
            @NonNull LinearLayout wechatPayLayout) {
        this.rootView = rootView;
        this.aliPayCheckBox = aliPayCheckBox;
        this.aliPayLayout = aliPayLayout;
        this.applyStatusIcon = applyStatusIcon;
        this.applyStatusTv = applyStatusTv;
        this.balanceCheckBox = balanceCheckBox;
        this.balanceLayout = balanceLayout;
        this.balanceNotEnoughTv = balanceNotEnoughTv;
        this.balanceTv = balanceTv;
        this.commitSuccessLayout = commitSuccessLayout;
        this.commitTv = commitTv;
        this.describeTv = describeTv;
        this.iconImage = iconImage;
        this.inputLayout = inputLayout;
        this.moneyTv = moneyTv;
        this.orderTv = orderTv;
        this.priceTv = priceTv;
        this.rechargeTv = rechargeTv;
        this.titleBar = titleBar;
        this.titleTv = titleTv;
        this.wechatPayCheckBox = wechatPayCheckBox;
        this.wechatPayLayout = wechatPayLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and without layout params from a
     * container.
     */
    @NonNull
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the parent only shapes layout params. The addView
        // below attaches the root, and it throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_payorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayOrderBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // Each lookup either keeps a view or sets missingId and breaks out. The return at the end
        // of the block is the only normal exit, so reaching the throw means some lookup returned
        // null. For example, if wechatPay_ll alone is missing, twenty lookups and the toolbar wrap
        // succeed before the message ends in "wechatPayLl".
        missingId: {
            CheckBox aliPayCheckBox = rootView.findViewById(R.id.aliPay_cb);
            if (aliPayCheckBox == null) {
                missingId = "aliPayCb";
                break missingId;
            }
            LinearLayout aliPayLayout = rootView.findViewById(R.id.aliPay_ll);
            if (aliPayLayout == null) {
                missingId = "aliPayLl";
                break missingId;
            }
            ImageView applyStatusIcon = rootView.findViewById(R.id.applyStatus_iv);
            if (applyStatusIcon == null) {
                missingId = "applyStatusIv";
                break missingId;
            }
            TextView applyStatusTv = rootView.findViewById(R.id.applyStatus_tv);
            if (applyStatusTv == null) {
                missingId = "applyStatusTv";
                break missingId;
            }
            CheckBox balanceCheckBox = rootView.findViewById(R.id.balance_cb);
            if (balanceCheckBox == null) {
                missingId = "balanceCb";
                break missingId;
            }
            LinearLayout balanceLayout = rootView.findViewById(R.id.balance_ll);
            if (balanceLayout == null) {
                missingId = "balanceLl";
                break missingId;
            }
            TextView balanceNotEnoughTv = rootView.findViewById(R.id.balanceNotEnough_tv);
            if (balanceNotEnoughTv == null) {
                missingId = "balanceNotEnoughTv";
                break missingId;
            }
            TextView balanceTv = rootView.findViewById(R.id.balance_tv);
            if (balanceTv == null) {
                missingId = "balanceTv";
                break missingId;
            }
            LinearLayout commitSuccessLayout = rootView.findViewById(R.id.commitSuccess_ll);
            if (commitSuccessLayout == null) {
                missingId = "commitSuccessLl";
                break missingId;
            }
            TextView commitTv = rootView.findViewById(R.id.commit_tv);
            if (commitTv == null) {
                missingId = "commitTv";
                break missingId;
            }
            TextView describeTv = rootView.findViewById(R.id.describe_tv);
            if (describeTv == null) {
                missingId = "describeTv";
                break missingId;
            }
            ImageView iconImage = rootView.findViewById(R.id.icon_iv);
            if (iconImage == null) {
                missingId = "iconIv";
                break missingId;
            }
            LinearLayout inputLayout = rootView.findViewById(R.id.input_ll);
            if (inputLayout == null) {
                missingId = "inputLl";
                break missingId;
            }
            TextView moneyTv = rootView.findViewById(R.id.money_tv);
            if (moneyTv == null) {
                missingId = "moneyTv";
                break missingId;
            }
            TextView orderTv = rootView.findViewById(R.id.order_tv);
            if (orderTv == null) {
                missingId = "orderTv";
                break missingId;
            }
            // The search is limited to this root and its descendants, so only a price_tv inside
            // this layout can be found.
            TextView priceTv = rootView.findViewById(R.id.price_tv);
            if (priceTv == null) {
                missingId = "priceTv";
                break missingId;
            }
            TextView rechargeTv = rootView.findViewById(R.id.recharge_tv);
            if (rechargeTv == null) {
                missingId = "rechargeTv";
                break missingId;
            }
            // Kept as a plain View because it is only handed on to ToolbarBinding.bind. An absent
            // title_ll is reported as "titleLl" before any nested binding is attempted.
            View titleBar = rootView.findViewById(R.id.title_ll);
            if (titleBar == null) {
                missingId = "titleLl";
                break missingId;
            }
            // The nested binding is created right away, before titleTv and the later views are
            // looked up. Whatever ToolbarBinding.bind does with this view therefore happens even
            // when a later lookup fails.
            ToolbarBinding binding_titleBar = ToolbarBinding.bind(titleBar);
            // Searched from the outer root, not through the nested binding, so the first title_tv
            // anywhere in the tree is returned.
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                missingId = "titleTv";
                break missingId;
            }
            CheckBox wechatPayCheckBox = rootView.findViewById(R.id.wechatPay_cb);
            if (wechatPayCheckBox == null) {
                missingId = "wechatPayCb";
                break missingId;
            }
            LinearLayout wechatPayLayout = rootView.findViewById(R.id.wechatPay_ll);
            if (wechatPayLayout == null) {
                missingId = "wechatPayLl";
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout, and binding_titleBar fills the
            // titleBar slot in place of the raw view.
            return new PayOrderBinding((LinearLayout) rootView, aliPayCheckBox, aliPayLayout,
                    applyStatusIcon, applyStatusTv, balanceCheckBox, balanceLayout,
                    balanceNotEnoughTv, balanceTv, commitSuccessLayout, commitTv, describeTv,
                    iconImage, inputLayout, moneyTv, orderTv, priceTv, rechargeTv,
                    binding_titleBar, titleTv, wechatPayCheckBox, wechatPayLayout);
        }
        // The message joins a fixed prefix with the camel-cased ID name, for example "Missing
        // required view with ID: priceTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
