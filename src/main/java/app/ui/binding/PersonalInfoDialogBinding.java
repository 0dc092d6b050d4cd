/*
 * Holds typed view references for the personal info dialog layout: four TextViews, textCancel,
 * textPrivacyPolicy, textSure and textUserProtocol, under a LinearLayout root. bind looks them up
 * by id in that order. It returns a binding only when all four exist; otherwise it throws a
 * NullPointerException with the first missing name.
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

public final class PersonalInfoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textPrivacyPolicy;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textUserProtocol;

  public PersonalInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView textCancel,
      @NonNull TextView textPrivacyPolicy, @NonNull TextView textSure,
      @NonNull TextView textUserProtocol) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textPrivacyPolicy = textPrivacyPolicy;
    this.textSure = textSure;
    this.textUserProtocol = textUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither uses a parent nor attaches, which leaves placement of the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_personal_info, parent, false);
    // Calling with attachToParent true and a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoDialogBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block replaces nested ifs: any failed lookup breaks to the throw below with
    // missingId naming the view. For example, textSure is reported when text_sure is absent.
    missingId: {
      missingId = "textCancel";
      TextView textCancel = rootView.findViewById(R.id.text_cancel);
      if (textCancel == null) {
        break missingId;
      }

      missingId = "textPrivacyPolicy";
      TextView textPrivacyPolicy = rootView.findViewById(R.id.text_privacyPolicy);
      if (textPrivacyPolicy == null) {
        break missingId;
      }

      missingId = "textSure";
      TextView textSure = rootView.findViewById(R.id.text_sure);
      if (textSure == null) {
        break missingId;
      }

      missingId = "textUserProtocol";
      TextView textUserProtocol = rootView.findViewById(R.id.text_userProtocol);
      if (textUserProtocol == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new PersonalInfoDialogBinding((LinearLayout) rootView, textCancel, textPrivacyPolicy,
          textSure, textUserProtocol);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
