/*
 * Binds the mine_order_item layout, whose root is a RelativeLayout holding an image, a nested
 * RelativeLayout and two text views. The inflate overloads create the view tree and hand its root
 * to bind. bind looks up the four children in a fixed order and either builds the binding or
 * throws for the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

/**
 * View binding for the mine_order_item layout.
 */
public final class MineOrderItemBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the supplied view to that class. A layout with
     * another root type fails in bind.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView logoIv;

    /**
     * A nested container separate from the root. Both are RelativeLayouts, but this one is found
     * by the id mine_waitPay_rl.
     */
    @NonNull
    public final RelativeLayout mineWaitPayRl;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final TextView titleTv;

    public MineOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoIv,
            @NonNull RelativeLayout mineWaitPayRl, @NonNull TextView numberTv,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.logoIv = logoIv;
        this.mineWaitPayRl = mineWaitPayRl;
        this.numberTv = numberTv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineOrderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent contributes only layout parameters. The optional
        // attach below needs a non-null parent.
        View root = inflater.inflate(R.layout.mine_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineOrderItemBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            missingId = "logoIv";
            // Checks run in the order logo, container, number, title. Only the first missing one
            // is reported, even if later ones are also absent.
            ImageView logoIv = rootView.findViewById(R.id.logo_iv);
            if (logoIv == null) {
                break missingId;
            }

            missingId = "mineWaitPayRl";
            // The lookup result is cast to RelativeLayout through the inferred return type. A
            // different view class under this id throws ClassCastException.
            RelativeLayout mineWaitPayRl = rootView.findViewById(R.id.mine_waitPay_rl);
            if (mineWaitPayRl == null) {
                break missingId;
            }

            missingId = "numberTv";
            TextView numberTv = rootView.findViewById(R.id.number_tv);
            if (numberTv == null) {
                break missingId;
            }

            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The root cast runs only after all four children are found.
            return new MineOrderItemBinding((RelativeLayout) rootView, logoIv, mineWaitPayRl,
                    numberTv, titleTv);
        }
        // Only a break leads here. An absent number_tv with the earlier views present yields
        // "Missing required view with ID: numberTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
