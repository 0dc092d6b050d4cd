/*
 * Exposes the RecyclerView and the SmartRefreshLayout of the fragment_prizelist layout, together
 * with its LinearLayout root. Either inflate overload inflates that layout and passes the root to
 * bind. bind looks up recyclerView first and refreshLayout second, and only then builds the
 * holder, so a returned binding always has both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPrizeListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the refresh library's SmartRefreshLayout; bind fails with a ClassCastException if a
     * different view class carries R.id.refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentPrizeListBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrizeListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is left to the addView call, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_prizelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrizeListBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // If both views are absent, the block breaks at recyclerView, so the message names
        // recyclerView and the refreshLayout lookup never runs.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                missingId = "refreshLayout";
                break missingId;
            }

            return new FragmentPrizeListBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
