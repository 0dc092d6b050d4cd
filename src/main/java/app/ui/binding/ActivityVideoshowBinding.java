package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.SampleCoverVideo;

/**
 * Binds the activity_videoshow layout, whose root is itself a SampleCoverVideo, and exposes a
 * player view of the same type. The inflate overloads inflate the layout and call bind. bind looks
 * up the player by ID and throws a NullPointerException if it is not found. It casts the root to
 * SampleCoverVideo, so a root of another type throws ClassCastException.
 */
public final class ActivityVideoshowBinding implements ViewBinding {
  @NonNull
  public final SampleCoverVideo rootView;

  /**
   * Found by R.id.player; findViewById also tests the root itself, so if the root carries that ID
   * this field and rootView refer to the same object.
   */
  @NonNull
  public final SampleCoverVideo player;

  public ActivityVideoshowBinding(@NonNull SampleCoverVideo rootView,
      @NonNull SampleCoverVideo player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public SampleCoverVideo getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout root, which bind casts.
    View root = inflater.inflate(R.layout.activity_videoshow, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoshowBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    missingId: {
      missingId = "player";
      SampleCoverVideo player = (SampleCoverVideo) rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      // The root is cast only after the player lookup succeeds, so a missing player is reported
      // before any cast failure.
      return new ActivityVideoshowBinding((SampleCoverVideo) rootView, player);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
