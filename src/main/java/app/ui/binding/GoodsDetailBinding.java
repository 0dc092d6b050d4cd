/*
 * Exposes the nine required child views of the activity_goodsdetail layout as public final fields,
 * including a RecyclerView and a nested ToolbarBinding. inflate builds the tree and hands its root
 * to bind, which looks each view up in declaration order and throws as soon as one is absent. A
 * caller therefore gets either a fully populated binding or an exception naming the first missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class GoodsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout serviceLl;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view;

  public GoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull LinearLayout bottomLl, @NonNull TextView buyTv, @NonNull ImageView collectIv,
      @NonNull LinearLayout collectLl, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout serviceLl, @NonNull ToolbarBinding toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bottomLl = bottomLl;
    this.buyTv = buyTv;
    this.collectIv = collectIv;
    this.collectLl = collectLl;
    this.recyclerView = recyclerView;
    this.serviceLl = serviceLl;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater so that bind gets the inflated root itself; addView
    // below attaches it when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_goodsdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with missingId still
    // naming that view.
    missingId: {
      missingId = "addTv";
      TextView addTv = (TextView) rootView.findViewById(R.id.add_tv);
      if (addTv == null) {
        break missingId;
      }

      missingId = "bottomLl";
      LinearLayout bottomLl = (LinearLayout) rootView.findViewById(R.id.bottom_ll);
      if (bottomLl == null) {
        break missingId;
      }

      missingId = "buyTv";
      TextView buyTv = (TextView) rootView.findViewById(R.id.buy_tv);
      if (buyTv == null) {
        break missingId;
      }

      missingId = "collectIv";
      // The cast throws ClassCastException if the view with collect_iv is not an ImageView.
      ImageView collectIv = (ImageView) rootView.findViewById(R.id.collect_iv);
      if (collectIv == null) {
        break missingId;
      }

      missingId = "collectLl";
      LinearLayout collectLl = (LinearLayout) rootView.findViewById(R.id.collect_ll);
      if (collectLl == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "serviceLl";
      LinearLayout serviceLl = (LinearLayout) rootView.findViewById(R.id.service_ll);
      if (serviceLl == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar id is taken from the com.obmetia.baseliabrary R class, not from the app's R.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as a ToolbarBinding before the next lookup, so an exception
      // from that wrap stops binding before view is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      missingId = "view";
      // Kept as a plain View, so no cast can fail here; only its absence stops the binding.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new GoodsDetailBinding((RelativeLayout) rootView, addTv, bottomLl, buyTv, collectIv,
          collectLl, recyclerView, serviceLl, binding_toolbar, view);
    }
    // If add_tv and buy_tv were both absent, the message would name only addTv, because lookups
    // stop at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
