/*
 * Holds typed references for one refund_item_layout row: two check boxes, five text views, two
 * image views, a linear and a relative layout, a plain view, and an included section bound as
 * OrderGoodsItemBinding. The inflate overloads produce the root view and hand it to bind. bind
 * resolves each child by id in field order, wraps the included section, and then builds the
 * binding or throws naming the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class RefundItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actualTv;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView bottomTitleTv;

  @NonNull
  public final CheckBox cartGoodsCb;

  @NonNull
  public final ImageView cartRightIv;

  @NonNull
  public final CheckBox cartShopCb;

  @NonNull
  public final LinearLayout cartShopLl;

  @NonNull
  public final TextView cartShopsTv;

  @NonNull
  public final TextView leftTotalTv;

  /**
   * Wraps the view found under id top_rl; that section's own children are accessed through this
   * nested binding.
   */
  @NonNull
  public final OrderGoodsItemBinding topLayout;

  @NonNull
  public final ImageView topV;

  @NonNull
  public final TextView totalTv;

  /**
   * Kept as a plain View, so the layout may use any View subclass for the id view.
   */
  @NonNull
  public final View view;

  /**
   * Argument order matches both the field declarations and the call at the end of bind.
   */
  public RefundItemBinding(@NonNull LinearLayout rootView, @NonNull TextView actualTv,
      @NonNull RelativeLayout bottomRl, @NonNull TextView bottomTitleTv,
      @NonNull CheckBox cartGoodsCb, @NonNull ImageView cartRightIv, @NonNull CheckBox cartShopCb,
      @NonNull LinearLayout cartShopLl, @NonNull TextView cartShopsTv,
      @NonNull TextView leftTotalTv, @NonNull OrderGoodsItemBinding topLayout,
      @NonNull ImageView topV, @NonNull TextView totalTv, @NonNull View view) {
    this.rootView = rootView;
    this.actualTv = actualTv;
    this.bottomRl = bottomRl;
    this.bottomTitleTv = bottomTitleTv;
    this.cartGoodsCb = cartGoodsCb;
    this.cartRightIv = cartRightIv;
    this.cartShopCb = cartShopCb;
    this.cartShopLl = cartShopLl;
    this.cartShopsTv = cartShopsTv;
    this.leftTotalTv = leftTotalTv;
    this.topLayout = topLayout;
    this.topV = topV;
    this.totalTv = totalTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only supplies layout params, and addView
    // handles attaching, so both flag values follow one path.
    View root = inflater.inflate(R.layout.refund_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, for the error message if the view is missing.
    String missingId;
    // A break jumps past the return to the throw with the name assigned just before the failed
    // lookup; if cartShopLl is absent but every earlier view exists, the message ends in
    // cartShopLl.
    missingId: {
      missingId = "actualTv";
      TextView actualTv = (TextView) rootView.findViewById(R.id.actual_tv);
      if (actualTv == null) {
        break missingId;
      }

      missingId = "bottomRl";
      RelativeLayout bottomRl = (RelativeLayout) rootView.findViewById(R.id.bottom_rl);
      if (bottomRl == null) {
        break missingId;
      }

      missingId = "bottomTitleTv";
      TextView bottomTitleTv = (TextView) rootView.findViewById(R.id.bottomTitle_tv);
      if (bottomTitleTv == null) {
        break missingId;
      }

      missingId = "cartGoodsCb";
      CheckBox cartGoodsCb = (CheckBox) rootView.findViewById(R.id.cart_goods_cb);
      if (cartGoodsCb == null) {
        break missingId;
      }

      missingId = "cartRightIv";
      ImageView cartRightIv = (ImageView) rootView.findViewById(R.id.cart_right_iv);
      if (cartRightIv == null) {
        break missingId;
      }

      missingId = "cartShopCb";
      CheckBox cartShopCb = (CheckBox) rootView.findViewById(R.id.cart_shop_cb);
      if (cartShopCb == null) {
        break missingId;
      }

      missingId = "cartShopLl";
      LinearLayout cartShopLl = (LinearLayout) rootView.findViewById(R.id.cart_shop_ll);
      if (cartShopLl == null) {
        break missingId;
      }

      missingId = "cartShopsTv";
      TextView cartShopsTv = (TextView) rootView.findViewById(R.id.cart_shops_tv);
      if (cartShopsTv == null) {
        break missingId;
      }

      missingId = "leftTotalTv";
      TextView leftTotalTv = (TextView) rootView.findViewById(R.id.leftTotal_tv);
      if (leftTotalTv == null) {
        break missingId;
      }

      // The reported name here is topRl, taken from the id, while the field holding the wrapped
      // result is topLayout.
      missingId = "topRl";
      View topRl = rootView.findViewById(R.id.top_rl);
      if (topRl == null) {
        break missingId;
      }
      // The nested bind runs only after the null check has confirmed that the included view is
      // present.
      OrderGoodsItemBinding topLayout = OrderGoodsItemBinding.bind(topRl);

      missingId = "topV";
      ImageView topV = (ImageView) rootView.findViewById(R.id.top_v);
      if (topV == null) {
        break missingId;
      }

      missingId = "totalTv";
      TextView totalTv = (TextView) rootView.findViewById(R.id.total_tv);
      if (totalTv == null) {
        break missingId;
      }

      missingId = "view";
      View view_ = rootView.findViewById(R.id.view);
      if (view_ == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException after
      // every lookup has already succeeded.
      return new RefundItemBinding((LinearLayout) rootView, actualTv, bottomRl, bottomTitleTv,
          cartGoodsCb, cartRightIv, cartShopCb, cartShopLl, cartShopsTv, leftTotalTv, topLayout,
          topV, totalTv, view_);
    }
    // Thrown as NullPointerException, e.g. "Missing required view with ID: totalTv" when only
    // totalTv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
