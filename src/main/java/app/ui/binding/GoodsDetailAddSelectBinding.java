/*
 * Binds the goodsdetail_add_select layout, a RelativeLayout holding fourteen required children:
 * text views, image views, one LinearLayout and one untyped View. Both inflate overloads create
 * the layout and funnel into bind, which checks every child in field order and builds the binding
 * only when all fourteen are present. The first missing child aborts with a NullPointerException
 * that names it, so the layout and this class must keep their ids in step; removing any one id
 * from the layout makes every bind fail. getRoot returns the root passed to bind.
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

public final class GoodsDetailAddSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addGoodsAddTv;

  @NonNull
  public final TextView addGoodsCheckedTv;

  @NonNull
  public final ImageView addGoodsCloseIv;

  @NonNull
  public final ImageView addGoodsIconIv;

  @NonNull
  public final ImageView addGoodsNumberAddIv;

  @NonNull
  public final ImageView addGoodsNumberReduceIv;

  @NonNull
  public final TextView addGoodsNumberShowTv;

  @NonNull
  public final TextView addGoodsNumberTv;

  @NonNull
  public final TextView addGoodsNumbertitleTv;

  @NonNull
  public final LinearLayout addGoodsParaLl;

  @NonNull
  public final TextView addGoodsPriceTv;

  @NonNull
  public final TextView numberHintTv;

  @NonNull
  public final TextView priceLeftTv;

  /**
   * Declared as plain View, so any widget class may carry the view1 id without a cast failure.
   */
  @NonNull
  public final View view1;

  /**
   * Twelve of these fifteen parameters are TextView or ImageView, so swapping two arguments of the
   * same type still compiles; call sites must keep this exact order.
   */
  public GoodsDetailAddSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addGoodsAddTv, @NonNull TextView addGoodsCheckedTv,
      @NonNull ImageView addGoodsCloseIv, @NonNull ImageView addGoodsIconIv,
      @NonNull ImageView addGoodsNumberAddIv, @NonNull ImageView addGoodsNumberReduceIv,
      @NonNull TextView addGoodsNumberShowTv, @NonNull TextView addGoodsNumberTv,
      @NonNull TextView addGoodsNumbertitleTv, @NonNull LinearLayout addGoodsParaLl,
      @NonNull TextView addGoodsPriceTv, @NonNull TextView numberHintTv,
      @NonNull TextView priceLeftTv, @NonNull View view1) {
    this.rootView = rootView;
    this.addGoodsAddTv = addGoodsAddTv;
    this.addGoodsCheckedTv = addGoodsCheckedTv;
    this.addGoodsCloseIv = addGoodsCloseIv;
    this.addGoodsIconIv = addGoodsIconIv;
    this.addGoodsNumberAddIv = addGoodsNumberAddIv;
    this.addGoodsNumberReduceIv = addGoodsNumberReduceIv;
    this.addGoodsNumberShowTv = addGoodsNumberShowTv;
    this.addGoodsNumberTv = addGoodsNumberTv;
    this.addGoodsNumbertitleTv = addGoodsNumbertitleTv;
    this.addGoodsParaLl = addGoodsParaLl;
    this.addGoodsPriceTv = addGoodsPriceTv;
    this.numberHintTv = numberHintTv;
    this.priceLeftTv = priceLeftTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailAddSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the result detached; the caller
    // must place getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailAddSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not parent; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.goodsdetail_add_select, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailAddSelectBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Fourteen lookups follow, and the chain stops at the first miss; if both add_goods_add_tv
      // and view1 are absent, only addGoodsAddTv is reported.
      TextView addGoodsAddTv = rootView.findViewById(R.id.add_goods_add_tv);
      if (addGoodsAddTv == null) {
        missingId = "addGoodsAddTv";
        break missingId;
      }

      TextView addGoodsCheckedTv = rootView.findViewById(R.id.add_goods_checked_tv);
      if (addGoodsCheckedTv == null) {
        missingId = "addGoodsCheckedTv";
        break missingId;
      }

      ImageView addGoodsCloseIv = rootView.findViewById(R.id.add_goods_close_iv);
      if (addGoodsCloseIv == null) {
        missingId = "addGoodsCloseIv";
        break missingId;
      }

      ImageView addGoodsIconIv = rootView.findViewById(R.id.add_goods_icon_iv);
      if (addGoodsIconIv == null) {
        missingId = "addGoodsIconIv";
        break missingId;
      }

      ImageView addGoodsNumberAddIv = rootView.findViewById(R.id.add_goods_numberAdd_iv);
      if (addGoodsNumberAddIv == null) {
        missingId = "addGoodsNumberAddIv";
        break missingId;
      }

      ImageView addGoodsNumberReduceIv = rootView.findViewById(R.id.add_goods_numberReduce_iv);
      if (addGoodsNumberReduceIv == null) {
        missingId = "addGoodsNumberReduceIv";
        break missingId;
      }

      TextView addGoodsNumberShowTv = rootView.findViewById(R.id.add_goods_numberShow_tv);
      if (addGoodsNumberShowTv == null) {
        missingId = "addGoodsNumberShowTv";
        break missingId;
      }

      TextView addGoodsNumberTv = rootView.findViewById(R.id.add_goods_number_tv);
      if (addGoodsNumberTv == null) {
        missingId = "addGoodsNumberTv";
        break missingId;
      }

      TextView addGoodsNumbertitleTv = rootView.findViewById(R.id.add_goods_numbertitle_tv);
      if (addGoodsNumbertitleTv == null) {
        missingId = "addGoodsNumbertitleTv";
        break missingId;
      }

      // The only LinearLayout child; a view of another class under add_goods_para_ll throws
      // ClassCastException on assignment.
      LinearLayout addGoodsParaLl = rootView.findViewById(R.id.add_goods_para_ll);
      if (addGoodsParaLl == null) {
        missingId = "addGoodsParaLl";
        break missingId;
      }

      TextView addGoodsPriceTv = rootView.findViewById(R.id.add_goods_price_tv);
      if (addGoodsPriceTv == null) {
        missingId = "addGoodsPriceTv";
        break missingId;
      }

      TextView numberHintTv = rootView.findViewById(R.id.numberHint_tv);
      if (numberHintTv == null) {
        missingId = "numberHintTv";
        break missingId;
      }

      TextView priceLeftTv = rootView.findViewById(R.id.price_left_tv);
      if (priceLeftTv == null) {
        missingId = "priceLeftTv";
        break missingId;
      }

      // No typed assignment here, so this lookup can fail only by returning null, never with
      // ClassCastException.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        missingId = "view1";
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after all
      // fourteen lookups succeeded.
      return new GoodsDetailAddSelectBinding((RelativeLayout) rootView, addGoodsAddTv,
          addGoodsCheckedTv, addGoodsCloseIv, addGoodsIconIv, addGoodsNumberAddIv,
          addGoodsNumberReduceIv, addGoodsNumberShowTv, addGoodsNumberTv, addGoodsNumbertitleTv,
          addGoodsParaLl, addGoodsPriceTv, numberHintTv, priceLeftTv, view1);
    }
    // missingId is definitely assigned on every path to this throw, since each break is preceded
    // by an assignment; a missing numberHint_tv, for example, gives "Missing required view with
    // ID: numberHintTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
