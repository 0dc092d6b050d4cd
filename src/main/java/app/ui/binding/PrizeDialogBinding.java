/*
 * Gives typed access to the six child views of the dialog_prize layout. The inflate overloads
 * build the view tree and pass its root to bind. bind finds each view by ID in the declared order
 * and either returns a filled binding or throws a NullPointerException naming the first missing
 * one. Because bind is public and static, it also works on a root inflated elsewhere, provided
 * that root is a RelativeLayout holding all six IDs.
 */
package app.ui.binding;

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

public final class PrizeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView buttonTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView useAfterTv;

  public PrizeDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonTv,
      @NonNull ImageView closeIv, @NonNull TextView contentTv, @NonNull ImageView iconIv,
      @NonNull TextView titleTv, @NonNull TextView useAfterTv) {
    this.rootView = rootView;
    this.buttonTv = buttonTv;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
    this.useAfterTv = useAfterTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters, and attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching below with addView keeps the returned view
    // the layout root in both cases; with true the inflater would return the parent instead. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "buttonTv";
      TextView buttonTv = rootView.findViewById(R.id.button_tv);
      if (buttonTv == null) {
        break missingId;
      }

      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(R.id.close_iv);
      if (closeIv == null) {
        break missingId;
      }

      missingId = "contentTv";
      TextView contentTv = rootView.findViewById(R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      missingId = "iconIv";
      ImageView iconIv = rootView.findViewById(R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "useAfterTv";
      TextView useAfterTv = rootView.findViewById(R.id.useAfter_tv);
      if (useAfterTv == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException and no binding is
      // built.
      return new PrizeDialogBinding((RelativeLayout) rootView, buttonTv, closeIv, contentTv, iconIv,
          titleTv, useAfterTv);
    }
    // For example, a layout without close_iv fails right after buttonTv is found, and the message
    // ends in closeIv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
