package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

/**
 * Binds the tab_item layout, a RelativeLayout root with two text views, a title container and a
 * plain view. The inflate overloads inflate the layout and call bind. bind searches for the four
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The root is cast to RelativeLayout only after all four are found.
 */
public final class TabItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView classifyTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Untyped view from the ID view, kept as a plain View so any widget type is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the views without checks; only bind verifies they are present.
   */
  public TabItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView classifyTv,
      @NonNull TextView numberTv, @NonNull LinearLayout titleLl, @NonNull View view) {
    this.rootView = rootView;
    this.classifyTv = classifyTv;
    this.numberTv = numberTv;
    this.titleLl = titleLl;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and attached afterwards, so root is the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    // Lookups run in the order classifyTv, numberTv, titleLl, view. Example: if number_tv is
    // missing, the block exits with "numberTv" and neither titleLl nor view is searched.
    missingId: {
      missingId = "classifyTv";
      TextView classifyTv = (TextView) rootView.findViewById(R.id.classify_tv);
      if (classifyTv == null) {
        break missingId;
      }

      missingId = "numberTv";
      TextView numberTv = (TextView) rootView.findViewById(R.id.number_tv);
      if (numberTv == null) {
        break missingId;
      }

      missingId = "titleLl";
      LinearLayout titleLl = (LinearLayout) rootView.findViewById(R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      missingId = "view";
      // No cast, so this lookup fails only on absence, never on type.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      return new TabItemBinding((RelativeLayout) rootView, classifyTv, numberTv, titleLl, view);
    }
    // Reached only through a break, reporting the name set before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
