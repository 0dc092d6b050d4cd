/*
 * Binds the home fragment layout, rooted at a RelativeLayout, to typed fields. Two of those fields
 * hold nested bindings for included sub-layouts rather than plain views. inflate builds the tree
 * and calls bind. bind looks up each child in turn, hands the two included roots to their own
 * binding classes, and constructs the holder only after every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView inputEt;

    /**
     * A nested binding, not a view: callers reach the position sub-layout's children through this
     * object.
     */
    @NonNull
    public final PositionLayoutBinding positionLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final TextView searchTv;

    /**
     * Also a nested binding; the toolbar's children are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ImageView topBg;

    public FragmentHomeBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView, @NonNull PositionLayoutBinding positionLayoutBinding,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView2,
            @NonNull ToolbarBinding toolbarBinding, @NonNull ImageView imageView) {
        this.rootView = relativeLayout;
        this.inputEt = textView;
        this.positionLayout = positionLayoutBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.searchRl = relativeLayout2;
        this.searchTv = textView2;
        this.toolbar = toolbarBinding;
        this.topBg = imageView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Both defaults, a null parent and false, leave the root detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the fragment layout's own root; attaching, if
        // requested, happens below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "inputEt";
            TextView inputEt = rootView.findViewById(R.id.input_et);
            if (inputEt == null) {
                break missingId;
            }

            // The reported name is positionLl, the included view's id, not the field name
            // positionLayout, so an error mentioning positionLl points at this field.
            missingId = "positionLl";
            View positionLl = rootView.findViewById(R.id.position_ll);
            if (positionLl == null) {
                break missingId;
            }
            // The nested bind does its own lookups inside this subtree; a failure there is thrown
            // from that class, not from this block.
            PositionLayoutBinding positionLayout = PositionLayoutBinding.bind(positionLl);

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            missingId = "searchRl";
            RelativeLayout searchRl = rootView.findViewById(R.id.search_rl);
            if (searchRl == null) {
                break missingId;
            }

            missingId = "searchTv";
            TextView searchTv = rootView.findViewById(R.id.search_tv);
            if (searchTv == null) {
                break missingId;
            }

            missingId = "toolbar";
            // This id comes from another module's R class rather than this app's, so the toolbar
            // in the layout must use that module's id.
            View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // As with positionLayout, any missing child inside the toolbar is reported by
            // ToolbarBinding, not here.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            missingId = "topBg";
            ImageView topBg = rootView.findViewById(R.id.top_bg);
            if (topBg == null) {
                break missingId;
            }

            // Arguments are positional. inputEt and searchTv are both TextViews, so swapping them
            // would compile and silently cross the fields.
            return new FragmentHomeBinding((RelativeLayout) rootView, inputEt, positionLayout,
                    recyclerView, refreshLayout, searchRl, searchTv, binding_toolbar, topBg);
        }
        // For example, a layout with everything up to search_rl but no search_tv throws "Missing
        // required view with ID: searchTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
