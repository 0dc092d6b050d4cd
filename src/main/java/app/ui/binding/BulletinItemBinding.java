/*
 * Holds typed view references for a home list bulletin item under a RelativeLayout root: an
 * UpDownViewSwitcher, a row, a message area, a time label and a title image. inflate and bind
 * follow the same path as the other bindings. bind checks each id in order. It either builds the
 * object with all five views or throws a NullPointerException naming the first one not found.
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

import com.obmetia.baseliabrary.ui.UpDownViewSwitcher;
import com.obmetia.shophuangjinyu.R;

public final class BulletinItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a custom switcher from the base library; this class only holds it and does not
   * configure it.
   */
  @NonNull
  public final UpDownViewSwitcher homeViewSwitcher;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView titleImg;

  public BulletinItemBinding(@NonNull RelativeLayout rootView,
      @NonNull UpDownViewSwitcher homeViewSwitcher, @NonNull LinearLayout moreLl,
      @NonNull RelativeLayout msgRl, @NonNull TextView timeTv, @NonNull ImageView titleImg) {
    this.rootView = rootView;
    this.homeViewSwitcher = homeViewSwitcher;
    this.moreLl = moreLl;
    this.msgRl = msgRl;
    this.timeTv = timeTv;
    this.titleImg = titleImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout parameters but not attached; attaching happens by hand
    // only when asked.
    View root = inflater.inflate(R.layout.homerecycle_item_jd_bulletin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletinItemBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so breaking out leaves the name of the view that
    // failed. For example, a layout without time_tv produces a message ending in timeTv.
    missingId: {
      missingId = "homeViewSwitcher";
      UpDownViewSwitcher homeViewSwitcher = rootView.findViewById(R.id.home_view_switcher);
      if (homeViewSwitcher == null) {
        break missingId;
      }

      missingId = "moreLl";
      LinearLayout moreLl = rootView.findViewById(R.id.more_ll);
      if (moreLl == null) {
        break missingId;
      }

      missingId = "msgRl";
      RelativeLayout msgRl = rootView.findViewById(R.id.msg_rl);
      if (msgRl == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleImg";
      ImageView titleImg = rootView.findViewById(R.id.title_img);
      if (titleImg == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above. The root must be a RelativeLayout for
      // the cast to succeed.
      return new BulletinItemBinding((RelativeLayout) rootView, homeViewSwitcher, moreLl, msgRl,
          timeTv, titleImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
