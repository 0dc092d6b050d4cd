/*
 * Holds direct references to the views of the activity_balance layout so callers avoid repeated ID
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds each
 * required child by ID, wraps the nested toolbar in its own ToolbarBinding and builds the instance
 * through the constructor. If a child is absent, bind throws a NullPointerException naming it, so
 * no instance is built with a null field. Adding a view to the layout means changing the fields,
 * the constructor and bind together.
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
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.R;

public final class BalanceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView balanceTag1Tv;

  @NonNull
  public final TextView balanceTag2Tv;

  @NonNull
  public final TextView balanceTag3Tv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView convertTv;

  @NonNull
  public final ImageView glodIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final ViewPager tabViewPager;

  /**
   * This is a nested binding rather than a view, so the toolbar's children are reached through its
   * own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalMoneyTv;

  @NonNull
  public final TextView withdrawTv;

  public BalanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceTag1Tv,
      @NonNull TextView balanceTag2Tv, @NonNull TextView balanceTag3Tv,
      @NonNull TextView balanceTv, @NonNull LinearLayout centerLayout,
      @NonNull TextView convertTv, @NonNull ImageView glodIv, @NonNull View lineView,
      @NonNull ViewPager tabViewPager, @NonNull ToolbarBinding toolbar,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout totalLayout,
      @NonNull TextView totalMoneyTv, @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.balanceTag1Tv = balanceTag1Tv;
    this.balanceTag2Tv = balanceTag2Tv;
    this.balanceTag3Tv = balanceTag3Tv;
    this.balanceTv = balanceTv;
    this.centerLayout = centerLayout;
    this.convertTv = convertTv;
    this.glodIv = glodIv;
    this.lineView = lineView;
    this.tabViewPager = tabViewPager;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.totalLayout = totalLayout;
    this.totalMoneyTv = totalMoneyTv;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand keeps the returned view the layout root; with
    // attachToRoot true the inflater would return the parent instead. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    // Each break leaves this labelled block and falls through to the throw below, so the return is
    // reached only when every lookup succeeded.
    missingId: {
      missingId = "balanceTag1Tv";
      TextView balanceTag1Tv = rootView.findViewById(R.id.balance_tag1_tv);
      if (balanceTag1Tv == null) {
        break missingId;
      }

      missingId = "balanceTag2Tv";
      TextView balanceTag2Tv = rootView.findViewById(R.id.balance_tag2_tv);
      if (balanceTag2Tv == null) {
        break missingId;
      }

      missingId = "balanceTag3Tv";
      TextView balanceTag3Tv = rootView.findViewById(R.id.balance_tag3_tv);
      if (balanceTag3Tv == null) {
        break missingId;
      }

      missingId = "balanceTv";
      TextView balanceTv = rootView.findViewById(R.id.balance_tv);
      if (balanceTv == null) {
        break missingId;
      }

      // The reported name follows the local variable, so a missing center layout is reported as
      // centerLl, not centerLayout. lineV, tabViewpager, topRl and totalLl differ from their
      // fields in the same way.
      missingId = "centerLl";
      LinearLayout centerLl = rootView.findViewById(R.id.center_ll);
      if (centerLl == null) {
        break missingId;
      }

      missingId = "convertTv";
      TextView convertTv = rootView.findViewById(R.id.convert_tv);
      if (convertTv == null) {
        break missingId;
      }

      missingId = "glodIv";
      ImageView glodIv = rootView.findViewById(R.id.glod_iv);
      if (glodIv == null) {
        break missingId;
      }

      missingId = "lineV";
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      missingId = "tabViewpager";
      ViewPager tabViewpager = rootView.findViewById(R.id.tab_viewpager);
      if (tabViewpager == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This ID comes from the library R class imported by full name, not from this module's R.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Because the toolbar is bound here, before topRl is looked up, a missing child inside the
      // toolbar makes ToolbarBinding throw with that child's own name, ahead of any later missing
      // view of this screen.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "topRl";
      RelativeLayout topRl = rootView.findViewById(R.id.top_rl);
      if (topRl == null) {
        break missingId;
      }

      missingId = "totalLl";
      LinearLayout totalLl = rootView.findViewById(R.id.total_ll);
      if (totalLl == null) {
        break missingId;
      }

      missingId = "totalMoneyTv";
      TextView totalMoneyTv = rootView.findViewById(R.id.totalMoney_tv);
      if (totalMoneyTv == null) {
        break missingId;
      }

      missingId = "withdrawTv";
      TextView withdrawTv = rootView.findViewById(R.id.withdraw_tv);
      if (withdrawTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root throws
      // ClassCastException rather than the missing-view exception.
      return new BalanceBinding((RelativeLayout) rootView, balanceTag1Tv, balanceTag2Tv,
          balanceTag3Tv, balanceTv, centerLl, convertTv, glodIv, lineV, tabViewpager, binding_toolbar,
          topRl, totalLl, totalMoneyTv, withdrawTv);
    }
    // This is reached only through a break, and missingId holds the name set just before the
    // failed lookup, e.g. "balanceTv" when balance_tv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
