/*
 * Binds the activity_search layout: a LinearLayout root, a FrameLayout content area and two
 * included sections, each wrapped in its own nested binding. bind finds the content area first. It
 * then finds the search section and binds it with SearchTopBinding, then the toolbar and binds it
 * with ToolbarBinding, throwing on the first view that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SearchTopBinding searchBar;

  @NonNull
  public final ToolbarBinding toolbar;

  public SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull SearchTopBinding searchBar, @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "contentFl";
      FrameLayout contentLayout = (FrameLayout) rootView.findViewById(R.id.content_fl);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "searchRl";
      // Fetched as a plain View because SearchTopBinding.bind takes the root of that section and
      // resolves its children itself.
      View searchRl = rootView.findViewById(R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }
      // The search bar is bound before the toolbar is even looked up. A layout missing the toolbar
      // therefore still runs SearchTopBinding.bind first and then throws.
      SearchTopBinding searchBar = SearchTopBinding.bind(searchRl);

      missingId = "toolbar";
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbar_ = ToolbarBinding.bind(toolbar);

      // Reached only when both nested binds have returned. Any exception from them propagates
      // without being wrapped in the missing-view message.
      return new SearchActivityBinding((LinearLayout) rootView, contentLayout, searchBar, toolbar_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
