/*
 * Binds the letter_item layout, whose only required child is the letter_tv text view. inflate
 * creates the layout and calls bind, which either returns a binding or throws a
 * NullPointerException naming letterTv when that view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class LetterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView letterTv;

  public LetterItemBinding(@NonNull LinearLayout rootView, @NonNull TextView letterTv) {
    this.rootView = rootView;
    this.letterTv = letterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.letter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first one missing is reported by its name.
    String missingId;
    missingId: {
      missingId = "letterTv";
      TextView letterTv = rootView.findViewById(R.id.letter_tv);
      if (letterTv == null) {
        break missingId;
      }

      // The cast requires the item's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new LetterItemBinding((LinearLayout) rootView, letterTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
