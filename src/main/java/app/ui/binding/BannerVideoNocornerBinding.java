/*
 * Binds the banner_video_nocorner layout, whose root is itself a SampleCoverVideo, and exposes
 * that root plus the view with id player. With a single required view, bind throws directly
 * instead of using a labelled block.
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

public final class BannerVideoNocornerBinding implements ViewBinding {
    @NonNull
    public final SampleCoverVideo rootView;

    @NonNull
    public final SampleCoverVideo player;

    public BannerVideoNocornerBinding(@NonNull SampleCoverVideo rootView,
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
    public static BannerVideoNocornerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerVideoNocornerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attachment is done by the addView
        // below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.banner_video_nocorner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerVideoNocornerBinding bind(@NonNull View rootView) {
        // findViewById also tests the view it is called on, so if the root carries R.id.player,
        // player and rootView are the same object.
        SampleCoverVideo player = rootView.findViewById(R.id.player);
        if (player == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("player"));
        }

        // Fails with a ClassCastException if the layout's root is not a SampleCoverVideo.
        return new BannerVideoNocornerBinding((SampleCoverVideo) rootView, player);
    }
}
