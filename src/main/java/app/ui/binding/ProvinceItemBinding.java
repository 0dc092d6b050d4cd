/*
 * Binds the province_item_layout layout under a RelativeLayout root. The root holds two TextViews,
 * a plain View, a LinearLayout and a nested RelativeLayout. inflate creates the tree. bind
 * resolves the five children by ID in order and returns the binding or throws naming the first
 * missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ProvinceItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView catalogTv;

    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * A second RelativeLayout inside the root, distinct from rootView; bind finds it with
     * R.id.top_rl.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView userItemNameTv;

    public ProvinceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView catalogTv,
            @NonNull View lineView, @NonNull LinearLayout titleLayout,
            @NonNull RelativeLayout topLayout, @NonNull TextView userItemNameTv) {
        this.rootView = rootView;
        this.catalogTv = catalogTv;
        this.lineView = lineView;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.userItemNameTv = userItemNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a non-null parent is required. With false, the root stays detached
     * and the parent only supplies layout params.
     */
    @NonNull
    public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.province_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProvinceItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its ID for the error message.
        String missingId;
        // Success returns from inside the block, so only a break reaches the throw. The reported
        // name is the camel-cased ID, which can differ from the field name. For example,
        // R.id.tv_user_item_name is reported as "tvUserItemName" for userItemNameTv, and
        // R.id.catalog as "catalog" for catalogTv.
        missingId: {
            TextView catalogTv = rootView.findViewById(R.id.catalog);
            if (catalogTv == null) {
                missingId = "catalog";
                break missingId;
            }
            View lineView = rootView.findViewById(R.id.line_v);
            if (lineView == null) {
                missingId = "lineV";
                break missingId;
            }
            LinearLayout titleLayout = rootView.findViewById(R.id.title_ll);
            if (titleLayout == null) {
                missingId = "titleLl";
                break missingId;
            }
            // The result is cast to RelativeLayout on assignment. A view with top_rl but of
            // another type throws ClassCastException before the null check.
            RelativeLayout topLayout = rootView.findViewById(R.id.top_rl);
            if (topLayout == null) {
                missingId = "topRl";
                break missingId;
            }
            TextView userItemNameTv = rootView.findViewById(R.id.tv_user_item_name);
            if (userItemNameTv == null) {
                missingId = "tvUserItemName";
                break missingId;
            }
            // The cast needs the layout root itself to be a RelativeLayout.
            return new ProvinceItemBinding((RelativeLayout) rootView, catalogTv, lineView,
                    titleLayout, topLayout, userItemNameTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
