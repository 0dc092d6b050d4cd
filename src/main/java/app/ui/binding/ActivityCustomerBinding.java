/*
 * Gives typed access to the activity_customer layout, which holds a list, a refresh container, an
 * empty-state area and a toolbar. Layouts inflated by either inflate overload are passed to bind.
 * bind also accepts a root inflated elsewhere. The empty-state area and the toolbar are each
 * wrapped in their own nested binding. A missing view stops bind with a NullPointerException that
 * names the lookup that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.binding.EmptyStateBinding;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the received view to RelativeLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built from the view with ID nothing_rl, so the field name and the ID name
   * differ.
   */
  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that root stays the layout's root and not the parent.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    missingId: {
      // The failure name here is "nothingRl", from the ID, not "emptyState", from the field;
      // search the layout for nothing_rl when this is reported.
      missingId = "nothingRl";
      View nothingRl = rootView.findViewById(R.id.nothing_rl);
      if (nothingRl == null) {
        break missingId;
      }
      // EmptyStateBinding.bind searches only inside the found view and can throw its own error
      // before the list is checked.
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(nothingRl);

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      View toolbar;
      missingId = "toolbar";
      // This ID is taken from com.obmetia.baseliabrary.R rather than the app's R.
      toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Built only after all four lookups succeed.
      return new ActivityCustomerBinding((RelativeLayout) rootView, binding_emptyState, recyclerView,
          refreshLayout, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
