/*
 * Wraps a single-image banner layout whose root is itself the image view. bind resolves the image
 * by an id from a different package's resource class and throws if that id is absent. Both inflate
 * overloads inflate the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class BannerImageNocornerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView image;

  public BannerImageNocornerBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageNocornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageNocornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_image_nocorner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageNocornerBinding bind(@NonNull View rootView) {
    // findViewById on a view with no children can only return that view itself, when its id
    // matches. So whenever this succeeds, image and rootView refer to the same ImageView.
    ImageView image = rootView.findViewById(com.minminaya.R.id.image);
    if (image == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("image"));
    }

    // The cast requires the root to be an ImageView, which the lookup above already implies on
    // success.
    return new BannerImageNocornerBinding((ImageView) rootView, image);
  }
}
