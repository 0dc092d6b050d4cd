/*
 * Gives typed access to the activity_second_classify layout: a SlidingTabLayout, an included
 * toolbar bound through ToolbarBinding, and a ViewPager under a LinearLayout root. The inflate
 * methods build the tree and call bind. bind resolves tl_7, then the toolbar, then vp, and throws
 * on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.obmetia.shophuangjinyu.R;
import com.flyco.tablayout.SlidingTabLayout;

import androidx.viewbinding.ViewBinding;

public final class SecondClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Filled from the view with id tl_7; if that view is missing, it is reported as tl7.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  public SecondClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SecondClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondClassifyBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tl7";
      // The cast assumes the view with this id is a SlidingTabLayout. A different type fails with
      // ClassCastException rather than the missing-view error.
      SlidingTabLayout tl7 = (SlidingTabLayout) rootView.findViewById(R.id.tl_7);
      if (tl7 == null) {
        break missingId;
      }

      missingId = "toolbar";
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before vp is checked. When vp is missing, ToolbarBinding.bind has
      // already run and its result is dropped by the throw.
      ToolbarBinding toolbar_ = ToolbarBinding.bind(toolbar);

      missingId = "vp";
      ViewPager vp = (ViewPager) rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      return new SecondClassifyBinding((LinearLayout) rootView, tl7, toolbar_, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
