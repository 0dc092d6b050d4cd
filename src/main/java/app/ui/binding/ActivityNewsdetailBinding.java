/*
 * Collects typed references to the activity_newsdetail views, including a WebView, a RecyclerView
 * and two nested bindings for the player and toolbar sub-layouts. inflate builds the tree and
 * defers to bind. bind resolves eleven children by id in a fixed order, wrapping the two included
 * roots in their own bindings as it goes. It either returns a complete instance or throws naming
 * the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ActivityNewsdetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final LinearLayout collectLayout;

  /**
   * Found under the id meetingDetail_ll, and reported as 'meetingDetailLl' if that lookup fails.
   */
  @NonNull
  public final WebView meetingDetailWeb;

  /**
   * Nested binding for the player sub-layout, built from the view found under the player id.
   */
  @NonNull
  public final BannerVideoNocornerBinding player;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final TextView textContentTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityNewsdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectImage, @NonNull LinearLayout collectLayout,
      @NonNull WebView meetingDetailWeb, @NonNull BannerVideoNocornerBinding player,
      @NonNull RecyclerView recyclerView, @NonNull ImageView showImage,
      @NonNull TextView textContentTv, @NonNull LinearLayout timeLayout,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.collectImage = collectImage;
    this.collectLayout = collectLayout;
    this.meetingDetailWeb = meetingDetailWeb;
    this.player = player;
    this.recyclerView = recyclerView;
    this.showImage = showImage;
    this.textContentTv = textContentTv;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_newsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsdetailBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view being looked up, so a break carries it to the
    // throw below. The names are the reported labels, not field names: a missing show_iv gives
    // 'Missing required view with ID: showIv' though the field is showImage.
    missingId: {
      missingId = "collectIv";
      ImageView collectImage = rootView.findViewById(R.id.collect_iv);
      if (collectImage == null) {
        break missingId;
      }

      missingId = "collectLl";
      LinearLayout collectLayout = rootView.findViewById(R.id.collect_ll);
      if (collectLayout == null) {
        break missingId;
      }

      missingId = "meetingDetailLl";
      WebView meetingDetailWeb = rootView.findViewById(R.id.meetingDetail_ll);
      if (meetingDetailWeb == null) {
        break missingId;
      }

      missingId = "player";
      View player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }
      // The player's child views are bound here, before the remaining lookups. Any exception from
      // this nested bind leaves the method without the later lookups being made.
      BannerVideoNocornerBinding binding_player = BannerVideoNocornerBinding.bind(player);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "showIv";
      ImageView showImage = rootView.findViewById(R.id.show_iv);
      if (showImage == null) {
        break missingId;
      }

      missingId = "textContentTv";
      TextView textContentTv = rootView.findViewById(R.id.textContent_tv);
      if (textContentTv == null) {
        break missingId;
      }

      missingId = "timeLl";
      LinearLayout timeLayout = rootView.findViewById(R.id.time_ll);
      if (timeLayout == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar id is read from a separate library's R class rather than this module's.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Argument order matches the declared fields; the root cast requires a LinearLayout.
      return new ActivityNewsdetailBinding((LinearLayout) rootView, collectImage, collectLayout,
          meetingDetailWeb, binding_player, recyclerView, showImage, textContentTv, timeLayout,
          timeTv, titleTv, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
