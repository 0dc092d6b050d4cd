/*
 * Binds the activity_withdraw layout: two text entry fields, several text views, a plain divider
 * view, two containers and a nested toolbar binding, under a LinearLayout root. Both inflate
 * methods create the tree and hand the root to bind, which looks up the twelve children in
 * declaration order. The toolbar child is wrapped with ToolbarBinding.bind as soon as it is found.
 * The first view missing stops the lookups and throws with its name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class WithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView declareTv;

  @NonNull
  public final TextView leaveTv;

  @NonNull
  public final View lineV;

  @NonNull
  public final EditText moneyEt;

  @NonNull
  public final TextView moneyLeftTv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final RelativeLayout scoreCenterLl;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawAllTv;

  public WithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull TextView commitTv, @NonNull TextView costTv, @NonNull TextView declareTv,
      @NonNull TextView leaveTv, @NonNull View lineV, @NonNull EditText moneyEt,
      @NonNull TextView moneyLeftTv, @NonNull LinearLayout operateLl,
      @NonNull RelativeLayout scoreCenterLl, @NonNull ToolbarBinding toolbar,
      @NonNull TextView withdrawAllTv) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.commitTv = commitTv;
    this.costTv = costTv;
    this.declareTv = declareTv;
    this.leaveTv = leaveTv;
    this.lineV = lineV;
    this.moneyEt = moneyEt;
    this.moneyLeftTv = moneyLeftTv;
    this.operateLl = operateLl;
    this.scoreCenterLl = scoreCenterLl;
    this.toolbar = toolbar;
    this.withdrawAllTv = withdrawAllTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // The inflater was told not to attach, so attaching happens here; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the first view not found
    // to the throw and skips the rest.
    missingId: {
      missingId = "accountEt";
      // The cast throws ClassCastException if account_et is not an EditText.
      EditText accountEt = (EditText) rootView.findViewById(R.id.account_et);
      if (accountEt == null) {
        break missingId;
      }

      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "costTv";
      TextView costTv = (TextView) rootView.findViewById(R.id.cost_tv);
      if (costTv == null) {
        break missingId;
      }

      missingId = "declareTv";
      TextView declareTv = (TextView) rootView.findViewById(R.id.declare_tv);
      if (declareTv == null) {
        break missingId;
      }

      missingId = "leaveTv";
      TextView leaveTv = (TextView) rootView.findViewById(R.id.leave_tv);
      if (leaveTv == null) {
        break missingId;
      }

      missingId = "lineV";
      // lineV is kept as a plain View, so only its absence, not its type, can stop the binding.
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      missingId = "moneyEt";
      EditText moneyEt = (EditText) rootView.findViewById(R.id.money_et);
      if (moneyEt == null) {
        break missingId;
      }

      missingId = "moneyLeftTv";
      TextView moneyLeftTv = (TextView) rootView.findViewById(R.id.moneyLeft_tv);
      if (moneyLeftTv == null) {
        break missingId;
      }

      missingId = "operateLl";
      LinearLayout operateLl = (LinearLayout) rootView.findViewById(R.id.operate_ll);
      if (operateLl == null) {
        break missingId;
      }

      missingId = "scoreCenterLl";
      RelativeLayout scoreCenterLl = (RelativeLayout) rootView.findViewById(R.id.score_center_ll);
      if (scoreCenterLl == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This id comes from the com.obmetia.baseliabrary R class, not from the app's R.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped before withdrawAll_tv is looked up, so an exception from ToolbarBinding.bind
      // propagates before that view is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "withdrawAllTv";
      TextView withdrawAllTv = (TextView) rootView.findViewById(R.id.withdrawAll_tv);
      if (withdrawAllTv == null) {
        break missingId;
      }

      // Several arguments are TextViews, so swapping any two would compile and bind the wrong
      // fields; the order must follow the constructor's parameters.
      return new WithdrawBinding((LinearLayout) rootView, accountEt, commitTv, costTv, declareTv,
          leaveTv, lineV, moneyEt, moneyLeftTv, operateLl, scoreCenterLl, binding_toolbar,
          withdrawAllTv);
    }
    // A layout without withdrawAll_tv, for example, gives "Missing required view with ID:
    // withdrawAllTv" after the eleven earlier lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
