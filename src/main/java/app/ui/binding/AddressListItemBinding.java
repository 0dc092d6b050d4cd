/*
 * Binds one address list row, rooted at a LinearLayout, to typed fields for its container, name,
 * phone, address text and trailing icon. inflate creates the row, optionally adds it to a parent,
 * and passes it to bind. bind resolves every child by id before constructing the holder, so a
 * returned instance always has all five children found.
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

public final class AddressListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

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
     * The constructor stores its arguments without checks; only bind verifies that each view
     * exists. Arguments are positional, and three of them are TextViews, so passing them in the
     * wrong order still compiles.
     */
    public AddressListItemBinding(@NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull ImageView imageView) {
        this.rootView = linearLayout;
        this.addressLl = relativeLayout;
        this.addressNameTv = textView;
        this.addressPhoneTv = textView2;
        this.addressTextTv = textView3;
        this.cartRightIv = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false; this lets a
        // list adapter pass its container without the row being added twice.
        View root = inflater.inflate(R.layout.addresslist_item_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressListItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            // The checks run in field order, so when several views are absent only the first is
            // reported. For example, with both address_name_tv and cart_right_iv missing, the
            // message names addressNameTv.
            missingId = "addressLl";
            RelativeLayout addressLl = rootView.findViewById(R.id.address_ll);
            if (addressLl == null) {
                break missingId;
            }

            missingId = "addressNameTv";
            // findViewById searches rootView and its descendants. Its generic return is cast on
            // assignment, so a view of another type carrying this id throws ClassCastException
            // rather than yielding null.
            TextView addressNameTv = rootView.findViewById(R.id.address_name_tv);
            if (addressNameTv == null) {
                break missingId;
            }

            missingId = "addressPhoneTv";
            TextView addressPhoneTv = rootView.findViewById(R.id.address_phone_tv);
            if (addressPhoneTv == null) {
                break missingId;
            }

            missingId = "addressTextTv";
            TextView addressTextTv = rootView.findViewById(R.id.address_text_tv);
            if (addressTextTv == null) {
                break missingId;
            }

            missingId = "cartRightIv";
            ImageView cartRightIv = rootView.findViewById(R.id.cart_right_iv);
            if (cartRightIv == null) {
                break missingId;
            }

            // The cast requires the row layout's root to be a LinearLayout.
            return new AddressListItemBinding((LinearLayout) rootView, addressLl, addressNameTv,
                    addressPhoneTv, addressTextTv, cartRightIv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
