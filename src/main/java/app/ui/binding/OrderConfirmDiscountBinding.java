/*
 * Binds the ordercomfirm_discount_layout layout: eight text views in pairs, a check box, a
 * container and one more text view, all under a LinearLayout root. bind looks up the eleven
 * children in declaration order and passes them to the constructor, so each field holds the view
 * carrying its id. A missing view stops the lookups and throws with that view's name instead of
 * returning a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderConfirmDiscountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsFinallyShowTv;

  @NonNull
  public final TextView addGoodsFinallyTv;

  @NonNull
  public final TextView addGoodsIntegralShowTv;

  @NonNull
  public final TextView addGoodsIntegralTv;

  @NonNull
  public final TextView addGoodsMenberShowTv;

  @NonNull
  public final TextView addGoodsMenberTv;

  @NonNull
  public final TextView addGoodsTotalShowTv;

  @NonNull
  public final TextView addGoodsTotalTv;

  @NonNull
  public final CheckBox checkCb;

  @NonNull
  public final LinearLayout orderDiscoutLl;

  @NonNull
  public final TextView orderDiscoutTv;

  /**
   * Ten of the eleven view parameters are TextViews or share a type with a neighbour, so arguments
   * passed in the wrong order compile but land in the wrong fields; bind passes them in parameter
   * order.
   */
  public OrderConfirmDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsFinallyShowTv, @NonNull TextView addGoodsFinallyTv,
      @NonNull TextView addGoodsIntegralShowTv, @NonNull TextView addGoodsIntegralTv,
      @NonNull TextView addGoodsMenberShowTv, @NonNull TextView addGoodsMenberTv,
      @NonNull TextView addGoodsTotalShowTv, @NonNull TextView addGoodsTotalTv,
      @NonNull CheckBox checkCb, @NonNull LinearLayout orderDiscoutLl,
      @NonNull TextView orderDiscoutTv) {
    this.rootView = rootView;
    this.addGoodsFinallyShowTv = addGoodsFinallyShowTv;
    this.addGoodsFinallyTv = addGoodsFinallyTv;
    this.addGoodsIntegralShowTv = addGoodsIntegralShowTv;
    this.addGoodsIntegralTv = addGoodsIntegralTv;
    this.addGoodsMenberShowTv = addGoodsMenberShowTv;
    this.addGoodsMenberTv = addGoodsMenberTv;
    this.addGoodsTotalShowTv = addGoodsTotalShowTv;
    this.addGoodsTotalTv = addGoodsTotalTv;
    this.checkCb = checkCb;
    this.orderDiscoutLl = orderDiscoutLl;
    this.orderDiscoutTv = orderDiscoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ordercomfirm_discount_layout, parent, false);
    // This needs parent to be non-null whenever attachToParent is true; the inflater itself never
    // attaches, so bind gets the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmDiscountBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this labeled block skips every later lookup and leaves missingId naming the
    // view that returned null.
    missingId: {
      missingId = "addGoodsFinallyShowTv";
      // The id mixes underscores and camel case, so it does not map by a simple rule onto the
      // field name; the field name is what goes into missingId.
      TextView addGoodsFinallyShowTv = (TextView) rootView.findViewById(R.id.add_goods_finallyShow_tv);
      if (addGoodsFinallyShowTv == null) {
        break missingId;
      }

      missingId = "addGoodsFinallyTv";
      TextView addGoodsFinallyTv = (TextView) rootView.findViewById(R.id.add_goods_finally_tv);
      if (addGoodsFinallyTv == null) {
        break missingId;
      }

      missingId = "addGoodsIntegralShowTv";
      TextView addGoodsIntegralShowTv = (TextView) rootView.findViewById(R.id.add_goods_integralShow_tv);
      if (addGoodsIntegralShowTv == null) {
        break missingId;
      }

      missingId = "addGoodsIntegralTv";
      TextView addGoodsIntegralTv = (TextView) rootView.findViewById(R.id.add_goods_integral_tv);
      if (addGoodsIntegralTv == null) {
        break missingId;
      }

      missingId = "addGoodsMenberShowTv";
      TextView addGoodsMenberShowTv = (TextView) rootView.findViewById(R.id.add_goods_menberShow_tv);
      if (addGoodsMenberShowTv == null) {
        break missingId;
      }

      missingId = "addGoodsMenberTv";
      TextView addGoodsMenberTv = (TextView) rootView.findViewById(R.id.add_goods_menber_tv);
      if (addGoodsMenberTv == null) {
        break missingId;
      }

      missingId = "addGoodsTotalShowTv";
      TextView addGoodsTotalShowTv = (TextView) rootView.findViewById(R.id.add_goods_totalShow_tv);
      if (addGoodsTotalShowTv == null) {
        break missingId;
      }

      missingId = "addGoodsTotalTv";
      TextView addGoodsTotalTv = (TextView) rootView.findViewById(R.id.add_goods_total_tv);
      if (addGoodsTotalTv == null) {
        break missingId;
      }

      missingId = "checkCb";
      // The cast throws ClassCastException if check_cb is not a CheckBox.
      CheckBox checkCb = (CheckBox) rootView.findViewById(R.id.check_cb);
      if (checkCb == null) {
        break missingId;
      }

      missingId = "orderDiscoutLl";
      LinearLayout orderDiscoutLl = (LinearLayout) rootView.findViewById(R.id.order_discout_ll);
      if (orderDiscoutLl == null) {
        break missingId;
      }

      missingId = "orderDiscoutTv";
      TextView orderDiscoutTv = (TextView) rootView.findViewById(R.id.order_discout_tv);
      if (orderDiscoutTv == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order exactly, since
      // same-typed views would be swapped without any compile error.
      return new OrderConfirmDiscountBinding((LinearLayout) rootView, addGoodsFinallyShowTv,
          addGoodsFinallyTv, addGoodsIntegralShowTv, addGoodsIntegralTv, addGoodsMenberShowTv,
          addGoodsMenberTv, addGoodsTotalShowTv, addGoodsTotalTv, checkCb, orderDiscoutLl,
          orderDiscoutTv);
    }
    // If add_goods_menber_tv were missing, the message would read "Missing required view with ID:
    // addGoodsMenberTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
