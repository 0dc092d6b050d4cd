/*
 * Binds the fragment_buycart_parent layout to typed fields for a SlidingTabLayout, a toolbar
 * binding and a ViewPager under a LinearLayout root. inflate produces the root and calls bind.
 * bind resolves the tab strip, then the toolbar, then the pager. A missing one stops the sequence
 * with a NullPointerException naming it.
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
 * View binding for the fragment_buycart_parent layout.
 */
public final class FragmentBuycartParentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Required like the other children. A layout without the vp id cannot produce an instance.
     */
    @NonNull
    public final ViewPager viewPager;

    public FragmentBuycartParentBinding(@NonNull LinearLayout rootView,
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
    public static FragmentBuycartParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBuycartParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so a given parent only supplies layout parameters. A true
        // attachToParent then needs that parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_buycart_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBuycartParentBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "tl7";
            // The recorded name tl7 differs from the field name tabLayout, and it is what the
            // exception shows if the tab strip is absent.
            SlidingTabLayout tabLayout = rootView.findViewById(R.id.tl_7);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "toolbar";
            View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar must exist before it can be wrapped. The wrapped ToolbarBinding, not the
            // view, is what the binding keeps.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            missingId = "vp";
            ViewPager viewPager = rootView.findViewById(R.id.vp);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups pass, so a root that is not a
            // LinearLayout raises ClassCastException here.
            return new FragmentBuycartParentBinding((LinearLayout) rootView, tabLayout,
                    binding_toolbar, viewPager);
        }
        // Reached only through a break. For example, a missing tab strip gives "Missing required
        // view with ID: tl7".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
