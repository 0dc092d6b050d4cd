/*
 * Holds typed references to the views of the add-address layout: input rows with labels and edit
 * fields, a default checkbox with its label, action buttons, an image and an included toolbar.
 * inflate builds the layout and hands it to bind. bind looks up every view by id in a fixed order.
 * It either returns a binding holding all of them or throws a NullPointerException naming the
 * first one missing. The toolbar is an included layout, found by an id from the base library and
 * wrapped in its own ToolbarBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class AddAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cartRightIv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final CheckBox defaltCb;

  @NonNull
  public final TextView defaltTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final EditText positionDetailEt;

  @NonNull
  public final LinearLayout positionDetailLl;

  @NonNull
  public final TextView positionDetailTv;

  @NonNull
  public final LinearLayout positionLl;

  @NonNull
  public final TextView positionTv;

  /**
   * This is the binding of the included toolbar layout, not a raw view; its child views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The constructor only stores the references; bind is the normal way to get an instance because
   * it checks each view first.
   */
  public AddAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView cartRightIv,
      @NonNull TextView commitTv, @NonNull CheckBox defaltCb, @NonNull TextView defaltTv,
      @NonNull TextView deleteTv, @NonNull EditText nameEt, @NonNull LinearLayout nameLl,
      @NonNull TextView nameTv, @NonNull EditText phoneEt, @NonNull LinearLayout phoneLl,
      @NonNull TextView phoneTv, @NonNull EditText positionDetailEt,
      @NonNull LinearLayout positionDetailLl, @NonNull TextView positionDetailTv,
      @NonNull LinearLayout positionLl, @NonNull TextView positionTv,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cartRightIv = cartRightIv;
    this.commitTv = commitTv;
    this.defaltCb = defaltCb;
    this.defaltTv = defaltTv;
    this.deleteTv = deleteTv;
    this.nameEt = nameEt;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
    this.phoneTv = phoneTv;
    this.positionDetailEt = positionDetailEt;
    this.positionDetailLl = positionDetailLl;
    this.positionDetailTv = positionDetailTv;
    this.positionLl = positionLl;
    this.positionTv = positionTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view itself.
   */
  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and attaching is done
    // by hand below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below, including one inflated elsewhere. The
   * root itself must be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static AddAddressBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block lets each failed lookup break straight to the throw at its end, with
    // missingId still naming that view. For example, if name_et is absent, the lookups stop there
    // and the message ends with nameEt.
    missingId: {
      missingId = "cartRightIv";
      ImageView cartRightIv = rootView.findViewById(R.id.cart_right_iv);
      if (cartRightIv == null) {
        break missingId;
      }

      missingId = "commitTv";
      TextView commitTv = rootView.findViewById(R.id.commit_tv);
      if (commitTv == null) {
        break missingId;
      }

      missingId = "defaltCb";
      CheckBox defaltCb = rootView.findViewById(R.id.defalt_cb);
      if (defaltCb == null) {
        break missingId;
      }

      missingId = "defaltTv";
      TextView defaltTv = rootView.findViewById(R.id.defalt_tv);
      if (defaltTv == null) {
        break missingId;
      }

      missingId = "deleteTv";
      TextView deleteTv = rootView.findViewById(R.id.delete_tv);
      if (deleteTv == null) {
        break missingId;
      }

      missingId = "nameEt";
      EditText nameEt = rootView.findViewById(R.id.name_et);
      if (nameEt == null) {
        break missingId;
      }

      missingId = "nameLl";
      LinearLayout nameLl = rootView.findViewById(R.id.name_ll);
      if (nameLl == null) {
        break missingId;
      }

      missingId = "nameTv";
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      missingId = "phoneEt";
      EditText phoneEt = rootView.findViewById(R.id.phone_et);
      if (phoneEt == null) {
        break missingId;
      }

      missingId = "phoneLl";
      LinearLayout phoneLl = rootView.findViewById(R.id.phone_ll);
      if (phoneLl == null) {
        break missingId;
      }

      missingId = "phoneTv";
      TextView phoneTv = rootView.findViewById(R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      missingId = "positionDetailEt";
      EditText positionDetailEt = rootView.findViewById(R.id.positionDetail_et);
      if (positionDetailEt == null) {
        break missingId;
      }

      missingId = "positionDetailLl";
      LinearLayout positionDetailLl = rootView.findViewById(R.id.positionDetail_ll);
      if (positionDetailLl == null) {
        break missingId;
      }

      missingId = "positionDetailTv";
      TextView positionDetailTv = rootView.findViewById(R.id.positionDetail_tv);
      if (positionDetailTv == null) {
        break missingId;
      }

      missingId = "positionLl";
      LinearLayout positionLl = rootView.findViewById(R.id.position_ll);
      if (positionLl == null) {
        break missingId;
      }

      missingId = "positionTv";
      TextView positionTv = rootView.findViewById(R.id.position_tv);
      if (positionTv == null) {
        break missingId;
      }

      missingId = "toolbar";
      // This id is taken from the base library's R class rather than the app's.
      View toolbar = rootView.findViewById(com.obmetia.baseliabrary.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the view is found, so it never receives null from
      // here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new AddAddressBinding((LinearLayout) rootView, cartRightIv, commitTv, defaltCb,
          defaltTv, deleteTv, nameEt, nameLl, nameTv, phoneEt, phoneLl, phoneTv, positionDetailEt,
          positionDetailLl, positionDetailTv, positionLl, positionTv, binding_toolbar);
    }
    // Reached only by a break, since the block's last statement returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
