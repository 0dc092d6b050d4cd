/*
 * Binds the fragment_goodslist layout, a LinearLayout root with a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * finds the list first and then the refresh container. It throws a NullPointerException naming the
 * first one missing. A root that is not a LinearLayout causes ClassCastException.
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

public final class FragmentGoodslistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the views as given; only bind verifies they exist.
   */
  public FragmentGoodslistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that root stays the layout root for bind's cast.
    View root = inflater.inflate(R.layout.fragment_goodslist, parent, false);
    // If true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodslistBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    missingId: {
      // The list is checked first; with both views absent, the error names only "recyclerView".
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // A view under this ID of another type fails the cast with ClassCastException rather than
      // the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the root is cast here.
      return new FragmentGoodslistBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    // Reached only through a break, with the name of the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
