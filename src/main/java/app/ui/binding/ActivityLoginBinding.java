/*
 * Holds typed references to the views of the login screen layout, so callers can reach them
 * without repeated lookups. The two inflate methods both end in bind, and callers that already
 * have an inflated root can call bind directly. bind looks up each required child by resource id
 * in a fixed order and wraps the toolbar subtree in its own ToolbarBinding. It then either builds
 * the instance or throws, naming the first view it could not find. Every field is final and set
 * once in the constructor, so an instance is a fixed snapshot of one inflated view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView agree1Tv;

  @NonNull
  public final ImageView agreeImg;

  @NonNull
  public final LinearLayout agreeLl;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout otherLoginLl;

  @NonNull
  public final LinearLayout otherLoginTitleLl;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final RelativeLayout passwordLl;

  @NonNull
  public final ImageView qqloginImg;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds a nested binding rather than a raw view: bind finds the toolbar container by an id from
   * a different package's resource class and passes that view to ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final ImageView wechatloginImg;

  /**
   * Assigns each argument to its field with no checks. bind is the path that upholds the non-null
   * contract, so code calling this constructor directly must supply every view itself.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView agree1Tv,
      @NonNull ImageView agreeImg, @NonNull LinearLayout agreeLl, @NonNull LinearLayout bottomLl,
      @NonNull TextView changeTv, @NonNull TextView forgetTv, @NonNull Button loginBtn,
      @NonNull EditText nameEt, @NonNull LinearLayout otherLoginLl,
      @NonNull LinearLayout otherLoginTitleLl, @NonNull EditText passwordEt,
      @NonNull RelativeLayout passwordLl, @NonNull ImageView qqloginImg,
      @NonNull TextView sendCodeTv, @NonNull TextView titleTv, @NonNull ToolbarBinding toolbar,
      @NonNull View view1, @NonNull ImageView wechatloginImg) {
    this.rootView = rootView;
    this.agree1Tv = agree1Tv;
    this.agreeImg = agreeImg;
    this.agreeLl = agreeLl;
    this.bottomLl = bottomLl;
    this.changeTv = changeTv;
    this.forgetTv = forgetTv;
    this.loginBtn = loginBtn;
    this.nameEt = nameEt;
    this.otherLoginLl = otherLoginLl;
    this.otherLoginTitleLl = otherLoginTitleLl;
    this.passwordEt = passwordEt;
    this.passwordLl = passwordLl;
    this.qqloginImg = qqloginImg;
    this.sendCodeTv = sendCodeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.wechatloginImg = wechatloginImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent serves only to derive layout params, and attaching is done by hand below.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // The labeled block lets any failed lookup jump past the return straight to the throw, and
    // missingId always holds the name of the last lookup attempted. Example: if the layout lacks
    // the forget_tv id, the first five lookups succeed, missingId becomes "forgetTv", the break
    // fires, and the exception message ends in forgetTv.
    missingId: {
      missingId = "agree1Tv";
      TextView agree1Tv = rootView.findViewById(R.id.agree1_tv);
      if (agree1Tv == null) {
        break missingId;
      }

      missingId = "agreeImg";
      ImageView agreeImg = rootView.findViewById(R.id.agree_img);
      if (agreeImg == null) {
        break missingId;
      }

      missingId = "agreeLl";
      LinearLayout agreeLl = rootView.findViewById(R.id.agree_ll);
      if (agreeLl == null) {
        break missingId;
      }

      missingId = "bottomLl";
      LinearLayout bottomLl = rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "changeTv";
      TextView changeTv = rootView.findViewById(R.id.change_tv);
      if (changeTv == null) {
        break missingId;
      }

      missingId = "forgetTv";
      TextView forgetTv = rootView.findViewById(R.id.forget_tv);
      if (forgetTv == null) {
        break missingId;
      }

      missingId = "loginBtn";
      Button loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(R.id.name_et);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "otherLoginLl";
      LinearLayout otherLoginLl = rootView.findViewById(R.id.otherLogin_ll);
      if (otherLoginLl == null) {
        break missingId;
      }

      missingId = "otherLoginTitleLl";
      LinearLayout otherLoginTitleLl = rootView.findViewById(R.id.otherLogin_title_ll);
      if (otherLoginTitleLl == null) {
        break missingId;
      }

      missingId = "passwordEt";
      EditText passwordEt = rootView.findViewById(R.id.password_et);
      if (passwordEt == null) {
        break missingId;
      }

      missingId = "passwordLl";
      RelativeLayout passwordLl = rootView.findViewById(R.id.password_ll);
      if (passwordLl == null) {
        break missingId;
      }

      missingId = "qqloginImg";
      ImageView qqloginImg = rootView.findViewById(R.id.qqlogin_img);
      if (qqloginImg == null) {
        break missingId;
      }

      missingId = "sendCodeTv";
      TextView sendCodeTv = rootView.findViewById(R.id.sendCode_tv);
      if (sendCodeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The container is checked for null before binding, so an absent toolbar is reported as
      // "toolbar"; checking its children is left to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "wechatloginImg";
      ImageView wechatloginImg = rootView.findViewById(R.id.wechatlogin_img);
      if (wechatloginImg == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned a view. Arguments are positional and several
      // share a type, so their order must match the constructor's parameter list exactly.
      return new ActivityLoginBinding((RelativeLayout) rootView, agree1Tv, agreeImg, agreeLl,
          bottomLl, changeTv, forgetTv, loginBtn, nameEt, otherLoginLl, otherLoginTitleLl,
          passwordEt, passwordLl, qqloginImg, sendCodeTv, titleTv, binding_toolbar, view1,
          wechatloginImg);
    }
    // Thrown as NullPointerException, so a layout that lacks a required id fails at bind time
    // instead of later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
