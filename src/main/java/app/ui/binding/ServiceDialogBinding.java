/*
 * Binds the dialog_service layout, which holds an image view, a linear layout and a text view.
 * bind looks them up in that order and builds the binding only when all three exist. The first
 * missing one is named in a NullPointerException. The inflate overloads create the layout and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ServiceDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final TextView phoneTv;

  public ServiceDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qrCodeIv,
      @NonNull LinearLayout callLayout, @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.qrCodeIv = qrCodeIv;
    this.callLayout = callLayout;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. If attachToParent is true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      // The name in the error is "QRCodeIv", matching the ID's case, while the field is qrCodeIv.
      // Likewise "callLl" is reported for callLayout.
      missingId = "QRCodeIv";
      ImageView qrCodeIv = rootView.findViewById(R.id.QRCode_iv);
      if (qrCodeIv == null) {
        break missingId;
      }

      missingId = "callLl";
      LinearLayout callLayout = rootView.findViewById(R.id.call_ll);
      if (callLayout == null) {
        break missingId;
      }

      missingId = "phoneTv";
      TextView phoneTv = rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ServiceDialogBinding((RelativeLayout) rootView, qrCodeIv, callLayout, phoneTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
