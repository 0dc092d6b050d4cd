/*
 * Binds one order-detail row layout, exposing its labels, containers and a nested goods block as
 * final fields. The inflate overloads inflate the row detached, optionally add it to a parent,
 * then call bind. bind checks thirteen ids in order and turns the top_rl container into an
 * OrderGoodsItemBinding held as topBar. It throws naming the first id it cannot find, so every
 * field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addGoodsTotalShowTv;

  @NonNull
  public final TextView addGoodsTotalTv;

  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final TextView applyTv;

  @NonNull
  public final RelativeLayout cartCountRl;

  @NonNull
  public final RelativeLayout cartGoodsRl;

  @NonNull
  public final ImageView cartRightIv;

  @NonNull
  public final LinearLayout cartShopLl;

  @NonNull
  public final TextView cartShopsTv;

  @NonNull
  public final TextView evaluateTv;

  @NonNull
  public final TextView leftTotalTv;

  /**
   * A nested binding built from the view with id top_rl. The field name differs from the lookup
   * label, so a missing container is reported as "topRl", not "topBar".
   */
  @NonNull
  public final OrderGoodsItemBinding topBar;

  @NonNull
  public final TextView totalTv;

  /**
   * The parameters are positional and many share a type, so the argument order in bind must follow
   * this list exactly.
   */
  public OrderDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addGoodsTotalShowTv, @NonNull TextView addGoodsTotalTv,
      @NonNull LinearLayout applyLl, @NonNull TextView applyTv,
      @NonNull RelativeLayout cartCountRl, @NonNull RelativeLayout cartGoodsRl,
      @NonNull ImageView cartRightIv, @NonNull LinearLayout cartShopLl,
      @NonNull TextView cartShopsTv, @NonNull TextView evaluateTv,
      @NonNull TextView leftTotalTv, @NonNull OrderGoodsItemBinding topBar,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.addGoodsTotalShowTv = addGoodsTotalShowTv;
    this.addGoodsTotalTv = addGoodsTotalTv;
    this.applyLl = applyLl;
    this.applyTv = applyTv;
    this.cartCountRl = cartCountRl;
    this.cartGoodsRl = cartGoodsRl;
    this.cartRightIv = cartRightIv;
    this.cartShopLl = cartShopLl;
    this.cartShopsTv = cartShopsTv;
    this.evaluateTv = evaluateTv;
    this.leftTotalTv = leftTotalTv;
    this.topBar = topBar;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the row itself with parent-derived
    // layout params. Attaching is manual and needs a non-null parent.
    View root = inflater.inflate(R.layout.orderdetail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // Example: when cart_goods_rl is absent, the first five lookups succeed, missingId becomes
    // "cartGoodsRl", and the break leads straight to the throw with that name.
    missingId: {
      missingId = "addGoodsTotalShowTv";
      TextView addGoodsTotalShowTv = rootView.findViewById(R.id.add_goods_totalShow_tv);
      if (addGoodsTotalShowTv == null) {
        break missingId;
      }

      missingId = "addGoodsTotalTv";
      TextView addGoodsTotalTv = rootView.findViewById(R.id.add_goods_total_tv);
      if (addGoodsTotalTv == null) {
        break missingId;
      }

      missingId = "applyLl";
      LinearLayout applyLl = rootView.findViewById(R.id.apply_ll);
      if (applyLl == null) {
        break missingId;
      }

      missingId = "applyTv";
      TextView applyTv = rootView.findViewById(R.id.apply_tv);
      if (applyTv == null) {
        break missingId;
      }

      missingId = "cartCountRl";
      RelativeLayout cartCountRl = rootView.findViewById(R.id.cart_count_rl);
      if (cartCountRl == null) {
        break missingId;
      }

      missingId = "cartGoodsRl";
      RelativeLayout cartGoodsRl = rootView.findViewById(R.id.cart_goods_rl);
      if (cartGoodsRl == null) {
        break missingId;
      }

      missingId = "cartRightIv";
      ImageView cartRightIv = rootView.findViewById(R.id.cart_right_iv);
      if (cartRightIv == null) {
        break missingId;
      }

      missingId = "cartShopLl";
      LinearLayout cartShopLl = rootView.findViewById(R.id.cart_shop_ll);
      if (cartShopLl == null) {
        break missingId;
      }

      missingId = "cartShopsTv";
      TextView cartShopsTv = rootView.findViewById(R.id.cart_shops_tv);
      if (cartShopsTv == null) {
        break missingId;
      }

      missingId = "evaluateTv";
      TextView evaluateTv = rootView.findViewById(R.id.evaluate_tv);
      if (evaluateTv == null) {
        break missingId;
      }

      missingId = "leftTotalTv";
      TextView leftTotalTv = rootView.findViewById(R.id.leftTotal_tv);
      if (leftTotalTv == null) {
        break missingId;
      }

      missingId = "topRl";
      View topRl = rootView.findViewById(R.id.top_rl);
      if (topRl == null) {
        break missingId;
      }
      // The nested bind runs before total_tv is checked, so any exception raised by
      // OrderGoodsItemBinding.bind propagates before that lookup happens.
      OrderGoodsItemBinding topBar = OrderGoodsItemBinding.bind(topRl);

      missingId = "totalTv";
      TextView totalTv = rootView.findViewById(R.id.total_tv);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires a LinearLayout root,
      // otherwise ClassCastException is thrown.
      return new OrderDetailItemBinding((LinearLayout) rootView, addGoodsTotalShowTv,
          addGoodsTotalTv, applyLl, applyTv, cartCountRl, cartGoodsRl, cartRightIv, cartShopLl,
          cartShopsTv, evaluateTv, leftTotalTv, topBar, totalTv);
    }
    // Only a break reaches this line, so missingId names the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
