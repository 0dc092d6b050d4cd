/*
 * Wraps the shownews_image_item layout: a FrameLayout root containing a GeneralRoundFrameLayout
 * and two ImageViews. inflate creates the tree and passes it to bind, which checks the three
 * children in order. It builds the binding only if all three exist; otherwise it throws a
 * NullPointerException naming the first missing one, such as bgFl for a layout without bg_fl.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.shophuangjinyu.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShowNewsImageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final GeneralRoundFrameLayout backgroundLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Comes from image_video_iv, which is looked up last, so an error names it only when the two
   * views before it were found.
   */
  @NonNull
  public final ImageView videoImageView;

  public ShowNewsImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull GeneralRoundFrameLayout backgroundLayout, @NonNull ImageView imageView,
      @NonNull ImageView videoImageView) {
    this.rootLayout = rootView;
    this.backgroundLayout = backgroundLayout;
    this.imageView = imageView;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShowNewsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shownews_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNewsImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "bgFl";
      // Because of this cast to GeneralRoundFrameLayout, a plain FrameLayout at bg_fl fails with
      // ClassCastException, not with the missing-view message.
      GeneralRoundFrameLayout bgFl = (GeneralRoundFrameLayout) rootView.findViewById(R.id.bg_fl);
      if (bgFl == null) {
        break missingId;
      }

      missingId = "imageIv";
      ImageView imageIv = (ImageView) rootView.findViewById(R.id.image_iv);
      if (imageIv == null) {
        break missingId;
      }

      missingId = "imageVideoIv";
      ImageView imageVideoIv = (ImageView) rootView.findViewById(R.id.image_video_iv);
      if (imageVideoIv == null) {
        break missingId;
      }

      return new ShowNewsImageItemBinding((FrameLayout) rootView, bgFl, imageIv, imageVideoIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
