/*
 * Holds typed references into the logistics_list_item layout, whose RelativeLayout root contains
 * two LinearLayouts, two TextViews and three plain Views. Both inflate overloads produce the tree
 * and pass it to bind. bind resolves the seven children in a set order and either returns a
 * complete binding or throws, naming the first absent child. The binding keeps no other state, so
 * it is only a holder for views owned by the inflated tree.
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

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class LogisticsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView logisticsTextView;

  @NonNull
  public final TextView logisticsTimeView;

  /**
   * Like firstView and secondView, this is looked up as a plain View with no cast, so the layout
   * may use any View type for it.
   */
  @NonNull
  public final View pointView;

  /**
   * Receives the view with id view1, and secondView the one with id view2. Error messages
   * therefore use view1 and view2 rather than the field names.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  public LogisticsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout leftLayout,
      @NonNull TextView logisticsTextView, @NonNull TextView logisticsTimeView,
      @NonNull View pointView, @NonNull View firstView, @NonNull View secondView) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.logisticsTextView = logisticsTextView;
    this.logisticsTimeView = logisticsTimeView;
    this.pointView = pointView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that adding can be done separately. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.logistics_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogisticsItemBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "contentLl";
      LinearLayout contentLl = (LinearLayout) rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        break missingId;
      }

      missingId = "leftLl";
      LinearLayout leftLl = (LinearLayout) rootView.findViewById(R.id.left_ll);
      if (leftLl == null) {
        break missingId;
      }

      missingId = "logisticsTextTv";
      TextView logisticsTextTv = (TextView) rootView.findViewById(R.id.logistics_text_tv);
      if (logisticsTextTv == null) {
        break missingId;
      }

      missingId = "logisticsTimeTv";
      TextView logisticsTimeTv = (TextView) rootView.findViewById(R.id.logistics_time_tv);
      if (logisticsTimeTv == null) {
        break missingId;
      }

      missingId = "pointV";
      View pointV = rootView.findViewById(R.id.point_v);
      if (pointV == null) {
        break missingId;
      }

      missingId = "view1";
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      missingId = "view2";
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The last three are all plain
      // Views, so their positions alone decide which field gets which view.
      return new LogisticsItemBinding((RelativeLayout) rootView, contentLl, leftLl,
          logisticsTextTv, logisticsTimeTv, pointV, view1, view2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
