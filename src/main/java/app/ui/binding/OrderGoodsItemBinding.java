/*
 * Binds the order_goods_item layout, a RelativeLayout root holding one image, one nested
 * RelativeLayout and six text views. inflate creates the tree and passes its root to bind. bind
 * looks up all eight children in alphabetical field order and calls the constructor only when
 * every one is present. Otherwise it throws NullPointerException for the first gap.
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
 * View binding for the order_goods_item layout.
 */
public final class OrderGoodsItemBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView addGoodsNumberTv;

    @NonNull
    public final TextView cartGoodsCompanyTv;

    @NonNull
    public final ImageView cartGoodsIconIv;

    @NonNull
    public final TextView cartGoodsPriceTv;

    /**
     * A nested RelativeLayout distinct from the root, found by the id cart_goods_rl.
     */
    @NonNull
    public final RelativeLayout cartGoodsRl;

    @NonNull
    public final TextView cartGoodsSelectTagTv;

    @NonNull
    public final TextView cartGoodsTitleTv;

    @NonNull
    public final TextView outsidePriceTv;

    /**
     * Stores the nine references as given. bind passes them in this parameter order once each
     * lookup has returned non-null.
     */
    public OrderGoodsItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addGoodsNumberTv, @NonNull TextView cartGoodsCompanyTv,
            @NonNull ImageView cartGoodsIconIv, @NonNull TextView cartGoodsPriceTv,
            @NonNull RelativeLayout cartGoodsRl, @NonNull TextView cartGoodsSelectTagTv,
            @NonNull TextView cartGoodsTitleTv, @NonNull TextView outsidePriceTv) {
        this.rootView = rootView;
        this.addGoodsNumberTv = addGoodsNumberTv;
        this.cartGoodsCompanyTv = cartGoodsCompanyTv;
        this.cartGoodsIconIv = cartGoodsIconIv;
        this.cartGoodsPriceTv = cartGoodsPriceTv;
        this.cartGoodsRl = cartGoodsRl;
        this.cartGoodsSelectTagTv = cartGoodsSelectTagTv;
        this.cartGoodsTitleTv = cartGoodsTitleTv;
        this.outsidePriceTv = outsidePriceTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for layout parameters here. A true attachToParent adds the
        // root afterwards and requires the parent to be non-null.
        View root = inflater.inflate(R.layout.order_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderGoodsItemBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing one can be reported.
        String missingId;
        missingId: {
            // The first check of eight. When several ids are absent, the exception names only the
            // earliest in this alphabetical order, starting with addGoodsNumberTv.
            missingId = "addGoodsNumberTv";
            TextView addGoodsNumberTv = rootView.findViewById(R.id.add_goods_number_tv);
            if (addGoodsNumberTv == null) {
                break missingId;
            }

            missingId = "cartGoodsCompanyTv";
            TextView cartGoodsCompanyTv = rootView.findViewById(R.id.cart_goods_company_tv);
            if (cartGoodsCompanyTv == null) {
                break missingId;
            }

            missingId = "cartGoodsIconIv";
            ImageView cartGoodsIconIv = rootView.findViewById(R.id.cart_goods_icon_iv);
            if (cartGoodsIconIv == null) {
                break missingId;
            }

            missingId = "cartGoodsPriceTv";
            TextView cartGoodsPriceTv = rootView.findViewById(R.id.cart_goods_price_tv);
            if (cartGoodsPriceTv == null) {
                break missingId;
            }

            missingId = "cartGoodsRl";
            RelativeLayout cartGoodsRl = rootView.findViewById(R.id.cart_goods_rl);
            if (cartGoodsRl == null) {
                break missingId;
            }

            missingId = "cartGoodsSelectTagTv";
            // The inferred type makes a non-TextView under this id fail with ClassCastException
            // rather than with the missing-view message.
            TextView cartGoodsSelectTagTv = rootView.findViewById(R.id.cart_goods_selectTag_tv);
            if (cartGoodsSelectTagTv == null) {
                break missingId;
            }

            missingId = "cartGoodsTitleTv";
            TextView cartGoodsTitleTv = rootView.findViewById(R.id.cart_goods_title_tv);
            if (cartGoodsTitleTv == null) {
                break missingId;
            }

            missingId = "outsidePriceTv";
            // The last lookup. Reaching the constructor below means all eight ids resolved to
            // views.
            TextView outsidePriceTv = rootView.findViewById(R.id.outside_price_tv);
            if (outsidePriceTv == null) {
                break missingId;
            }

            // The root cast happens after every lookup, so a wrong root type is reported as
            // ClassCastException only when all children exist.
            return new OrderGoodsItemBinding((RelativeLayout) rootView, addGoodsNumberTv,
                    cartGoodsCompanyTv, cartGoodsIconIv, cartGoodsPriceTv, cartGoodsRl,
                    cartGoodsSelectTagTv, cartGoodsTitleTv, outsidePriceTv);
        }
        // Reached solely through a break. For example, an absent cart_goods_price_tv after the
        // earlier three views were found gives "Missing required view with ID: cartGoodsPriceTv".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
