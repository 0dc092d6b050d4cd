/*
 * Gives typed access to the four children of the commentselect_item_layout, whose root is a
 * FrameLayout. Callers either inflate the layout, which then goes through bind, or call bind on an
 * already inflated view. bind fails fast with a NullPointerException naming the first child it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.minminaya.widget.GeneralRoundFrameLayout;

public final class CommentSelectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView imageVideoIv;

  /**
   * Typed as the imported GeneralRoundFrameLayout, so the view with id total_gf must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final GeneralRoundFrameLayout totalGf;

  public CommentSelectItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIv,
      @NonNull ImageView imageIv, @NonNull ImageView imageVideoIv,
      @NonNull GeneralRoundFrameLayout totalGf) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.imageIv = imageIv;
    this.imageVideoIv = imageVideoIv;
    this.totalGf = totalGf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attachToRoot is false; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.commentselect_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSelectItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView deleteIv = rootView.findViewById(R.id.delete_iv);
      if (deleteIv == null) {
        missingId = "deleteIv";
        break missingId;
      }

      ImageView imageIv = rootView.findViewById(R.id.image_iv);
      if (imageIv == null) {
        missingId = "imageIv";
        break missingId;
      }

      ImageView imageVideoIv = rootView.findViewById(R.id.image_video_iv);
      if (imageVideoIv == null) {
        missingId = "imageVideoIv";
        break missingId;
      }

      GeneralRoundFrameLayout totalGf = rootView.findViewById(R.id.total_gf);
      if (totalGf == null) {
        missingId = "totalGf";
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CommentSelectItemBinding((FrameLayout) rootView, deleteIv, imageIv, imageVideoIv,
          totalGf);
    }
    // missingId is always set before the break that leads here; for example, the message is
    // "Missing required view with ID: imageVideoIv" when image_video_iv is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
