/*
 * Binds the profit_detail_item layout: a LinearLayout root with two TextViews, found by id in bind
 * and kept in final fields. The inflate overloads create the layout and pass its root to bind. A
 * missing view ends in a NullPointerException naming it.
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

public final class ProfitDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  public ProfitDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfitDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back; parent, if any, only lends layout
    // params.
    View root = inflater.inflate(R.layout.profit_detail_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitDetailItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The generic lookup casts on assignment, so a non-TextView under content_tv throws
      // ClassCastException instead of being reported as missing.
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        missingId = "contentTv";
        break missingId;
      }

      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        missingId = "titleTv";
        break missingId;
      }

      return new ProfitDetailItemBinding((LinearLayout) rootView, contentTv, titleTv);
    }
    // For example, a layout without title_tv throws "Missing required view with ID: titleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
