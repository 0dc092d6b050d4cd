/*
 * Binds the fragment_health layout: a tab strip, a ViewPager and two nested bindings, one for the
 * search bar and one for the toolbar. bind finds the four children in a fixed order, builds each
 * nested binding right after its view is found, and throws naming the first one missing.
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

public final class HealthFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchTopBinding searchRl;

  @NonNull
  public final SlidingTabLayout tl7;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager vp;

  public HealthFragmentBinding(@NonNull LinearLayout rootView, @NonNull SearchTopBinding searchRl,
      @NonNull SlidingTabLayout tl7, @NonNull ToolbarBinding toolbar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.searchRl = searchRl;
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
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthFragmentBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "searchRl";
      View searchRl = rootView.findViewById(R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside SearchTopBinding.bind propagates
      // at once and later views are not checked.
      SearchTopBinding binding_searchRl = SearchTopBinding.bind(searchRl);

      missingId = "tl7";
      // The cast throws ClassCastException if tl_7 is not a SlidingTabLayout.
      SlidingTabLayout tl7 = (SlidingTabLayout) rootView.findViewById(R.id.tl_7);
      if (tl7 == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This id comes from the com.obmetia.baseliabrary R class, not from the app's R.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "vp";
      ViewPager vp = (ViewPager) rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HealthFragmentBinding((LinearLayout) rootView, binding_searchRl, tl7,
          binding_toolbar, vp);
    }
    // With search_rl absent, for example, the message reads "Missing required view with ID:
    // searchRl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
