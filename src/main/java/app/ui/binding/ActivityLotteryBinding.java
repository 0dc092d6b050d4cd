/*
 * Holds typed references to the activity_lottery views under a RelativeLayout root. Either inflate
 * overload builds the tree and hands its root to bind, which finds each required child by id,
 * wraps the toolbar child in its own ToolbarBinding, and constructs the instance. bind also works
 * on a tree inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ActivityLotteryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView clickTv;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleImage;

  /**
   * A nested binding rather than a plain view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityLotteryBinding(@NonNull RelativeLayout rootView, @NonNull TextView clickTv,
      @NonNull TextView describeTv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView titleImage, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clickTv = clickTv;
    this.describeTv = describeTv;
    this.recyclerView = recyclerView;
    this.titleImage = titleImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set just before each lookup, so a break leaves the name of the first view not
    // found. For example, a tree lacking title_iv throws 'Missing required view with ID: titleIv',
    // and the toolbar is never looked up.
    missingId: {
      missingId = "clickTv";
      TextView clickTv = rootView.findViewById(R.id.click_tv);
      if (clickTv == null) {
        break missingId;
      }

      missingId = "describeTv";
      TextView describeTv = rootView.findViewById(R.id.describe_tv);
      if (describeTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "titleIv";
      ImageView titleImage = rootView.findViewById(R.id.title_iv);
      if (titleImage == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar id is read from a separate library's R class, not this module's.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLotteryBinding((RelativeLayout) rootView, clickTv, describeTv, recyclerView,
          titleImage, binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
