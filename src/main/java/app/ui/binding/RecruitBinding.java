/*
 * Binds the activity_recruit layout: a toolbar, bound through its own ToolbarBinding, and a
 * ViewPager. bind looks up the toolbar first, so a broken toolbar fails before the pager is
 * checked. Any missing view ends in a NullPointerException carrying its name.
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

public final class RecruitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager pager;

  public RecruitBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "toolbar";
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind throws on its own if any toolbar child is missing, so that error names
      // the toolbar child rather than "toolbar".
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The reported name is "vp", taken from the layout ID, while the field is called pager.
      missingId = "vp";
      ViewPager pager = rootView.findViewById(R.id.vp);
      if (pager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecruitBinding((LinearLayout) rootView, binding_toolbar, pager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
