/*
 * Holds typed references to the views of the activity_imagelistshow layout, so callers don't
 * repeat id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id and builds the holder only when every child is found; a
 * missing child ends binding with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.baseliabrary.common.StatusBarView;
import com.obmetia.shophuangjinyu.R;

public final class ActivityImageListShowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout allRl;

    @NonNull
    public final ImageView back;

    @NonNull
    public final StatusBarView statusBarView;

    public ActivityImageListShowBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView,
            @NonNull StatusBarView statusBarView) {
        this.rootView = relativeLayout;
        this.allRl = relativeLayout2;
        this.back = imageView;
        this.statusBarView = statusBarView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageListShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root has no parent and no layout params
        // taken from one; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageListShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and uses parent only to supply layout params, so
        // bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_imagelistshow, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageListShowBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "allRl";
            RelativeLayout allRl = rootView.findViewById(R.id.all_rl);
            if (allRl == null) {
                break missingId;
            }

            missingId = "back";
            ImageView back = rootView.findViewById(R.id.back);
            if (back == null) {
                break missingId;
            }

            missingId = "statusBarView";
            StatusBarView statusBarView = rootView.findViewById(R.id.statusBarView);
            if (statusBarView == null) {
                break missingId;
            }

            // The cast assumes the bound tree's root is a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityImageListShowBinding((RelativeLayout) rootView, allRl, back,
                    statusBarView);
        }
        // For example, a tree that has all_rl but no back leaves missingId as "back", giving
        // "Missing required view with ID: back".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
