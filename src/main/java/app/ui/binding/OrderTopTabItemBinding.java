/*
 * Binds the order_top_tab_item layout, a LinearLayout root holding one required text view,
 * classifyTv. The inflate overloads inflate the layout and pass the root to bind. bind throws a
 * NullPointerException naming "classifyTv" if that view is missing. A root that is not a
 * LinearLayout causes ClassCastException.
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

public final class OrderTopTabItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView classifyTv;

  /**
   * Stores both views unchecked; bind is what verifies classifyTv exists.
   */
  public OrderTopTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView classifyTv) {
    this.rootView = rootView;
    this.classifyTv = classifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that root is the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.order_top_tab_item, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTopTabItemBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    missingId: {
      missingId = "classifyTv";
      // Uses the same classify_tv ID as TabItemBinding, but each lookup searches only within the
      // root given to this bind.
      TextView classifyTv = (TextView) rootView.findViewById(R.id.classify_tv);
      if (classifyTv == null) {
        break missingId;
      }

      return new OrderTopTabItemBinding((LinearLayout) rootView, classifyTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
