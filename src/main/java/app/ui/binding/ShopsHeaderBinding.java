/*
 * Holds typed references to the two TextViews of the shops header layout, experienceTv and
 * titleTv, under a RelativeLayout root. inflate builds the layout, and bind finds both views by
 * id. bind throws a NullPointerException that names the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ShopsHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final TextView titleTv;

  public ShopsHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView experienceTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.experienceTv = experienceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters. The root is added to the parent by
    // hand only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.shops_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopsHeaderBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each break leaves the name of the failed lookup in missingId for the message below. If both
    // ids are missing, only experienceTv is reported.
    missingId: {
      missingId = "experienceTv";
      TextView experienceTv = rootView.findViewById(R.id.experience_tv);
      if (experienceTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      return new ShopsHeaderBinding((RelativeLayout) rootView, experienceTv, titleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
