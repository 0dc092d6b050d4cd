/*
 * Gives typed access to the views of the activity_orderall layout: a SlidingTabLayout, a ViewPager
 * and the toolbar, the last held as a nested ToolbarBinding. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up the tab strip, then the toolbar, then the pager,
 * and returns an object whose fields never change afterwards. A required view that is absent stops
 * binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOrderAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityOrderAllBinding(@NonNull LinearLayout rootView,
                                   @NonNull SlidingTabLayout tabLayout,
                                   @NonNull ToolbarBinding toolbar,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderAllBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The layout is inflated with attach set to false even when attachToParent is true, so the
        // result is the layout's own root rather than parent. parent still supplies layout params,
        // and a true flag requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_orderall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderAllBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A null lookup stores its name and breaks to the throw, so only the first absent view in
        // lookup order is reported.
        missingId:
        {
            id = R.id.tl_7;
            SlidingTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                missingId = "tl7";
                break missingId;
            }

            id = com.obmetia.baseliabrary.R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                missingId = "toolbar";
                break missingId;
            }
            ToolbarBinding binding = ToolbarBinding.bind(toolbar);

            id = R.id.vp;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                missingId = "vp";
                break missingId;
            }

            return new ActivityOrderAllBinding((LinearLayout) rootView, tabLayout, binding,
                    viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
