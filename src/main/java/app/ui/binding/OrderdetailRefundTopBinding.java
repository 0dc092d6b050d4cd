/*
 * Gives typed access to the orderdetail_refund_top layout: two ImageViews, two TextViews and a
 * LinearLayout under a FrameLayout root. inflate produces the tree and hands its root to bind.
 * bind resolves the five ids in a fixed order and either builds the binding or throws naming the
 * first view it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderdetailRefundTopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView logisticsRightImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Looked up under totol_ll and reported as 'totolLl' if absent.
   */
  @NonNull
  public final LinearLayout totolLayout;

  public OrderdetailRefundTopBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView logisticsRightImage, @NonNull ImageView statusImage,
      @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull LinearLayout totolLayout) {
    this.rootView = rootView;
    this.logisticsRightImage = logisticsRightImage;
    this.statusImage = statusImage;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.totolLayout = totolLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderdetailRefundTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderdetailRefundTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView below, not by the inflater, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.orderdetail_refund_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderdetailRefundTopBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump to the single throw, and missingId is
    // reassigned just before each lookup. So a missing status_iv yields 'Missing required view
    // with ID: statusIv', and the three later lookups are skipped.
    missingId: {
      missingId = "logisticsRightIv";
      ImageView logisticsRightImage = rootView.findViewById(R.id.logistics_right_iv);
      if (logisticsRightImage == null) {
        break missingId;
      }

      missingId = "statusIv";
      ImageView statusImage = rootView.findViewById(R.id.status_iv);
      if (statusImage == null) {
        break missingId;
      }

      missingId = "timeTv";
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      missingId = "totolLl";
      LinearLayout totolLayout = rootView.findViewById(R.id.totol_ll);
      if (totolLayout == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new OrderdetailRefundTopBinding((FrameLayout) rootView, logisticsRightImage,
          statusImage, timeTv, titleTv, totolLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
