/*
 * Binds the ordercomfirm_address_layout layout, an address block with name, phone and address text
 * views, an add-address text, two containers and an arrow image, under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which looks up the seven children in a
 * fixed order. The first view not found stops the lookups and raises NullPointerException with its
 * name, so no partly bound object is returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderConfirmAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addAddressTv;

  @NonNull
  public final LinearLayout addressJumpLl;

  @NonNull
  public final RelativeLayout addressLl;

  @NonNull
  public final TextView addressNameTv;

  @NonNull
  public final TextView addressPhoneTv;

  @NonNull
  public final TextView addressTextTv;

  @NonNull
  public final ImageView cartRightIv;

  /**
   * Fields are assigned exactly as passed; the constructor checks nothing, so only bind confirms
   * the views exist.
   */
  public OrderConfirmAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddressTv, @NonNull LinearLayout addressJumpLl,
      @NonNull RelativeLayout addressLl, @NonNull TextView addressNameTv,
      @NonNull TextView addressPhoneTv, @NonNull TextView addressTextTv,
      @NonNull ImageView cartRightIv) {
    this.rootView = rootView;
    this.addAddressTv = addAddressTv;
    this.addressJumpLl = addressJumpLl;
    this.addressLl = addressLl;
    this.addressNameTv = addressNameTv;
    this.addressPhoneTv = addressPhoneTv;
    this.addressTextTv = addressTextTv;
    this.cartRightIv = cartRightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root itself; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.ordercomfirm_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmAddressBinding bind(@NonNull View rootView) {
    String missingId;
    // Before each lookup missingId is set to that view's name; a break leaves the block with that
    // name for the throw below.
    missingId: {
      missingId = "addAddressTv";
      TextView addAddressTv = (TextView) rootView.findViewById(R.id.add_address_tv);
      if (addAddressTv == null) {
        break missingId;
      }

      missingId = "addressJumpLl";
      LinearLayout addressJumpLl = (LinearLayout) rootView.findViewById(R.id.address_jump_ll);
      if (addressJumpLl == null) {
        break missingId;
      }

      missingId = "addressLl";
      // The cast throws ClassCastException if address_ll refers to a view that is not a
      // RelativeLayout.
      RelativeLayout addressLl = (RelativeLayout) rootView.findViewById(R.id.address_ll);
      if (addressLl == null) {
        break missingId;
      }

      missingId = "addressNameTv";
      TextView addressNameTv = (TextView) rootView.findViewById(R.id.address_name_tv);
      if (addressNameTv == null) {
        break missingId;
      }

      missingId = "addressPhoneTv";
      TextView addressPhoneTv = (TextView) rootView.findViewById(R.id.address_phone_tv);
      if (addressPhoneTv == null) {
        break missingId;
      }

      missingId = "addressTextTv";
      TextView addressTextTv = (TextView) rootView.findViewById(R.id.address_text_tv);
      if (addressTextTv == null) {
        break missingId;
      }

      missingId = "cartRightIv";
      // The cast throws ClassCastException unless cart_right_iv is an ImageView.
      ImageView cartRightIv = (ImageView) rootView.findViewById(R.id.cart_right_iv);
      if (cartRightIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new OrderConfirmAddressBinding((LinearLayout) rootView, addAddressTv, addressJumpLl,
          addressLl, addressNameTv, addressPhoneTv, addressTextTv, cartRightIv);
    }
    // A layout lacking address_phone_tv, for example, gives "Missing required view with ID:
    // addressPhoneTv" once the earlier views are found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
