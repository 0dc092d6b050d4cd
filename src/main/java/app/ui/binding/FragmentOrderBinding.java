/*
 * Gives typed access to the fragment_order views: a tab strip, a ViewPager, and the toolbar
 * sub-layout as its own ToolbarBinding. inflate builds the tree and passes its root to bind. bind
 * checks the three ids in order and throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Held as a nested binding so the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager viewPager) {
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The reported name is the string set here, 'tl7', not the field name tabLayout.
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
      // The toolbar binding is built before the ViewPager lookup, so a missing vp still throws
      // after this nested bind has run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "vp";
      ViewPager viewPager = rootView.findViewById(R.id.vp);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOrderBinding((LinearLayout) rootView, tabLayout, binding_toolbar,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
