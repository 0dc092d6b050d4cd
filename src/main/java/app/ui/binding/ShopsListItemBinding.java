/*
 * Binds the shops_list_item layout, whose root and one inner container are both
 * GeneralRoundRelativeLayout views. bind finds five children in a fixed order and returns the
 * binding, or throws a NullPointerException naming the first one absent. inflate builds the layout
 * and delegates to bind, adding the root to the parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.minminaya.widget.GeneralRoundRelativeLayout;

public final class ShopsListItemBinding implements ViewBinding {
  /**
   * Because the root is typed as the library class, getRoot returns it without any cast by
   * callers.
   */
  @NonNull
  public final GeneralRoundRelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView moneySymbol;

  @NonNull
  public final TextView recommendedPrice;

  @NonNull
  public final TextView titleTv;

  /**
   * This is a second GeneralRoundRelativeLayout inside the root, separate from rootView. When it
   * is absent, the error reports it as "totalRl".
   */
  @NonNull
  public final GeneralRoundRelativeLayout totalLayout;

  public ShopsListItemBinding(@NonNull GeneralRoundRelativeLayout rootView,
      @NonNull ImageView iconIv, @NonNull TextView moneySymbol,
      @NonNull TextView recommendedPrice, @NonNull TextView titleTv,
      @NonNull GeneralRoundRelativeLayout totalLayout) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.moneySymbol = moneySymbol;
    this.recommendedPrice = recommendedPrice;
    this.titleTv = titleTv;
    this.totalLayout = totalLayout;
  }

  @Override
  @NonNull
  public GeneralRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root even when a parent is given. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.shops_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsListItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "iconIv";
      ImageView iconIv = rootView.findViewById(R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      missingId = "moneySymbol";
      TextView moneySymbol = rootView.findViewById(R.id.money_symbol);
      if (moneySymbol == null) {
        break missingId;
      }

      missingId = "recommendedPrice";
      TextView recommendedPrice = rootView.findViewById(R.id.recommended_price);
      if (recommendedPrice == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "totalRl";
      // If the view under total_rl is of a different class, the assignment throws
      // ClassCastException instead of reporting it as missing.
      GeneralRoundRelativeLayout totalLayout = rootView.findViewById(R.id.total_rl);
      if (totalLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's root element to be a GeneralRoundRelativeLayout; a
      // plain RelativeLayout would fail here.
      return new ShopsListItemBinding((GeneralRoundRelativeLayout) rootView, iconIv, moneySymbol,
          recommendedPrice, titleTv, totalLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
