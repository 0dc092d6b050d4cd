/*
 * Binds the dialog_share layout, a LinearLayout root holding a TextView used as the commit
 * control, a RecyclerView and one plain View. Both inflate overloads create the tree and call
 * bind. bind finds the three children in order and throws a NullPointerException naming the first
 * that is absent, so a binding returned by bind has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView commitTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the view with id view1, so a missing one is reported as view1, not firstView.
   */
  @NonNull
  public final View firstView;

  public ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTextView,
      @NonNull RecyclerView recyclerView, @NonNull View firstView) {
    this.rootLayout = rootView;
    this.commitTextView = commitTextView;
    this.recyclerView = recyclerView;
    this.firstView = firstView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no parent-generated layout params until a caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "view1";
      // Looked up as a plain View with no cast, so any view type with this id satisfies the check.
      View view1 = rootView.findViewById(R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      return new ShareDialogBinding((LinearLayout) rootView, commitTv, recyclerView, view1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
