/*
 * Binds the search_top layout, giving typed access to a text input, a delete icon and a search
 * text view under a RelativeLayout root. Both inflate overloads route the root to bind, which
 * finds the three children by id and builds the binding, or throws naming the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class SearchTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView searchTv;

  public SearchTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull EditText inputEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.inputEt = inputEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater uses parent, if any, only for layout params.
    View root = inflater.inflate(R.layout.search_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTopBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, for the error message if the view is missing.
    String missingId;
    // Lookup order decides the reported name: with inputEt and searchTv both missing, the message
    // ends in inputEt.
    missingId: {
      missingId = "deleteIv";
      ImageView deleteIv = (ImageView) rootView.findViewById(R.id.delete_iv);
      if (deleteIv == null) {
        break missingId;
      }

      missingId = "inputEt";
      EditText inputEt = (EditText) rootView.findViewById(R.id.input_et);
      if (inputEt == null) {
        break missingId;
      }

      missingId = "searchTv";
      TextView searchTv = (TextView) rootView.findViewById(R.id.search_tv);
      if (searchTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching the type getRoot returns.
      return new SearchTopBinding((RelativeLayout) rootView, deleteIv, inputEt, searchTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
