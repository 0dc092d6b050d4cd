/*
 * Binds one withdrawal-record row layout, exposing its seven child views as final fields. Both
 * inflate overloads inflate the row detached and pass it to bind; the three-argument form also
 * adds it to parent on request. bind checks the ids in field order and throws on the first one it
 * cannot find, so a returned binding always has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class BalanceWithdrawItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView costTv;

  /**
   * Typed as plain View, so bind accepts any view class found under the line_v id.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout totalLl;

  public BalanceWithdrawItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView costTv,
      @NonNull View lineV, @NonNull TextView moneyTv, @NonNull TextView timeTv,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv,
      @NonNull RelativeLayout totalLl) {
    this.rootView = rootView;
    this.costTv = costTv;
    this.lineV = lineV;
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.totalLl = totalLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceWithdrawItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached with no parent layout params, which suits callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceWithdrawItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the row.
    // Adding happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.balance_withdraw_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceWithdrawItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // Example: if only time_tv is missing, costTv, lineV and moneyTv resolve, missingId is set to
    // "timeTv", the break skips the return, and the exception reads "Missing required view with
    // ID: timeTv".
    missingId: {
      missingId = "costTv";
      TextView costTv = rootView.findViewById(R.id.cost_tv);
      if (costTv == null) {
        break missingId;
      }

      missingId = "lineV";
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      missingId = "moneyTv";
      TextView moneyTv = rootView.findViewById(R.id.money_tv);
      if (moneyTv == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleLl";
      LinearLayout titleLl = rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "totalLl";
      RelativeLayout totalLl = rootView.findViewById(R.id.total_ll);
      if (totalLl == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new BalanceWithdrawItemBinding((RelativeLayout) rootView, costTv, lineV, moneyTv,
          timeTv, titleLl, titleTv, totalLl);
    }
    // Reached only through a break, so missingId is always set to the failed lookup's name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
