/*
 * Binds the home detail layout, a LinearLayout holding a list and a refresh layout, to typed
 * fields. inflate builds the tree and passes it to bind, which finds both children by id before
 * constructing the holder.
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

public final class FragmentHomeDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The constructor does no checks; bind is the path that guarantees neither reference is null.
     */
    public FragmentHomeDetailBinding(@NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false; adding is done
        // by the branch below.
        View root = inflater.inflate(R.layout.fragment_homedetail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeDetailBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            // The list is checked before the refresh layout, so if both are missing the message
            // names recyclerView.
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "refreshLayout";
            // The assignment casts findViewById's result, so a view of another type under this id
            // throws ClassCastException instead of breaking out.
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type fails this cast.
            return new FragmentHomeDetailBinding((LinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // For example, a tree with recyclerView but no refreshLayout gives "Missing required view
        // with ID: refreshLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
