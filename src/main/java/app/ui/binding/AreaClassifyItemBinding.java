/*
 * Binds a classify row, a LinearLayout holding a label and one extra view, through inflate and
 * then bind. bind throws a NullPointerException naming the first child it cannot find.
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

public final class AreaClassifyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView classifyTv;

    @NonNull
    public final View view;

    /**
     * The stored references are final, so the holder is fixed to one view tree for its whole life.
     */
    public AreaClassifyItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull View view) {
        this.rootView = linearLayout;
        this.classifyTv = textView;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AreaClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AreaClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only provides layout params; adding to the parent
        // is done separately.
        View root = inflater.inflate(R.layout.areaclassify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AreaClassifyItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "classifyTv";
            TextView classifyTv = rootView.findViewById(R.id.classify_tv);
            if (classifyTv == null) {
                break missingId;
            }

            missingId = "view";
            // The result is kept as a plain View, so any view type carrying this id is accepted
            // without a cast failure.
            View view = rootView.findViewById(R.id.view);
            if (view == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws.
            return new AreaClassifyItemBinding((LinearLayout) rootView, classifyTv, view);
        }
        // For example, a row with classify_tv but no view id produces "Missing required view with
        // ID: view".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
