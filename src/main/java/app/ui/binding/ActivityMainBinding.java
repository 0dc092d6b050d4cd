/*
 * Gives typed access to the views of the activity_main layout: a RadioGroup, five RadioButtons, a
 * FrameLayout and a plain View under a RelativeLayout root. The inflate overloads build the view
 * tree and pass its root to bind, which looks each view up by id and fails fast if any is absent.
 * Once built, the instance only hands out the references it was given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton buyCartRb;

  @NonNull
  public final RadioButton healthRb;

  @NonNull
  public final RadioButton homeRb;

  @NonNull
  public final RadioButton meRb;

  @NonNull
  public final FrameLayout replaceFrame;

  @NonNull
  public final RadioButton shopsRb;

  @NonNull
  public final RadioGroup switchGroup;

  /**
   * Typed only as View, since the lookup does not narrow it to a subclass.
   */
  @NonNull
  public final View view;

  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton buyCartRb,
      @NonNull RadioButton healthRb, @NonNull RadioButton homeRb, @NonNull RadioButton meRb,
      @NonNull FrameLayout replaceFrame, @NonNull RadioButton shopsRb,
      @NonNull RadioGroup switchGroup, @NonNull View view) {
    this.rootView = rootView;
    this.buyCartRb = buyCartRb;
    this.healthRb = healthRb;
    this.homeRb = homeRb;
    this.meRb = meRb;
    this.replaceFrame = replaceFrame;
    this.shopsRb = shopsRb;
    this.switchGroup = switchGroup;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always handled by addView below rather than by the inflater; a true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step records the name it is about to look up, then breaks out on null, so the throw
    // after the block reports the first missing view in lookup order. For example, with replace_fl
    // absent it says 'Missing required view with ID: replaceFl', even if views checked later are
    // also missing.
    missingId: {
      missingId = "buyCartRb";
      RadioButton buyCartRb = rootView.findViewById(R.id.buyCart_rb);
      if (buyCartRb == null) {
        break missingId;
      }

      missingId = "healthRb";
      RadioButton healthRb = rootView.findViewById(R.id.health_rb);
      if (healthRb == null) {
        break missingId;
      }

      missingId = "homeRb";
      RadioButton homeRb = rootView.findViewById(R.id.home_rb);
      if (homeRb == null) {
        break missingId;
      }

      missingId = "meRb";
      RadioButton meRb = rootView.findViewById(R.id.me_rb);
      if (meRb == null) {
        break missingId;
      }

      missingId = "replaceFl";
      FrameLayout replaceFrame = rootView.findViewById(R.id.replace_fl);
      if (replaceFrame == null) {
        break missingId;
      }

      missingId = "shopsRb";
      RadioButton shopsRb = rootView.findViewById(R.id.shops_rb);
      if (shopsRb == null) {
        break missingId;
      }

      missingId = "switchRg";
      RadioGroup switchGroup = rootView.findViewById(R.id.switch_rg);
      if (switchGroup == null) {
        break missingId;
      }

      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityMainBinding((RelativeLayout) rootView, buyCartRb, healthRb, homeRb, meRb,
          replaceFrame, shopsRb, switchGroup, view);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
