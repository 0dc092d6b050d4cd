/*
 * Binds the spinner_item layout, a LinearLayout root with a single TextView. inflate builds the
 * tree, and bind checks for the one child before constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  public SpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView) {
    this.rootLayout = rootView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
    // With only one child to find, no labeled block is needed and the throw happens directly. The
    // message has the same form, so a layout without title_tv gives "Missing required view with
    // ID: titleTv".
    if (titleTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("titleTv"));
    }
    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new SpinnerItemBinding((LinearLayout) rootView, titleTv);
  }
}
