/*
 * Holds typed references to the children of the home_header layout so callers skip repeated
 * lookups. Both inflate overloads load the layout and hand its root to bind. bind finds each
 * required child by id, wraps the included bulletin view in its own binding, and then either
 * builds the instance or throws naming the first view it could not find.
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
import com.youth.banner.Banner;

public final class HomeHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BulletinItemBinding bulle;

  @NonNull
  public final ImageView homeCenterIv;

  @NonNull
  public final TextView listTitleTv;

  @NonNull
  public final ImageView topBg;

  public HomeHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull BulletinItemBinding bulle, @NonNull ImageView homeCenterIv,
      @NonNull TextView listTitleTv, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.banner = banner;
    this.bulle = bulle;
    this.homeCenterIv = homeCenterIv;
    this.listTitleTv = listTitleTv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here; the
    // explicit addView below does any attaching, keeping one path for both flag values.
    View root = inflater.inflate(R.layout.home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, for the error message if the view is missing.
    String missingId;
    // A break from this labeled block skips the constructor call and lands on the throw with the
    // name set last; e.g. if banner is found but the bulle view is not, the message ends in
    // "bulle".
    missingId: {
      missingId = "banner";
      Banner banner = (Banner) rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "bulle";
      View bulle = rootView.findViewById(R.id.bulle);
      if (bulle == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so its children are reached through bulle
      // rather than looked up here.
      BulletinItemBinding bulleBinding = BulletinItemBinding.bind(bulle);

      missingId = "homeCenterIv";
      ImageView homeCenterIv = (ImageView) rootView.findViewById(R.id.homeCenter_iv);
      if (homeCenterIv == null) {
        break missingId;
      }

      missingId = "listTitleTv";
      TextView listTitleTv = (TextView) rootView.findViewById(R.id.listTitle_tv);
      if (listTitleTv == null) {
        break missingId;
      }

      missingId = "topBg";
      ImageView topBg = (ImageView) rootView.findViewById(R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; any other root fails here with
      // ClassCastException even after every lookup succeeded.
      return new HomeHeaderBinding((RelativeLayout) rootView, banner, bulleBinding, homeCenterIv,
          listTitleTv, topBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
