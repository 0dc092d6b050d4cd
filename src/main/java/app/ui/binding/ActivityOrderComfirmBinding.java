/*
 * Keeps typed, final references to the children of the activity_ordercomfirm layout so callers
 * reach them without repeated lookups. The inflate overloads create the layout and pass its root
 * to bind, and bind can also be called on a hierarchy that already exists. bind finds each
 * required child by id, wraps the toolbar view in a ToolbarBinding, and hands everything to the
 * constructor. A missing id ends in a NullPointerException naming the field, and getRoot returns
 * the root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ActivityOrderComfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cartCountBuyTv;

  @NonNull
  public final LinearLayout cartCountLl;

  @NonNull
  public final TextView cartCountNumberTv;

  @NonNull
  public final TextView cartCountPriceTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityOrderComfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cartCountBuyTv, @NonNull LinearLayout cartCountLl,
      @NonNull TextView cartCountNumberTv, @NonNull TextView cartCountPriceTv,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cartCountBuyTv = cartCountBuyTv;
    this.cartCountLl = cartCountLl;
    this.cartCountNumberTv = cartCountNumberTv;
    this.cartCountPriceTv = cartCountPriceTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. A non-null parent still lends that root its layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_ordercomfirm, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComfirmBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each generic findViewById result is cast on assignment, so a view of the wrong class with
      // this id throws ClassCastException here rather than being reported as missing.
      TextView cartCountBuyTv = rootView.findViewById(R.id.cart_count_buy_tv);
      if (cartCountBuyTv == null) {
        missingId = "cartCountBuyTv";
        break missingId;
      }

      LinearLayout cartCountLl = rootView.findViewById(R.id.cart_count_ll);
      if (cartCountLl == null) {
        missingId = "cartCountLl";
        break missingId;
      }

      TextView cartCountNumberTv = rootView.findViewById(R.id.cart_count_number_tv);
      if (cartCountNumberTv == null) {
        missingId = "cartCountNumberTv";
        break missingId;
      }

      TextView cartCountPriceTv = rootView.findViewById(R.id.cart_count_price_tv);
      if (cartCountPriceTv == null) {
        missingId = "cartCountPriceTv";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // This id comes from a separate module's R class, not the app R imported above.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityOrderComfirmBinding((LinearLayout) rootView, cartCountBuyTv, cartCountLl,
          cartCountNumberTv, cartCountPriceTv, recyclerView, binding_toolbar);
    }
    // Reached only through a break, and each break sets missingId first; a layout lacking
    // cart_count_ll, for example, throws "Missing required view with ID: cartCountLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
