/*
 * Binds the activity_checkphone layout. Its RelativeLayout root holds five EditTexts, three
 * TextViews, an ImageView, a Button, three nested layouts, an included toolbar and three plain
 * Views. inflate builds the tree and defers to bind, which walks seventeen lookups in a fixed
 * order. The first lookup that returns null stops the walk and becomes the name in the thrown
 * message. The constructor is called only when every lookup succeeds, so a binding returned by
 * bind has every field set.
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

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class CheckPhoneBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from the agree1_tv view. The field name drops the digit, but an error for this view
   * still reports agree1Tv.
   */
  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final ImageView agreeImageView;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final EditText firstPasswordEditText;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText nicknameEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final EditText secondPasswordEditText;

  @NonNull
  public final RelativeLayout secondPasswordLayout;

  @NonNull
  public final TextView sendCodeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * spacerView, firstView and secondView receive view0, view1 and view2, in that order. So a
   * missing view0 is reported as view0 even though the field is spacerView.
   */
  @NonNull
  public final View spacerView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * The parameter order here must match the argument order at the end of bind. The three trailing
   * View parameters are positional, so swapping them would still compile but attach the wrong
   * views.
   */
  public CheckPhoneBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeTextView,
      @NonNull ImageView agreeImageView, @NonNull LinearLayout agreeLayout,
      @NonNull EditText firstPasswordEditText, @NonNull EditText nameEditText,
      @NonNull Button nextButton, @NonNull EditText nicknameEditText,
      @NonNull EditText passwordEditText, @NonNull RelativeLayout passwordLayout,
      @NonNull EditText secondPasswordEditText, @NonNull RelativeLayout secondPasswordLayout,
      @NonNull TextView sendCodeTextView, @NonNull TextView titleTextView,
      @NonNull ToolbarBinding toolbar, @NonNull View spacerView, @NonNull View firstView,
      @NonNull View secondView) {
    this.rootLayout = rootView;
    this.agreeTextView = agreeTextView;
    this.agreeImageView = agreeImageView;
    this.agreeLayout = agreeLayout;
    this.firstPasswordEditText = firstPasswordEditText;
    this.nameEditText = nameEditText;
    this.nextButton = nextButton;
    this.nicknameEditText = nicknameEditText;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.secondPasswordEditText = secondPasswordEditText;
    this.secondPasswordLayout = secondPasswordLayout;
    this.sendCodeTextView = sendCodeTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.spacerView = spacerView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. The root is attached by the
    // explicit addView below, and only when asked.
    View root = inflater.inflate(R.layout.activity_checkphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    // Lookups run top to bottom and stop at the first null, so when several views are missing only
    // the earliest in this order is named. For example, a layout lacking both next_btn and view2
    // reports nextBtn.
    missingId: {
      missingId = "agree1Tv";
      TextView agree1Tv = (TextView) rootView.findViewById(R.id.agree1_tv);
      if (agree1Tv == null) {
        break missingId;
      }

      missingId = "agreeImg";
      ImageView agreeImg = (ImageView) rootView.findViewById(R.id.agree_img);
      if (agreeImg == null) {
        break missingId;
      }

      missingId = "agreeLl";
      LinearLayout agreeLl = (LinearLayout) rootView.findViewById(R.id.agree_ll);
      if (agreeLl == null) {
        break missingId;
      }

      missingId = "firstPsEt";
      EditText firstPsEt = (EditText) rootView.findViewById(R.id.firstPs_et);
      if (firstPsEt == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = (EditText) rootView.findViewById(R.id.name_et);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "nextBtn";
      Button nextBtn = (Button) rootView.findViewById(R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      missingId = "nicknameEt";
      EditText nicknameEt = (EditText) rootView.findViewById(R.id.nickname_et);
      if (nicknameEt == null) {
        break missingId;
      }

      missingId = "passwordEt";
      EditText passwordEt = (EditText) rootView.findViewById(R.id.password_et);
      if (passwordEt == null) {
        break missingId;
      }

      missingId = "passwordLl";
      RelativeLayout passwordLl = (RelativeLayout) rootView.findViewById(R.id.password_ll);
      if (passwordLl == null) {
        break missingId;
      }

      missingId = "secondPsEt";
      EditText secondPsEt = (EditText) rootView.findViewById(R.id.secondPs_et);
      if (secondPsEt == null) {
        break missingId;
      }

      missingId = "secondPsLl";
      RelativeLayout secondPsLl = (RelativeLayout) rootView.findViewById(R.id.secondPs_ll);
      if (secondPsLl == null) {
        break missingId;
      }

      missingId = "sendCodeTv";
      TextView sendCodeTv = (TextView) rootView.findViewById(R.id.sendCode_tv);
      if (sendCodeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Unlike every other lookup in this method, this id comes from a separate library's resource
      // class rather than this module's.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the toolbar's children before view0, view1 and view2 are
      // looked up, so any failure inside it surfaces first.
      ToolbarBinding toolbar_ = ToolbarBinding.bind(toolbar);

      missingId = "view0";
      View view0 = rootView.findViewById(R.id.view0);
      if (view0 == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all
      // lookups have already passed.
      return new CheckPhoneBinding((RelativeLayout) rootView, agree1Tv, agreeImg, agreeLl,
          firstPsEt, nameEt, nextBtn, nicknameEt, passwordEt, passwordLl, secondPsEt, secondPsLl,
          sendCodeTv, titleTv, toolbar_, view0, view1, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
