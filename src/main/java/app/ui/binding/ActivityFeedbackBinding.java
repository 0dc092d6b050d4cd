/*
 * Binds the activity_feedback layout, a form with content and phone inputs, a submit text, a list
 * and a toolbar. The inflate overloads inflate that layout and hand the root to bind. bind checks
 * the required views one by one in a fixed order and throws a NullPointerException naming the
 * first one missing. The toolbar becomes a nested ToolbarBinding, while every other view is stored
 * directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Layout root; bind casts the passed view to LinearLayout, so another root type causes
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EditText phoneEt;

  /**
   * Container around the phone input, stored separately from phoneEt so the two can be handled
   * apart.
   */
  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Assigns fields with no null checks; instances from bind have all views present.
   */
  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView commitTv,
      @NonNull EditText contentEt, @NonNull EditText phoneEt, @NonNull LinearLayout phoneLl,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.contentEt = contentEt;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that root is the layout's root, which bind requires for
    // its cast.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Name of the view reported when a lookup fails.
    String missingId;
    // missingId is set before each lookup; a null result breaks out with that name, so no later
    // view is looked up. Example: with phone_et missing, commitTv and contentEt are found, the
    // block exits with "phoneEt", and the throw reports it.
    missingId: {
      missingId = "commitTv";
      TextView commitTv = (TextView) rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "contentEt";
      EditText contentEt = (EditText) rootView.findViewById(R.id.content_et);
      if (contentEt == null) {
        break missingId;
      }

      missingId = "phoneEt";
      EditText phoneEt = (EditText) rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      missingId = "phoneLl";
      LinearLayout phoneLl = (LinearLayout) rootView.findViewById(R.id.phone_ll);
      if (phoneLl == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      View toolbar;
      missingId = "toolbar";
      // This ID comes from com.obmetia.baseliabrary.R, not the app's R class.
      toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind searches within the toolbar view only and may throw for children
      // missing there.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityFeedbackBinding((LinearLayout) rootView, commitTv, contentEt, phoneEt,
          phoneLl, recyclerView, binding_toolbar);
    }
    // The message uses the field-style name, for example "phoneLl" for phone_ll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
