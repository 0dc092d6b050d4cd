/*
 * Binds the fragment_mine layout, whose root is a NestedScrollView. inflate creates the layout,
 * and bind collects each child by id in a fixed order before calling the constructor. The toolbar
 * child is wrapped through ToolbarBinding.bind, and the others are stored as found. A child that
 * is absent ends the lookups and throws a NullPointerException carrying its name, so bind never
 * returns a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.minminaya.widget.GeneralRoundLinearLayout;

public final class MineFragmentBinding implements ViewBinding {
  /**
   * The same object getRoot returns: the view passed to bind, cast to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Filled from id balance_ll; a missing-view message reports it as balanceLl.
   */
  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView cartRightIv;

  @NonNull
  public final ImageView customerIv;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final FrameLayout headFrame;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView intoOrderTv;

  /**
   * A plain View from id intoOrder_v, stored without a narrower type.
   */
  @NonNull
  public final View intoOrderView;

  /**
   * Found by id menberStatus_iv. That spelling, not the field's, appears in a missing-view
   * message.
   */
  @NonNull
  public final ImageView memberStatusIv;

  @NonNull
  public final ImageView mineCenterIv;

  /**
   * The view with id mineCenter_ll must be a GeneralRoundLinearLayout or a subclass.
   * findViewById's generic result is cast on assignment, so any other type throws a
   * ClassCastException inside bind.
   */
  @NonNull
  public final GeneralRoundLinearLayout mineCenterLayout;

  /**
   * Filled from id mine_item_about_rl. The three about fields and the four order fields drop the
   * item part of their ids.
   */
  @NonNull
  public final RelativeLayout mineAboutLayout;

  @NonNull
  public final RecyclerView mineAboutList;

  @NonNull
  public final TextView mineAboutTv;

  @NonNull
  public final ImageView mineOrderRightIv;

  @NonNull
  public final RelativeLayout mineOrderLayout;

  @NonNull
  public final RecyclerView mineOrderList;

  @NonNull
  public final TextView mineOrderTitleTv;

  @NonNull
  public final LinearLayout mineTab1Layout;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final LinearLayout personLayout;

  /**
   * Separate from rootScrollView. It is whichever view carries scroll_sl, and because findViewById
   * also tests the root itself, the two fields share one object only if the root has that id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView signStatusTv;

  @NonNull
  public final TextView tagTv;

  /**
   * Holds the ToolbarBinding built from the view whose id comes from another module's R class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores the views unchanged. bind supplies them in lookup order after the root, with the
   * toolbar already wrapped in its binding.
   */
  public MineFragmentBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull LinearLayout balanceLayout, @NonNull TextView balanceTv,
      @NonNull ImageView cartRightIv, @NonNull ImageView customerIv,
      @NonNull LinearLayout customerLayout, @NonNull FrameLayout headFrame,
      @NonNull ImageView headIv, @NonNull LinearLayout headerLayout, @NonNull TextView intoOrderTv,
      @NonNull View intoOrderView, @NonNull ImageView memberStatusIv,
      @NonNull ImageView mineCenterIv, @NonNull GeneralRoundLinearLayout mineCenterLayout,
      @NonNull RelativeLayout mineAboutLayout, @NonNull RecyclerView mineAboutList,
      @NonNull TextView mineAboutTv, @NonNull ImageView mineOrderRightIv,
      @NonNull RelativeLayout mineOrderLayout, @NonNull RecyclerView mineOrderList,
      @NonNull TextView mineOrderTitleTv, @NonNull LinearLayout mineTab1Layout,
      @NonNull TextView nicknameTv, @NonNull LinearLayout personLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView signStatusTv, @NonNull TextView tagTv,
      @NonNull ToolbarBinding toolbar) {
    this.rootScrollView = rootScrollView;
    this.balanceLayout = balanceLayout;
    this.balanceTv = balanceTv;
    this.cartRightIv = cartRightIv;
    this.customerIv = customerIv;
    this.customerLayout = customerLayout;
    this.headFrame = headFrame;
    this.headIv = headIv;
    this.headerLayout = headerLayout;
    this.intoOrderTv = intoOrderTv;
    this.intoOrderView = intoOrderView;
    this.memberStatusIv = memberStatusIv;
    this.mineCenterIv = mineCenterIv;
    this.mineCenterLayout = mineCenterLayout;
    this.mineAboutLayout = mineAboutLayout;
    this.mineAboutList = mineAboutList;
    this.mineAboutTv = mineAboutTv;
    this.mineOrderRightIv = mineOrderRightIv;
    this.mineOrderLayout = mineOrderLayout;
    this.mineOrderList = mineOrderList;
    this.mineOrderTitleTv = mineOrderTitleTv;
    this.mineTab1Layout = mineTab1Layout;
    this.nicknameTv = nicknameTv;
    this.personLayout = personLayout;
    this.scrollView = scrollView;
    this.signStatusTv = signStatusTv;
    this.tagTv = tagTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value the layout root instead of parent, while
    // still using parent for layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name first, so the first missing view is reported by it.
    int id;
    String missingName;
    missingId: {
      // Lookups follow this order, so when several ids are absent only the earliest one is named
      // in the exception.
      id = R.id.balance_ll;
      missingName = "balanceLl";
      LinearLayout balanceLayout = rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      missingName = "balanceTv";
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.cart_right_iv;
      missingName = "cartRightIv";
      ImageView cartRightIv = rootView.findViewById(id);
      if (cartRightIv == null) {
        break missingId;
      }

      id = R.id.customer_iv;
      missingName = "customerIv";
      ImageView customerIv = rootView.findViewById(id);
      if (customerIv == null) {
        break missingId;
      }

      id = R.id.customer_ll;
      missingName = "customerLl";
      LinearLayout customerLayout = rootView.findViewById(id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.head_fl;
      missingName = "headFl";
      FrameLayout headFrame = rootView.findViewById(id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.head_iv;
      missingName = "headIv";
      ImageView headIv = rootView.findViewById(id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.header_ll;
      missingName = "headerLl";
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.intoOrder_tv;
      missingName = "intoOrderTv";
      TextView intoOrderTv = rootView.findViewById(id);
      if (intoOrderTv == null) {
        break missingId;
      }

      id = R.id.intoOrder_v;
      missingName = "intoOrderV";
      View intoOrderView = rootView.findViewById(id);
      if (intoOrderView == null) {
        break missingId;
      }

      // A failure here reports menberStatusIv, not the field name memberStatusIv.
      id = R.id.menberStatus_iv;
      missingName = "menberStatusIv";
      ImageView memberStatusIv = rootView.findViewById(id);
      if (memberStatusIv == null) {
        break missingId;
      }

      id = R.id.mineCenter_iv;
      missingName = "mineCenterIv";
      ImageView mineCenterIv = rootView.findViewById(id);
      if (mineCenterIv == null) {
        break missingId;
      }

      id = R.id.mineCenter_ll;
      missingName = "mineCenterLl";
      // The generic findViewById call casts to GeneralRoundLinearLayout at this assignment, so a
      // view of another class with this id fails here rather than at the null check.
      GeneralRoundLinearLayout mineCenterLayout = rootView.findViewById(id);
      if (mineCenterLayout == null) {
        break missingId;
      }

      id = R.id.mine_item_about_rl;
      missingName = "mineItemAboutRl";
      RelativeLayout mineAboutLayout = rootView.findViewById(id);
      if (mineAboutLayout == null) {
        break missingId;
      }

      id = R.id.mine_item_about_rv;
      missingName = "mineItemAboutRv";
      RecyclerView mineAboutList = rootView.findViewById(id);
      if (mineAboutList == null) {
        break missingId;
      }

      id = R.id.mine_item_about_tv;
      missingName = "mineItemAboutTv";
      TextView mineAboutTv = rootView.findViewById(id);
      if (mineAboutTv == null) {
        break missingId;
      }

      id = R.id.mine_item_orderRight_iv;
      missingName = "mineItemOrderRightIv";
      ImageView mineOrderRightIv = rootView.findViewById(id);
      if (mineOrderRightIv == null) {
        break missingId;
      }

      id = R.id.mine_item_order_rl;
      missingName = "mineItemOrderRl";
      RelativeLayout mineOrderLayout = rootView.findViewById(id);
      if (mineOrderLayout == null) {
        break missingId;
      }

      id = R.id.mine_item_order_rv;
      missingName = "mineItemOrderRv";
      RecyclerView mineOrderList = rootView.findViewById(id);
      if (mineOrderList == null) {
        break missingId;
      }

      id = R.id.mine_item_orderTitle_tv;
      missingName = "mineItemOrderTitleTv";
      TextView mineOrderTitleTv = rootView.findViewById(id);
      if (mineOrderTitleTv == null) {
        break missingId;
      }

      id = R.id.mine_tab1_ll;
      missingName = "mineTab1Ll";
      LinearLayout mineTab1Layout = rootView.findViewById(id);
      if (mineTab1Layout == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      missingName = "nicknameTv";
      TextView nicknameTv = rootView.findViewById(id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.person_ll;
      missingName = "personLl";
      LinearLayout personLayout = rootView.findViewById(id);
      if (personLayout == null) {
        break missingId;
      }

      // This may return the root itself when the root carries scroll_sl, since findViewById checks
      // the view it is called on before its children.
      id = R.id.scroll_sl;
      missingName = "scrollSl";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signStatus_tv;
      missingName = "signStatusTv";
      TextView signStatusTv = rootView.findViewById(id);
      if (signStatusTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      missingName = "tagTv";
      TextView tagTv = rootView.findViewById(id);
      if (tagTv == null) {
        break missingId;
      }

      // The toolbar id is the only one here resolved from another module's R class.
      id = com.obmetia.baseliabrary.R.id.toolbar;
      missingName = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null here. Anything
      // it throws propagates out of this bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Casts the root to NestedScrollView. A root of another type throws a ClassCastException,
      // even though every child lookup succeeded.
      return new MineFragmentBinding((NestedScrollView) rootView, balanceLayout, balanceTv,
          cartRightIv, customerIv, customerLayout, headFrame, headIv, headerLayout, intoOrderTv,
          intoOrderView, memberStatusIv, mineCenterIv, mineCenterLayout, mineAboutLayout,
          mineAboutList, mineAboutTv, mineOrderRightIv, mineOrderLayout, mineOrderList,
          mineOrderTitleTv, mineTab1Layout, nicknameTv, personLayout, scrollView, signStatusTv,
          tagTv, binding_toolbar);
    }
    // For example, if every view through mineCenter_iv is found but mineCenter_ll is absent,
    // missingName is "mineCenterLl" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
