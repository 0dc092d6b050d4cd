/*
 * Binds the status_item layout, exposing a TextView and an ImageView under a LinearLayout root.
 * Each inflate overload ends in bind, which finds the text view, then the image. It builds the
 * binding or throws naming the missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

/**
 * View binding for the status_item layout.
 */
public final class StatusItemBinding implements ViewBinding {
    /**
     * bind fills this by casting its argument, so the layout's root has to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView classifyTv;

    @NonNull
    public final ImageView selectIv;

    /**
     * Both children are stored as given. bind calls this only after both lookups return non-null.
     */
    public StatusItemBinding(@NonNull LinearLayout rootView, @NonNull TextView classifyTv,
            @NonNull ImageView selectIv) {
        this.rootView = rootView;
        this.classifyTv = classifyTv;
        this.selectIv = selectIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only shapes layout parameters. A true
        // attachToParent needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusItemBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "classifyTv";
            // The text view is checked first, so if both children are absent, the message names
            // classifyTv.
            TextView classifyTv = rootView.findViewById(R.id.classify_tv);
            if (classifyTv == null) {
                break missingId;
            }

            missingId = "selectIv";
            ImageView selectIv = rootView.findViewById(R.id.select_iv);
            if (selectIv == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both children are found.
            return new StatusItemBinding((LinearLayout) rootView, classifyTv, selectIv);
        }
        // Only a break arrives here. An absent select_iv gives "Missing required view with ID:
        // selectIv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
