/*
 * Binds the activity_orderdetail layout: bind looks up its five required children by id, wraps the
 * toolbar in a ToolbarBinding, and stores the results in final fields through the constructor. The
 * inflate overloads build the layout first and then delegate to bind, so both paths share the same
 * checks. The first id that cannot be found aborts with a NullPointerException naming it.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelOrderTv;

  @NonNull
  public final LinearLayout cartCountLl;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelOrderTv, @NonNull LinearLayout cartCountLl, @NonNull TextView payTv,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cancelOrderTv = cancelOrderTv;
    this.cartCountLl = cartCountLl;
    this.payTv = payTv;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest is reported; if cancelOrder_tv is among them, the message names
      // cancelOrderTv.
      TextView cancelOrderTv = rootView.findViewById(R.id.cancelOrder_tv);
      if (cancelOrderTv == null) {
        missingId = "cancelOrderTv";
        break missingId;
      }

      LinearLayout cartCountLl = rootView.findViewById(R.id.cart_count_ll);
      if (cartCountLl == null) {
        missingId = "cartCountLl";
        break missingId;
      }

      TextView payTv = rootView.findViewById(R.id.pay_tv);
      if (payTv == null) {
        missingId = "payTv";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view is known to exist; anything it throws
      // passes straight to the caller.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the bound root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, cancelOrderTv, cartCountLl,
          payTv, recyclerView, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
