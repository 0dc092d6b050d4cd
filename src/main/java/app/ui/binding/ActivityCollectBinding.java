/*
 * Wraps the activity_collect layout so callers get its tab strip, toolbar and pager as typed final
 * fields instead of looking them up. Both inflate overloads end in bind, which finds the three
 * children by id in the order tab strip, toolbar, pager. It then either constructs the binding or
 * throws, naming the first child it could not find. The toolbar is kept as a ToolbarBinding built
 * from the found view, not as a raw view.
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

/**
 * View binding for the activity_collect layout.
 */
public final class ActivityCollectBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it receives, so the layout's top
     * element must be a LinearLayout or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityCollectBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull ToolbarBinding toolbar,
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
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout parameters.
        // Attaching happens separately below, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "tl7";
            SlidingTabLayout tabLayout = rootView.findViewById(R.id.tl_7);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The raw toolbar view is wrapped by ToolbarBinding.bind before the pager lookup, so
            // an exception from that call ends this method before the pager is checked.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            missingId = "vp";
            ViewPager viewPager = rootView.findViewById(R.id.vp);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityCollectBinding((LinearLayout) rootView, tabLayout, binding_toolbar,
                    viewPager);
        }
        // Reached only through a break, because a complete lookup returns above. The message
        // carries the last stored name, so a missing pager yields "Missing required view with ID:
        // vp".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
