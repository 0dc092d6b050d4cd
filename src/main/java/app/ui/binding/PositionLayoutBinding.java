/*
 * Wraps the position_ll layout, a LinearLayout root with one ImageView and one TextView, in a
 * binding whose final fields are filled once by bind. inflate builds the layout and delegates to
 * bind, which throws a NullPointerException naming the first of the two views it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class PositionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView positionIv;

  @NonNull
  public final TextView positionTv;

  public PositionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView positionIv,
      @NonNull TextView positionTv) {
    this.rootView = rootView;
    this.positionIv = positionIv;
    this.positionTv = positionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned instead of parent because attachToRoot is false; attaching,
    // when asked, is done by addView.
    View root = inflater.inflate(R.layout.position_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView positionIv = rootView.findViewById(R.id.position_iv);
      if (positionIv == null) {
        missingId = "positionIv";
        break missingId;
      }

      // Reached only once position_iv was found, so a layout missing both ids reports positionIv.
      TextView positionTv = rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        missingId = "positionTv";
        break missingId;
      }

      // A root other than LinearLayout fails this cast.
      return new PositionLayoutBinding((LinearLayout) rootView, positionIv, positionTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
