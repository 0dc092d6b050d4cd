/*
 * Gives typed, final references to the views of the activity_forget_next layout so callers need no
 * lookups of their own. Both inflate methods build the view tree and pass its root to bind, which
 * finds seven required children in a fixed order and wraps the toolbar child in its own
 * ToolbarBinding. If any lookup comes back null, bind throws instead of returning a partly filled
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ForgetNextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText passwordEt2;

  @NonNull
  public final RelativeLayout passwordLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view1;

  public ForgetNextBinding(@NonNull RelativeLayout rootView, @NonNull Button nextBtn,
      @NonNull EditText passwordEt, @NonNull EditText passwordEt2,
      @NonNull RelativeLayout passwordLl, @NonNull TextView titleTv, @NonNull ToolbarBinding toolbar,
      @NonNull View view1) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.passwordEt = passwordEt;
    this.passwordEt2 = passwordEt2;
    this.passwordLl = passwordLl;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while false stops
    // the inflater from attaching; attaching is done just below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_forget_next, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetNextBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to a view's name before each lookup, so a break leaves the name of the
    // first view not found and skips the remaining lookups.
    missingId: {
      missingId = "nextBtn";
      Button nextBtn = (Button) rootView.findViewById(R.id.next_btn);
      if (nextBtn == null) {
        break missingId;
      }

      missingId = "passwordEt";
      EditText passwordEt = (EditText) rootView.findViewById(R.id.password_et);
      if (passwordEt == null) {
        break missingId;
      }

      missingId = "passwordEt2";
      EditText passwordEt2 = (EditText) rootView.findViewById(R.id.password_et2);
      if (passwordEt2 == null) {
        break missingId;
      }

      missingId = "passwordLl";
      RelativeLayout passwordLl = (RelativeLayout) rootView.findViewById(R.id.password_ll);
      if (passwordLl == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = (TextView) rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This id comes from the com.obmetia.baseliabrary R class rather than the app's R.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // An exception raised while binding the toolbar's children leaves this method directly,
      // before view1 is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      return new ForgetNextBinding((RelativeLayout) rootView, nextBtn, passwordEt, passwordEt2,
          passwordLl, titleTv, binding_toolbar, view1);
    }
    // Reached only through a break; a layout without next_btn, for example, gives "Missing
    // required view with ID: nextBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
