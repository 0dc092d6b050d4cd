/*
 * Binds the order_list_item layout, a RelativeLayout root with an image, title, content, price and
 * status texts, and a bottom row of cancel and pay texts. The inflate overloads inflate the layout
 * and call bind. bind looks up all eight children in a fixed order and stops at the first missing
 * one. It then throws a NullPointerException that names that view. The root is cast to
 * RelativeLayout only after every child is found.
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

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Row container for the action texts; stored on its own so the whole row can be changed without
   * touching each text.
   */
  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the views without checks; instances from bind have every view present.
   */
  public OrderListItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull TextView cancelTv, @NonNull TextView contentTv, @NonNull ImageView logoIv,
      @NonNull TextView payTv, @NonNull TextView priceTv, @NonNull TextView statusTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.logoIv = logoIv;
    this.payTv = payTv;
    this.priceTv = priceTv;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; the parent still supplies layout
    // params, and root stays the item's own root.
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    // missingId is set before each lookup, so the error names the first missing view. Example: if
    // pay_tv is absent, bottomLl through logoIv are found, the block exits with "payTv", and
    // priceTv, statusTv and titleTv are not searched.
    missingId: {
      missingId = "bottomLl";
      LinearLayout bottomLl = (LinearLayout) rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "cancelTv";
      TextView cancelTv = (TextView) rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = (TextView) rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "logoIv";
      // The cast requires the view under logo_iv to be an ImageView; another type throws
      // ClassCastException.
      ImageView logoIv = (ImageView) rootView.findViewById(R.id.logo_iv);
      if (logoIv == null) {
        break missingId;
      }

      missingId = "payTv";
      TextView payTv = (TextView) rootView.findViewById(R.id.pay_tv);
      if (payTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = (TextView) rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "statusTv";
      TextView statusTv = (TextView) rootView.findViewById(R.id.status_tv);
      if (statusTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens here, after all eight lookups succeed.
      return new OrderListItemBinding((RelativeLayout) rootView, bottomLl, cancelTv, contentTv,
          logoIv, payTv, priceTv, statusTv, titleTv);
    }
    // Reports the field-style name set before the failed lookup, for example "statusTv" for
    // status_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
