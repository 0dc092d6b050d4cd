/*
 * Binds the news list fragment layout: a search row, a tab list, a main list inside a
 * pull-to-refresh container, and the shared toolbar. The inflate overloads create the root and
 * pass it to bind. bind resolves each child by id in a fixed order, wraps the toolbar in a
 * ToolbarBinding, and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewslistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so any subclass of TextView found under input_et is accepted.
   */
  @NonNull
  public final TextView inputEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView searchTv;

  /**
   * A second list, separate from recyclerView; the two are found by different ids, tab_rv and
   * recyclerView.
   */
  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentNewslistBinding(@NonNull LinearLayout rootView, @NonNull TextView inputEt,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout searchRl, @NonNull TextView searchTv,
      @NonNull RecyclerView tabRv, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.inputEt = inputEt;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchRl = searchRl;
    this.searchTv = searchTv;
    this.tabRv = tabRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewslistBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // Lookups run in field order and missingId is reassigned before each one, so the thrown
    // message names exactly the lookup that returned null; for example, "searchRl" when search_rl
    // is the first absent id.
    missingId: {
      missingId = "inputEt";
      TextView inputEt = rootView.findViewById(R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "searchRl";
      RelativeLayout searchRl = rootView.findViewById(R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }

      missingId = "searchTv";
      TextView searchTv = rootView.findViewById(R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      missingId = "tabRv";
      RecyclerView tabRv = rootView.findViewById(R.id.tab_rv);
      if (tabRv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar id comes from a different package's resource class. The container is checked
      // here, and binding its children is left to ToolbarBinding.bind.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a LinearLayout root; this line is reached only when all seven lookups
      // succeeded.
      return new FragmentNewslistBinding((LinearLayout) rootView, inputEt, recyclerView,
          refreshLayout, searchRl, searchTv, tabRv, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
