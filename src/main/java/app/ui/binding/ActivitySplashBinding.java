/*
 * Wraps the activity_splash layout, whose root holds one required text view, startTv. The inflate
 * overloads inflate the layout and pass the root to bind. If start_tv is not found, bind throws a
 * NullPointerException naming "startTv". If the root is not a RelativeLayout, bind throws
 * ClassCastException.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView startTv;

  /**
   * Stores both views unchecked; bind is the path that checks startTv first.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.startTv = startTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    missingId: {
      // The single required view; with it missing the block breaks and the throw below reports
      // "startTv".
      missingId = "startTv";
      TextView startTv = (TextView) rootView.findViewById(R.id.start_tv);
      if (startTv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, startTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
