/*
 * Maps the commit_status_layout to one ImageView and three TextViews, held in final fields under a
 * LinearLayout root. bind resolves them by id in declaration order and either builds the binding
 * or throws a NullPointerException naming the first view not found. The inflate overloads only
 * create the layout and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class CommitStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView applyStatusIv;

  @NonNull
  public final TextView applyStatusTv;

  @NonNull
  public final TextView commitButtomTv;

  @NonNull
  public final TextView describeTv;

  public CommitStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView applyStatusIv, @NonNull TextView applyStatusTv,
      @NonNull TextView commitButtomTv, @NonNull TextView describeTv) {
    this.rootView = rootView;
    this.applyStatusIv = applyStatusIv;
    this.applyStatusTv = applyStatusTv;
    this.commitButtomTv = commitButtomTv;
    this.describeTv = describeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; parent, if non-null, just
    // shapes its layout params.
    View root = inflater.inflate(R.layout.commit_status_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitStatusLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The assignment casts the generic lookup result, so a view of another class under
      // applyStatus_iv throws ClassCastException rather than yielding null.
      ImageView applyStatusIv = rootView.findViewById(R.id.applyStatus_iv);
      if (applyStatusIv == null) {
        missingId = "applyStatusIv";
        break missingId;
      }

      TextView applyStatusTv = rootView.findViewById(R.id.applyStatus_tv);
      if (applyStatusTv == null) {
        missingId = "applyStatusTv";
        break missingId;
      }

      TextView commitButtomTv = rootView.findViewById(R.id.commit_buttom_tv);
      if (commitButtomTv == null) {
        missingId = "commitButtomTv";
        break missingId;
      }

      TextView describeTv = rootView.findViewById(R.id.describe_tv);
      if (describeTv == null) {
        missingId = "describeTv";
        break missingId;
      }

      return new CommitStatusLayoutBinding((LinearLayout) rootView, applyStatusIv, applyStatusTv,
          commitButtomTv, describeTv);
    }
    // Only a break reaches this line; with describe_tv missing, for instance, the message reads
    // "Missing required view with ID: describeTv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
