/*
 * Holds typed references to the views of the activity_convert layout so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind searches for each required child by ID in a fixed order. It
 * stops at the first one not found and throws a NullPointerException naming it. On success every
 * field is set. The toolbar is kept as a nested ToolbarBinding built from the view found under the
 * toolbar ID, not as a raw view.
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

public final class ActivityConvertBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts the view it receives to LinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText convertIdEt;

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

  /**
   * Nested binding over the toolbar view, so its own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView withdrawAllTv;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees that
   * each one was found.
   */
  public ActivityConvertBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv,
      @NonNull EditText convertIdEt, @NonNull TextView declareTv, @NonNull TextView leaveTv,
      @NonNull View lineV, @NonNull EditText moneyEt, @NonNull TextView moneyLeftTv,
      @NonNull LinearLayout operateLl, @NonNull RelativeLayout scoreCenterLl,
      @NonNull ToolbarBinding toolbar, @NonNull TextView withdrawAllTv) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.convertIdEt = convertIdEt;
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
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so root is the layout's own root;
    // inflating with true would return the parent instead, and the cast in bind would then apply
    // to the wrong view.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that
    // failed. Example: if declare_tv is absent, the block exits with "declareTv", the views after
    // it are never searched, and the throw below reports that name.
    missingId: {
      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "convertIdEt";
      EditText convertIdEt = (EditText) rootView.findViewById(R.id.convertId_et);
      if (convertIdEt == null) {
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
      // Kept as a plain View with no cast, so any view type under this ID is accepted.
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

      View toolbar;
      missingId = "toolbar";
      // This ID comes from com.obmetia.baseliabrary.R, not the app's R class.
      toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind does its own lookups inside the toolbar view and may throw on its own,
      // before withdrawAllTv is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "withdrawAllTv";
      TextView withdrawAllTv = (TextView) rootView.findViewById(R.id.withdrawAll_tv);
      if (withdrawAllTv == null) {
        break missingId;
      }

      // Only reached when every lookup above found a view; the root cast happens here, after the
      // children.
      return new ActivityConvertBinding((LinearLayout) rootView, commitTv, convertIdEt, declareTv,
          leaveTv, lineV, moneyEt, moneyLeftTv, operateLl, scoreCenterLl, binding_toolbar,
          withdrawAllTv);
    }
    // Reached only through a break; the message carries the field-style name set above, not the
    // resource ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
