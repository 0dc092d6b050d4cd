/*
 * Binds the activity_personsetting layout, exposing its image, text, edit field and row layouts
 * plus an included toolbar through final fields. Inflation goes through bind, which looks up each
 * child by id and wraps the toolbar view in a ToolbarBinding. It then either constructs the
 * binding or throws naming the first absent view. The toolbar id is resolved through a different R
 * class than the other ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

public final class PersonSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  /**
   * Filled from the view with id head_ll; the error message for it uses "headLl", not the field
   * name.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nicknameLl;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  /**
   * Wraps the included toolbar layout, so its children are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final GeneralRoundFrameLayout vipIconGf;

  public PersonSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv,
      @NonNull LinearLayout headLayout, @NonNull ImageView iconIv, @NonNull EditText nameEt,
      @NonNull LinearLayout nicknameLl, @NonNull LinearLayout phoneLl, @NonNull TextView phoneTv,
      @NonNull ToolbarBinding toolbar, @NonNull GeneralRoundFrameLayout vipIconGf) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.headLayout = headLayout;
    this.iconIv = iconIv;
    this.nameEt = nameEt;
    this.nicknameLl = nicknameLl;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.toolbar = toolbar;
    this.vipIconGf = vipIconGf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the optional addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, for the error message if the view is missing.
    String missingId;
    // Lookups stop at the first null; for example, if nameEt and phoneTv are both missing, the
    // exception names nameEt because it is checked earlier.
    missingId: {
      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "headLl";
      LinearLayout headLayout = (LinearLayout) rootView.findViewById(R.id.head_ll);
      if (headLayout == null) {
        break missingId;
      }

      missingId = "iconIv";
      ImageView iconIv = (ImageView) rootView.findViewById(R.id.icon_iv);
      if (iconIv == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = (EditText) rootView.findViewById(R.id.name_et);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "nicknameLl";
      LinearLayout nicknameLl = (LinearLayout) rootView.findViewById(R.id.nickname_ll);
      if (nicknameLl == null) {
        break missingId;
      }

      missingId = "phoneLl";
      LinearLayout phoneLl = (LinearLayout) rootView.findViewById(R.id.phone_ll);
      if (phoneLl == null) {
        break missingId;
      }

      missingId = "phoneTv";
      TextView phoneTv = (TextView) rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This id is taken from another module's R class, unlike every other lookup in this method,
      // so it is declared with that module's resources.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a view that was
      // found.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      missingId = "vipIconGf";
      GeneralRoundFrameLayout vipIconGf =
          (GeneralRoundFrameLayout) rootView.findViewById(R.id.vip_icon_gf);
      if (vipIconGf == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, matching the type getRoot declares.
      return new PersonSettingBinding((LinearLayout) rootView, commitTv, headLayout, iconIv, nameEt,
          nicknameLl, phoneLl, phoneTv, toolbarBinding, vipIconGf);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
