/*
 * Wraps the empty-state layout and its image and text children, so callers use fields instead of
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds each child by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

/**
 * Binding for R.layout.include_nothing, the empty-state block (image and text) included as
 * nothing_rl.
 */
public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView nothingIv;

  @NonNull
  public final TextView nothingTv;

  public EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nothingIv,
      @NonNull TextView nothingTv) {
    this.rootView = rootView;
    this.nothingIv = nothingIv;
    this.nothingTv = nothingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so nothing is attached and the root's layout_* params from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break leaves the name of the child that failed. A
    // layout without nothing_tv gives "Missing required view with ID: nothingTv".
    missingId: {
      missingId = "nothingIv";
      ImageView nothingIv = rootView.findViewById(R.id.nothing_iv);
      if (nothingIv == null) {
        break missingId;
      }

      missingId = "nothingTv";
      TextView nothingTv = rootView.findViewById(R.id.nothing_tv);
      if (nothingTv == null) {
        break missingId;
      }

      // The included root (nothing_rl) must be a RelativeLayout.
      return new EmptyStateBinding((RelativeLayout) rootView, nothingIv, nothingTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
