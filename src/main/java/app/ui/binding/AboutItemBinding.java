/*
 * Gives typed access to the mine_aboutrv_item layout, a LinearLayout root holding one ImageView
 * and one TextView. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each child by id and fails fast when one is absent, so it only ever returns a binding whose
 * references are all set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class AboutItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView titleTextView;

  public AboutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoImageView,
      @NonNull TextView titleTextView) {
    this.rootLayout = rootView;
    this.logoImageView = logoImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params
    // without adding the root. The add happens below only when asked, and passing true with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.mine_aboutrv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "logoIv";
      ImageView logoIv = (ImageView) rootView.findViewById(R.id.logo_iv);
      if (logoIv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new AboutItemBinding((LinearLayout) rootView, logoIv, titleTv);
    }
    // Reached only through a break, when missingId holds the last name tried. For example, a
    // layout without title_tv gives "Missing required view with ID: titleTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
