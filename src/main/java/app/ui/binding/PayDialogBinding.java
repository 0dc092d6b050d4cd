/*
 * Collects typed references to the fourteen child views of the dialog_pay layout: three check
 * boxes, four linear layouts, five text views, an image view and a plain view. The inflate
 * overloads load the layout and pass its root to bind. bind resolves each child by id in field
 * order and builds the binding, or throws naming the first view it could not find.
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

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox aliPayCb;

  @NonNull
  public final LinearLayout aliPayLl;

  @NonNull
  public final CheckBox balanceCb;

  @NonNull
  public final LinearLayout balanceLl;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView payLeftTv;

  @NonNull
  public final TextView paywayTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final CheckBox wechatPayCb;

  @NonNull
  public final LinearLayout wechatPayLl;

  /**
   * Parameter order must match the argument list at the end of bind; all fifteen values are stored
   * as given.
   */
  public PayDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox aliPayCb,
      @NonNull LinearLayout aliPayLl, @NonNull CheckBox balanceCb, @NonNull LinearLayout balanceLl,
      @NonNull TextView balanceTv, @NonNull ImageView closeIv, @NonNull TextView commitTv,
      @NonNull TextView payLeftTv, @NonNull TextView paywayTv, @NonNull TextView priceTv,
      @NonNull LinearLayout titleLl, @NonNull View view1, @NonNull CheckBox wechatPayCb,
      @NonNull LinearLayout wechatPayLl) {
    this.rootView = rootView;
    this.aliPayCb = aliPayCb;
    this.aliPayLl = aliPayLl;
    this.balanceCb = balanceCb;
    this.balanceLl = balanceLl;
    this.balanceTv = balanceTv;
    this.closeIv = closeIv;
    this.commitTv = commitTv;
    this.payLeftTv = payLeftTv;
    this.paywayTv = paywayTv;
    this.priceTv = priceTv;
    this.titleLl = titleLl;
    this.view1 = view1;
    this.wechatPayCb = wechatPayCb;
    this.wechatPayLl = wechatPayLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when true, the root is added by addView
    // instead, after its layout params were derived from parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, for the error message if the view is missing.
    String missingId;
    // Each failed lookup breaks out of this block to the throw, and the name set just before it is
    // the one reported; when closeIv and commitTv are both absent, the message ends in closeIv.
    missingId: {
      missingId = "aliPayCb";
      // findViewById also matches the root itself and searches all descendants, so each id may sit
      // at any depth of the layout.
      CheckBox aliPayCb = (CheckBox) rootView.findViewById(R.id.aliPay_cb);
      if (aliPayCb == null) {
        break missingId;
      }

      missingId = "aliPayLl";
      LinearLayout aliPayLl = (LinearLayout) rootView.findViewById(R.id.aliPay_ll);
      if (aliPayLl == null) {
        break missingId;
      }

      missingId = "balanceCb";
      CheckBox balanceCb = (CheckBox) rootView.findViewById(R.id.balance_cb);
      if (balanceCb == null) {
        break missingId;
      }

      missingId = "balanceLl";
      LinearLayout balanceLl = (LinearLayout) rootView.findViewById(R.id.balance_ll);
      if (balanceLl == null) {
        break missingId;
      }

      missingId = "balanceTv";
      TextView balanceTv = (TextView) rootView.findViewById(R.id.balance_tv);
      if (balanceTv == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = (ImageView) rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "payLeftTv";
      TextView payLeftTv = (TextView) rootView.findViewById(R.id.payLeft_tv);
      if (payLeftTv == null) {
        break missingId;
      }

      missingId = "paywayTv";
      TextView paywayTv = (TextView) rootView.findViewById(R.id.payway_tv);
      if (paywayTv == null) {
        break missingId;
      }

      missingId = "priceTv";
      TextView priceTv = (TextView) rootView.findViewById(R.id.price_tv);
      if (priceTv == null) {
        break missingId;
      }

      missingId = "titleLl";
      LinearLayout titleLl = (LinearLayout) rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      missingId = "view1";
      // No cast is applied, so the layout may use any View subclass for this id.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "wechatPayCb";
      CheckBox wechatPayCb = (CheckBox) rootView.findViewById(R.id.wechatPay_cb);
      if (wechatPayCb == null) {
        break missingId;
      }

      missingId = "wechatPayLl";
      LinearLayout wechatPayLl = (LinearLayout) rootView.findViewById(R.id.wechatPay_ll);
      if (wechatPayLl == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; the remaining arguments follow the declared field
      // order.
      return new PayDialogBinding((RelativeLayout) rootView, aliPayCb, aliPayLl, balanceCb,
          balanceLl, balanceTv, closeIv, commitTv, payLeftTv, paywayTv, priceTv, titleLl, view1,
          wechatPayCb, wechatPayLl);
    }
    // Example message: "Missing required view with ID: wechatPayLl" when only the last lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
