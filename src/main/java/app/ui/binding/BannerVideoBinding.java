/*
 * Wraps the banner_video layout: a GeneralRoundFrameLayout root holding a SampleCoverVideo player,
 * exposed as typed fields after bind finds the player by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.common.base.SampleCoverVideo;
import com.minminaya.widget.GeneralRoundFrameLayout;

public final class BannerVideoBinding implements ViewBinding {
  @NonNull
  public final GeneralRoundFrameLayout rootView;

  @NonNull
  public final SampleCoverVideo player;

  public BannerVideoBinding(@NonNull GeneralRoundFrameLayout rootView,
      @NonNull SampleCoverVideo player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public GeneralRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the manual addView below is the only attach path; passing true with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerVideoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookup is typed as SampleCoverVideo, so a view of another class under this id fails
      // with ClassCastException rather than the missing-view message.
      missingId = "player";
      SampleCoverVideo player = rootView.findViewById(R.id.player);
      if (player == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a GeneralRoundFrameLayout.
      return new BannerVideoBinding((GeneralRoundFrameLayout) rootView, player);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
