/*
 * Wraps the performance_item layout, exposing its LinearLayout root and two TextViews, contentTv
 * and titleTv. Both inflate overloads end in bind, which requires both views before constructing
 * the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class PerformanceItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView titleTv;

    public PerformanceItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
                                  @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PerformanceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned root is the item itself; when attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.performance_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PerformanceItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            // contentTv is checked before titleTv, so if both are absent the exception names
            // contentTv and the title lookup never runs.
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                missingId = "contentTv";
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                missingId = "titleTv";
                break missingId;
            }

            // The root cast throws a ClassCastException if performance_item's top view is not a
            // LinearLayout; the two TextViews are whatever findViewById found at or below that
            // root.
            return new PerformanceItemBinding((LinearLayout) rootView, contentTv, titleTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
