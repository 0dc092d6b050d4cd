/*
 * Binds the activity_changeps layout: three EditText fields, a TextView used as the commit
 * control, and an included toolbar wrapped in its own ToolbarBinding. The inflate overloads create
 * the tree and always end in bind. bind resolves the children one by one and stops at the first
 * missing one with a NullPointerException that names it. The nested toolbar binding is built only
 * after its root view has been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.shophuangjinyu.R;

import androidx.viewbinding.ViewBinding;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText againEditText;

  @NonNull
  public final TextView commitTextView;

  @NonNull
  public final EditText newEditText;

  @NonNull
  public final EditText originalEditText;

  /**
   * Holds a nested binding rather than a view, and that binding's own fields expose the toolbar's
   * children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText againEditText,
      @NonNull TextView commitTextView, @NonNull EditText newEditText,
      @NonNull EditText originalEditText, @NonNull ToolbarBinding toolbar) {
    this.rootLayout = rootView;
    this.againEditText = againEditText;
    this.commitTextView = commitTextView;
    this.newEditText = newEditText;
    this.originalEditText = originalEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the name of its view, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "againEt";
      EditText againEt = (EditText) rootView.findViewById(R.id.again_et);
      if (againEt == null) {
        break missingId;
      }

      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "newEt";
      EditText newEt = (EditText) rootView.findViewById(R.id.new_et);
      if (newEt == null) {
        break missingId;
      }

      missingId = "originalEt";
      EditText originalEt = (EditText) rootView.findViewById(R.id.original_et);
      if (originalEt == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar id belongs to a separate library's resource class, so the included toolbar
      // layout must keep that id for this lookup to succeed.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only on a non-null view. Anything it throws is not caught here
      // and leaves the call without a result.
      ToolbarBinding toolbar_ = ToolbarBinding.bind(toolbar);

      return new ChangePasswordBinding((LinearLayout) rootView, againEt, commitTv, newEt,
          originalEt, toolbar_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
