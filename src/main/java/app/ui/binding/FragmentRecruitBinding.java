/*
 * Holds the children of the fragment_recruit layout, a RelativeLayout tree, as typed final fields.
 * The inflate overloads build that tree and delegate to bind, which looks up seven views by id in
 * field order. bind returns a new binding when all of them exist and otherwise throws a
 * NullPointerException naming the first absent one. getRoot hands back the root given to bind.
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

public final class FragmentRecruitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView QRCodeIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView button2Tv;

  @NonNull
  public final TextView button3Tv;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView signInIv;

  /**
   * findViewById also matches the root view itself, so total can be the same object as rootView if
   * the root carries the total id.
   */
  @NonNull
  public final RelativeLayout total;

  public FragmentRecruitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView QRCodeIv,
      @NonNull ImageView bgIv, @NonNull TextView button2Tv, @NonNull TextView button3Tv,
      @NonNull RelativeLayout contentRl, @NonNull ImageView signInIv,
      @NonNull RelativeLayout total) {
    this.rootView = rootView;
    this.QRCodeIv = QRCodeIv;
    this.bgIv = bgIv;
    this.button2Tv = button2Tv;
    this.button3Tv = button3Tv;
    this.contentRl = contentRl;
    this.signInIv = signInIv;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens
    // explicitly below when requested.
    View root = inflater.inflate(R.layout.fragment_recruit, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A lookup that finds a view of a different class throws ClassCastException at the
      // assignment; only a true miss sets missingId.
      ImageView QRCodeIv = rootView.findViewById(R.id.QRCode_iv);
      if (QRCodeIv == null) {
        missingId = "QRCodeIv";
        break missingId;
      }

      ImageView bgIv = rootView.findViewById(R.id.bg_iv);
      if (bgIv == null) {
        missingId = "bgIv";
        break missingId;
      }

      TextView button2Tv = rootView.findViewById(R.id.button2_tv);
      if (button2Tv == null) {
        missingId = "button2Tv";
        break missingId;
      }

      TextView button3Tv = rootView.findViewById(R.id.button3_tv);
      if (button3Tv == null) {
        missingId = "button3Tv";
        break missingId;
      }

      RelativeLayout contentRl = rootView.findViewById(R.id.content_rl);
      if (contentRl == null) {
        missingId = "contentRl";
        break missingId;
      }

      ImageView signInIv = rootView.findViewById(R.id.signIn_iv);
      if (signInIv == null) {
        missingId = "signInIv";
        break missingId;
      }

      RelativeLayout total = rootView.findViewById(R.id.total);
      if (total == null) {
        missingId = "total";
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other type fails this cast.
      return new FragmentRecruitBinding((RelativeLayout) rootView, QRCodeIv, bgIv, button2Tv,
          button3Tv, contentRl, signInIv, total);
    }
    // Each break sets missingId first, so the message always names a field, e.g. "Missing required
    // view with ID: signInIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
