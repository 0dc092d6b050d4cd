/*
 * Binds an order-detail address section, rooted at a FrameLayout, to eleven typed child fields.
 * These cover an add-address prompt, the address block with name, phone and text, a logistics
 * block with text, time and icon, and an outer container. inflate creates the tree and passes it
 * to bind. bind resolves every child in a fixed order and constructs the holder only when all
 * eleven exist; otherwise it throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderDetailAddressBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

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
    public final LinearLayout logisticsLl;

    @NonNull
    public final ImageView logisticsRightIv;

    @NonNull
    public final TextView logisticsTextTv;

    @NonNull
    public final TextView logisticsTimeTv;

    @NonNull
    public final LinearLayout totolLl;

    /**
     * Twelve positional arguments, six of them TextViews. Order must follow the field list,
     * because a swap among same-typed views compiles without error.
     */
    public OrderDetailAddressBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView,
            @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView,
            @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull LinearLayout linearLayout3) {
        this.rootView = frameLayout;
        this.addAddressTv = textView;
        this.addressJumpLl = linearLayout;
        this.addressLl = relativeLayout;
        this.addressNameTv = textView2;
        this.addressPhoneTv = textView3;
        this.addressTextTv = textView4;
        this.logisticsLl = linearLayout2;
        this.logisticsRightIv = imageView;
        this.logisticsTextTv = textView5;
        this.logisticsTimeTv = textView6;
        this.totolLl = linearLayout3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The root type here is FrameLayout, unlike the LinearLayout and RelativeLayout roots of
        // the other bindings.
        return rootView;
    }

    @NonNull
    public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false produce a detached root that the caller must place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the section's own root for bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.orderdetail_address_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailAddressBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            // Every one of the eleven views is required. A layout that omits a block, for example
            // the logistics views, cannot be bound and fails at the first absent id.
            missingId = "addAddressTv";
            TextView addAddressTv = rootView.findViewById(R.id.add_address_tv);
            if (addAddressTv == null) {
                break missingId;
            }

            missingId = "addressJumpLl";
            LinearLayout addressJumpLl = rootView.findViewById(R.id.address_jump_ll);
            if (addressJumpLl == null) {
                break missingId;
            }

            missingId = "addressLl";
            // findViewById searches only rootView's subtree, so the same address ids used by the
            // address list row do not interfere. If both sit under one root, the first match in
            // traversal is returned.
            RelativeLayout addressLl = rootView.findViewById(R.id.address_ll);
            if (addressLl == null) {
                break missingId;
            }

            missingId = "addressNameTv";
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

            missingId = "logisticsLl";
            LinearLayout logisticsLl = rootView.findViewById(R.id.logistics_ll);
            if (logisticsLl == null) {
                break missingId;
            }

            missingId = "logisticsRightIv";
            // Each assignment casts the generic result, so a view here that is not an ImageView
            // throws ClassCastException instead of breaking out.
            ImageView logisticsRightIv = rootView.findViewById(R.id.logistics_right_iv);
            if (logisticsRightIv == null) {
                break missingId;
            }

            missingId = "logisticsTextTv";
            TextView logisticsTextTv = rootView.findViewById(R.id.logistics_text_tv);
            if (logisticsTextTv == null) {
                break missingId;
            }

            missingId = "logisticsTimeTv";
            TextView logisticsTimeTv = rootView.findViewById(R.id.logistics_time_tv);
            if (logisticsTimeTv == null) {
                break missingId;
            }

            missingId = "totolLl";
            LinearLayout totolLl = rootView.findViewById(R.id.totol_ll);
            if (totolLl == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws.
            return new OrderDetailAddressBinding((FrameLayout) rootView, addAddressTv,
                    addressJumpLl, addressLl, addressNameTv, addressPhoneTv, addressTextTv,
                    logisticsLl, logisticsRightIv, logisticsTextTv, logisticsTimeTv, totolLl);
        }
        // For example, a section with every view except logistics_time_tv passes ten checks and
        // throws "Missing required view with ID: logisticsTimeTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
