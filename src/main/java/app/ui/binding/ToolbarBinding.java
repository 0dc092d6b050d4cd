/*
 * Binds the include_toolbar layout: three image views, three text views, a title text view with
 * its own enclosing layout, a StatusBarView and a plain view. BalanceBinding, RecruitBinding and
 * RefundBinding call bind on the view they find under the toolbar ID, and the inflate overloads
 * call it on a freshly inflated tree. bind checks all ten children in order and throws a
 * NullPointerException naming the first absent one. Only when every child is found does it build
 * the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.baseliabrary.common.StatusBarView;
import com.obmetia.shophuangjinyu.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView clickTv;

  @NonNull
  public final TextView nodeDesc;

  @NonNull
  public final ImageView oneImg;

  /**
   * StatusBarView comes from the library common package. The layout must declare that class under
   * statusBarView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout toolbarTitleLayout;

  @NonNull
  public final ImageView twoImg;

  /**
   * view1 is typed as a plain View, so any view class under that ID is accepted.
   */
  @NonNull
  public final View view1;

  public ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView cancelTv, @NonNull TextView clickTv, @NonNull TextView nodeDesc,
      @NonNull ImageView oneImg, @NonNull StatusBarView statusBarView,
      @NonNull TextView toolbarTitle, @NonNull RelativeLayout toolbarTitleLayout,
      @NonNull ImageView twoImg, @NonNull View view1) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cancelTv = cancelTv;
    this.clickTv = clickTv;
    this.nodeDesc = nodeDesc;
    this.oneImg = oneImg;
    this.statusBarView = statusBarView;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleLayout = toolbarTitleLayout;
    this.twoImg = twoImg;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the toolbar root, which the RelativeLayout cast
    // in bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "backImg";
      ImageView backImg = rootView.findViewById(R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      missingId = "cancelTv";
      TextView cancelTv = rootView.findViewById(R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      missingId = "clickTv";
      TextView clickTv = rootView.findViewById(R.id.click_tv);
      if (clickTv == null) {
        break missingId;
      }

      missingId = "nodeDesc";
      TextView nodeDesc = rootView.findViewById(R.id.nodeDesc);
      if (nodeDesc == null) {
        break missingId;
      }

      missingId = "oneImg";
      ImageView oneImg = rootView.findViewById(R.id.one_img);
      if (oneImg == null) {
        break missingId;
      }

      missingId = "statusBarView";
      StatusBarView statusBarView = rootView.findViewById(R.id.statusBarView);
      if (statusBarView == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      // Unlike the other children, this ID comes from the library R class imported by full name.
      TextView toolbarTitle = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The reported name is "toolbarTitleRl", while the field is toolbarTitleLayout.
      missingId = "toolbarTitleRl";
      RelativeLayout toolbarTitleRl = rootView.findViewById(R.id.toolbar_title_rl);
      if (toolbarTitleRl == null) {
        break missingId;
      }

      missingId = "twoImg";
      ImageView twoImg = rootView.findViewById(R.id.two_img);
      if (twoImg == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The view passed in must be a RelativeLayout. When an outer binding passes the view found
      // under the toolbar ID, that view itself must be the RelativeLayout root.
      return new ToolbarBinding((RelativeLayout) rootView, backImg, cancelTv, clickTv, nodeDesc,
          oneImg, statusBarView, toolbarTitle, toolbarTitleRl, twoImg, view1);
    }
    // When an outer binding calls bind, this exception passes out through its bind, so the message
    // names the toolbar child, e.g. "backImg", not "toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
