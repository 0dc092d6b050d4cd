/*
 * Holds typed view references for the prize screen: a SlidingTabLayout, a ViewPager and an
 * included toolbar under a LinearLayout root. bind checks the ids in order and throws a
 * NullPointerException naming the first missing view. Otherwise inflate and bind return a binding
 * with all three.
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

public final class PrizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the tab strip view; this class only holds it.
   */
  @NonNull
  public final SlidingTabLayout tl7;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  public PrizeBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tl7,
      @NonNull ToolbarBinding toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tl7 = tl7;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tl7";
      SlidingTabLayout tl7 = rootView.findViewById(R.id.tl_7);
      if (tl7 == null) {
        break missingId;
      }

      missingId = "toolbar";
      // Found through the base library's R id and wrapped in a ToolbarBinding before the ViewPager
      // is looked up.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Checked after the toolbar is bound, so a missing vp still throws and the toolbar binding
      // just made is dropped.
      missingId = "vp";
      ViewPager vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws otherwise.
      return new PrizeBinding((LinearLayout) rootView, tl7, binding_toolbar, vp);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
