/*
 * Binds the views of the balance_income_item layout into typed fields. inflate creates the layout
 * and passes its root to bind, which looks up each child view by id and builds the binding through
 * the constructor. A missing child stops the lookups and raises a NullPointerException that names
 * it, so a binding exists only when every view was found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class BalanceIncomeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout totalLayout;

  /**
   * Stores the given views unchanged and checks nothing. A caller that bypasses bind must supply
   * views from the same inflated tree.
   */
  public BalanceIncomeItemBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull TextView moneyTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout totalLayout) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.moneyTv = moneyTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceIncomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching is then done by hand, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.balance_income_item, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceIncomeItemBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the first missing view is reported by it.
    int id;
    String missingName;
    missingId: {
      id = R.id.line_v;
      missingName = "lineV";
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.money_tv;
      missingName = "moneyTv";
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      missingName = "timeTv";
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingName = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.total_ll;
      missingName = "totalLl";
      RelativeLayout totalLayout = rootView.findViewById(id);
      if (totalLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the supplied root is not a RelativeLayout, even
      // after every lookup succeeded.
      return new BalanceIncomeItemBinding((RelativeLayout) rootView, lineView, moneyTv, timeTv,
          titleTv, totalLayout);
    }
    // Reached only through a break. For example, if line_v is found but money_tv is absent,
    // missingName holds "moneyTv", the remaining lookups are skipped and the message ends with
    // moneyTv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
