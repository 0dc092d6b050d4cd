/*
 * View binding for the activity_position layout. inflate inflates the layout and passes its root
 * to bind, which finds each required child by id. bind returns a binding that holds those
 * children, including a ToolbarBinding for the included toolbar. bind throws a
 * NullPointerException naming the first id it cannot find.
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

/**
 * Binding for R.layout.activity_position (the city picker). toolbar is the nested binding of the
 * included toolbar.
 */
public final class PositionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerLetter;

  @NonNull
  public final RecyclerView letterRecycler;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ToolbarBinding toolbar;

  public PositionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cityRecycler,
      @NonNull TextView cityText, @NonNull LinearLayout headerLayout,
      @NonNull TextView headerLetter, @NonNull RecyclerView letterRecycler,
      @NonNull EditText searchEditText, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cityRecycler = cityRecycler;
    this.cityText = cityText;
    this.headerLayout = headerLayout;
    this.headerLetter = headerLetter;
    this.letterRecycler = letterRecycler;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and added by hand, so the view returned is the
    // layout's own root and not the parent. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId before it searches. A break on a null view therefore keeps that
    // view's name for the exception below, and only a full run reaches the return.
    missingId: {
      missingId = "cityRv";
      RecyclerView cityRecycler = rootView.findViewById(R.id.city_rv);
      if (cityRecycler == null) {
        break missingId;
      }

      missingId = "showCityTv";
      TextView cityText = rootView.findViewById(R.id.show_city_tv);
      if (cityText == null) {
        break missingId;
      }

      missingId = "headerLl";
      LinearLayout headerLayout = rootView.findViewById(R.id.header_ll);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "headerTv";
      TextView headerLetter = rootView.findViewById(R.id.header_tv);
      if (headerLetter == null) {
        break missingId;
      }

      missingId = "letterRv";
      RecyclerView letterRecycler = rootView.findViewById(R.id.letter_rv);
      if (letterRecycler == null) {
        break missingId;
      }

      missingId = "searchEt";
      EditText searchEditText = rootView.findViewById(R.id.search_et);
      if (searchEditText == null) {
        break missingId;
      }

      missingId = "toolbar";
      // The toolbar id comes from the library's R class, as in the other bindings.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own nested binding, built from the view just found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayout; binding any other root throws
      // ClassCastException.
      return new PositionBinding((LinearLayout) rootView, cityRecycler, cityText, headerLayout,
          headerLetter, letterRecycler, searchEditText, binding_toolbar);
    }
    // Reached only through a break. For example, a layout without search_et gives "Missing
    // required view with ID: searchEt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
