/*
 * Gives typed access to the RecyclerView, the tab ViewPager and the toolbar of the activity_order
 * layout, with the toolbar wrapped as a ToolbarBinding. Either inflate overload inflates the
 * layout and hands the root to bind. bind checks recyclerView, tabViewpager and toolbar in that
 * order before building the holder. The first one missing ends binding with a NullPointerException
 * carrying its field name.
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
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.R;

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager tabViewpager;

    @NonNull
    public final ToolbarBinding toolbar;

    public ActivityOrderBinding(@NonNull LinearLayout rootView,
                                @NonNull RecyclerView recyclerView, @NonNull ViewPager tabViewpager,
                                @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tabViewpager = tabViewpager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true; a null parent here throws a
            // NullPointerException, so callers with no parent should use the single-argument
            // inflate.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                missingId = "recyclerView";
                break missingId;
            }

            id = R.id.tab_viewpager;
            ViewPager tabViewpager = rootView.findViewById(id);
            if (tabViewpager == null) {
                missingId = "tabViewpager";
                break missingId;
            }

            id = com.obmetia.baseliabrary.R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }
            // The toolbar is wrapped only after its null check, so ToolbarBinding.bind is never
            // handed a null view.
            ToolbarBinding binding = ToolbarBinding.bind(toolbar);

            // Each findViewById result is cast to the declared local type, and the root is cast to
            // LinearLayout here. A layout whose views change class therefore fails with a
            // ClassCastException instead of the missing-view message.
            return new ActivityOrderBinding((LinearLayout) rootView, recyclerView, tabViewpager,
                    binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
