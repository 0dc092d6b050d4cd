/*
 * Binds the order-detail message block, exposing five text views and one container as final
 * fields. inflate creates the layout and calls bind. bind resolves each id in field order and
 * throws NullPointerException naming the first one missing, so an instance exists only when all
 * six children were found.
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

public final class OrderDetailMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout paywayLl;

  @NonNull
  public final TextView paywayTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView timeTv;

  public OrderDetailMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView copyTv, @NonNull LinearLayout paywayLl, @NonNull TextView paywayTv,
      @NonNull TextView remarkTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.copyTv = copyTv;
    this.paywayLl = paywayLl;
    this.paywayTv = paywayTv;
    this.remarkTv = remarkTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the block is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the block's own root, with layout params taken
    // from parent. Manual attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.orderdetail_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // Example: if remark_tv is absent, codeTv through paywayTv resolve, missingId becomes
    // "remarkTv", and the break leads to the throw with that name.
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

      missingId = "paywayLl";
      LinearLayout paywayLl = rootView.findViewById(R.id.payway_ll);
      if (paywayLl == null) {
        break missingId;
      }

      missingId = "paywayTv";
      TextView paywayTv = rootView.findViewById(R.id.payway_tv);
      if (paywayTv == null) {
        break missingId;
      }

      missingId = "remarkTv";
      TextView remarkTv = rootView.findViewById(R.id.remark_tv);
      if (remarkTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      // time_tv is also looked up by the withdrawal row binding. findViewById searches only within
      // rootView, so each binding finds the view in its own layout.
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new OrderDetailMsgBinding((LinearLayout) rootView, codeTv, copyTv, paywayLl, paywayTv,
          remarkTv, timeTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
