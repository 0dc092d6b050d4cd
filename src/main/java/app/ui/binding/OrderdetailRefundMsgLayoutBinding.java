/*
 * Holds typed references to the five TextViews of the orderdetail_refund_msg_layout layout under a
 * LinearLayout root. Either inflate overload produces the tree and calls bind. bind finds each
 * TextView by id in turn and constructs the binding only once every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderdetailRefundMsgLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView timeTv;

  public OrderdetailRefundMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTv, @NonNull TextView copyTv, @NonNull TextView reasonTv,
      @NonNull TextView refundMoneyTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.copyTv = copyTv;
    this.reasonTv = reasonTv;
    this.refundMoneyTv = refundMoneyTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderdetailRefundMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderdetailRefundMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach. addView below attaches
    // when asked and fails on a null parent.
    View root = inflater.inflate(R.layout.orderdetail_refund_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderdetailRefundMsgLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup, missingId is set to that view's name, so breaking out on null hands the
    // throw the right label. For example, if refundMoney_tv is absent but the earlier three exist,
    // the message is 'Missing required view with ID: refundMoneyTv' and timeTv is never looked up.
    missingId: {
      missingId = "codeTv";
      TextView codeTv = rootView.findViewById(R.id.code_tv);
      if (codeTv == null) {
        break missingId;
      }

      missingId = "copyTv";
      TextView copyTv = rootView.findViewById(R.id.copy_tv);
      if (copyTv == null) {
        break missingId;
      }

      missingId = "reasonTv";
      TextView reasonTv = rootView.findViewById(R.id.reason_tv);
      if (reasonTv == null) {
        break missingId;
      }

      missingId = "refundMoneyTv";
      TextView refundMoneyTv = rootView.findViewById(R.id.refundMoney_tv);
      if (refundMoneyTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OrderdetailRefundMsgLayoutBinding((LinearLayout) rootView, codeTv, copyTv,
          reasonTv, refundMoneyTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
