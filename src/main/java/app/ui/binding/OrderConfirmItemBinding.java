/*
 * Binds one order confirmation row, rooted at a LinearLayout, to typed fields. These cover divider
 * images, shop and count sections, a remark label and editable remark field, and a nested binding
 * for the goods sub-layout. inflate builds the row and passes it to bind. bind checks eight
 * children in a fixed order, builds the nested goods binding from the included view, and
 * constructs the holder only when all are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderConfirmItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView bottomLineV;

    @NonNull
    public final LinearLayout cartCountLl;

    /**
     * A nested binding whose own fields expose the goods sub-layout's children.
     */
    @NonNull
    public final OrderGoodsItemBinding cartGoodsLayout;

    @NonNull
    public final LinearLayout cartShopLl;

    @NonNull
    public final TextView cartShopsTv;

    @NonNull
    public final EditText orderRemarkEt;

    @NonNull
    public final TextView orderRemarkTv;

    @NonNull
    public final ImageView topLineV;

    /**
     * Arguments are positional. Three LinearLayouts, two ImageViews and two TextViews share types,
     * so a misordered call still compiles.
     */
    public OrderConfirmItemBinding(@NonNull LinearLayout linearLayout,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2,
            @NonNull OrderGoodsItemBinding orderGoodsItemBinding, @NonNull LinearLayout linearLayout3,
            @NonNull TextView textView, @NonNull EditText editText, @NonNull TextView textView2,
            @NonNull ImageView imageView2) {
        this.rootView = linearLayout;
        this.bottomLineV = imageView;
        this.cartCountLl = linearLayout2;
        this.cartGoodsLayout = orderGoodsItemBinding;
        this.cartShopLl = linearLayout3;
        this.cartShopsTv = textView;
        this.orderRemarkEt = editText;
        this.orderRemarkTv = textView2;
        this.topLineV = imageView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so an adapter can pass its container for layout params without
        // the row being added automatically.
        View root = inflater.inflate(R.layout.ordercomfirm_item_layout, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderConfirmItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "bottomLineV";
            // Ids must match the layout's ids exactly, including mixed case such as bottomLine_v.
            ImageView bottomLineV = rootView.findViewById(R.id.bottomLine_v);
            if (bottomLineV == null) {
                break missingId;
            }

            missingId = "cartCountLl";
            LinearLayout cartCountLl = rootView.findViewById(R.id.cart_count_ll);
            if (cartCountLl == null) {
                break missingId;
            }

            // The name reported here is cartGoodsRl, the included view's id, not the field name
            // cartGoodsLayout.
            missingId = "cartGoodsRl";
            View cartGoodsRl = rootView.findViewById(R.id.cart_goods_rl);
            if (cartGoodsRl == null) {
                break missingId;
            }
            // Lookups inside the goods sub-layout are done by OrderGoodsItemBinding, which reports
            // its own missing views.
            OrderGoodsItemBinding cartGoodsLayout = OrderGoodsItemBinding.bind(cartGoodsRl);

            missingId = "cartShopLl";
            LinearLayout cartShopLl = rootView.findViewById(R.id.cart_shop_ll);
            if (cartShopLl == null) {
                break missingId;
            }

            missingId = "cartShopsTv";
            TextView cartShopsTv = rootView.findViewById(R.id.cart_shops_tv);
            if (cartShopsTv == null) {
                break missingId;
            }

            missingId = "orderRemarkEt";
            // The generic result is cast to EditText on assignment, so a plain TextView with this
            // id throws ClassCastException rather than being reported as missing.
            EditText orderRemarkEt = rootView.findViewById(R.id.order_remark_et);
            if (orderRemarkEt == null) {
                break missingId;
            }

            missingId = "orderRemarkTv";
            TextView orderRemarkTv = rootView.findViewById(R.id.order_remark_tv);
            if (orderRemarkTv == null) {
                break missingId;
            }

            missingId = "topLineV";
            ImageView topLineV = rootView.findViewById(R.id.topLine_v);
            if (topLineV == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast.
            return new OrderConfirmItemBinding((LinearLayout) rootView, bottomLineV, cartCountLl,
                    cartGoodsLayout, cartShopLl, cartShopsTv, orderRemarkEt, orderRemarkTv,
                    topLineV);
        }
        // For example, a row lacking only topLine_v passes the first seven checks and throws
        // "Missing required view with ID: topLineV".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
