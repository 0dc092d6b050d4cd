/*
 * Exposes the LinearLayout root of orderlist_item_layout and thirteen required views as final
 * typed fields, one of them a nested OrderGoodsItemBinding. The inflate overloads inflate the
 * layout and call bind, which resolves each view under the root in a fixed order. bind builds the
 * nested binding from the view with id cart_goods_rl, then passes everything to the constructor.
 * The first absent view stops binding with a NullPointerException whose message names it, so a
 * fully built object is never missing a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;

public final class OrderListItemBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView button1Tv;

    @NonNull
    public final TextView button2Tv;

    @NonNull
    public final LinearLayout buttonLl;

    @NonNull
    public final LinearLayout cartCountLl;

    @NonNull
    public final TextView cartCountNumberTv;

    @NonNull
    public final TextView cartCountPriceTv;

    /**
     * Holds a binding for a nested layout rather than a view; its children are reached through its
     * own fields, and the view it wraps carries the id cart_goods_rl.
     */
    @NonNull
    public final OrderGoodsItemBinding cartGoods;

    @NonNull
    public final ImageView cartRightIv;

    @NonNull
    public final LinearLayout cartShopLl;

    /**
     * Declared as plain View, so any view class under R.id.line_v is accepted and this lookup
     * cannot fail with a ClassCastException.
     */
    @NonNull
    public final View lineV;

    @NonNull
    public final TextView orderCodeTv;

    @NonNull
    public final TextView orderTimeTv;

    @NonNull
    public final TextView statusTv;

    /**
     * Fourteen parameters, seven of them TextViews; bind passes them positionally, so reordering
     * same-typed parameters compiles but binds the wrong views.
     */
    public OrderListItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView button1Tv,
                                 @NonNull TextView button2Tv, @NonNull LinearLayout buttonLl,
                                 @NonNull LinearLayout cartCountLl,
                                 @NonNull TextView cartCountNumberTv,
                                 @NonNull TextView cartCountPriceTv,
                                 @NonNull OrderGoodsItemBinding cartGoods,
                                 @NonNull ImageView cartRightIv, @NonNull LinearLayout cartShopLl,
                                 @NonNull View lineV, @NonNull TextView orderCodeTv,
                                 @NonNull TextView orderTimeTv, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.button1Tv = button1Tv;
        this.button2Tv = button2Tv;
        this.buttonLl = buttonLl;
        this.cartCountLl = cartCountLl;
        this.cartCountNumberTv = cartCountNumberTv;
        this.cartCountPriceTv = cartCountPriceTv;
        this.cartGoods = cartGoods;
        this.cartRightIv = cartRightIv;
        this.cartShopLl = cartShopLl;
        this.lineV = lineV;
        this.orderCodeTv = orderCodeTv;
        this.orderTimeTv = orderTimeTv;
        this.statusTv = statusTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderListItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // orderlist_item_layout is inflated with attach false so the returned root is the row's
        // own LinearLayout; parent contributes layout params only.
        View root = inflater.inflate(R.layout.orderlist_item_layout, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderListItemBinding2 bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.button1_tv;
            TextView button1Tv = rootView.findViewById(id);
            if (button1Tv == null) {
                missingId = "button1Tv";
                break missingId;
            }

            id = R.id.button2_tv;
            TextView button2Tv = rootView.findViewById(id);
            if (button2Tv == null) {
                missingId = "button2Tv";
                break missingId;
            }

            id = R.id.button_ll;
            LinearLayout buttonLl = rootView.findViewById(id);
            if (buttonLl == null) {
                missingId = "buttonLl";
                break missingId;
            }

            // cart_count_ll, cart_count_number_tv, cart_count_price_tv, cart_right_iv and
            // cart_shop_ll are ids also used by BuycartItemLayoutBinding. Lookups are limited to
            // this row's subtree, so the two layouts don't interfere.
            id = R.id.cart_count_ll;
            LinearLayout cartCountLl = rootView.findViewById(id);
            if (cartCountLl == null) {
                missingId = "cartCountLl";
                break missingId;
            }

            id = R.id.cart_count_number_tv;
            TextView cartCountNumberTv = rootView.findViewById(id);
            if (cartCountNumberTv == null) {
                missingId = "cartCountNumberTv";
                break missingId;
            }

            id = R.id.cart_count_price_tv;
            TextView cartCountPriceTv = rootView.findViewById(id);
            if (cartCountPriceTv == null) {
                missingId = "cartCountPriceTv";
                break missingId;
            }

            id = R.id.cart_goods_rl;
            View cartGoods = rootView.findViewById(id);
            if (cartGoods == null) {
                // The message uses cartGoodsRl, not the field name cartGoods, so a log line for
                // this failure reads Missing required view with ID: cartGoodsRl.
                missingId = "cartGoodsRl";
                break missingId;
            }
            // The nested binding is created as soon as its view is found, before cartRightIv and
            // the later views are checked; if a later lookup fails, this binding is discarded.
            OrderGoodsItemBinding binding = OrderGoodsItemBinding.bind(cartGoods);

            id = R.id.cart_right_iv;
            ImageView cartRightIv = rootView.findViewById(id);
            if (cartRightIv == null) {
                missingId = "cartRightIv";
                break missingId;
            }

            id = R.id.cart_shop_ll;
            LinearLayout cartShopLl = rootView.findViewById(id);
            if (cartShopLl == null) {
                missingId = "cartShopLl";
                break missingId;
            }

            id = R.id.line_v;
            View lineV = rootView.findViewById(id);
            if (lineV == null) {
                missingId = "lineV";
                break missingId;
            }

            id = R.id.orderCode_tv;
            TextView orderCodeTv = rootView.findViewById(id);
            if (orderCodeTv == null) {
                missingId = "orderCodeTv";
                break missingId;
            }

            id = R.id.orderTime_tv;
            TextView orderTimeTv = rootView.findViewById(id);
            if (orderTimeTv == null) {
                missingId = "orderTimeTv";
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(id);
            if (statusTv == null) {
                missingId = "statusTv";
                break missingId;
            }

            // Argument order matches the constructor; binding is the nested OrderGoodsItemBinding,
            // and the root cast requires the layout's top view to be a LinearLayout.
            return new OrderListItemBinding2((LinearLayout) rootView, button1Tv, button2Tv,
                    buttonLl, cartCountLl, cartCountNumberTv, cartCountPriceTv, binding,
                    cartRightIv, cartShopLl, lineV, orderCodeTv, orderTimeTv, statusTv);
        }
        // Only a break reaches here, so missingId always holds the name of the first absent view
        // in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
