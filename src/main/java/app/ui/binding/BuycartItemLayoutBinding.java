/*
 * Holds the LinearLayout root of buycart_item_layout and 21 required descendants as final, typed
 * fields, so callers reach the checkbox, image, text and layout children without repeated lookups.
 * The inflate overloads build the layout and delegate to bind. bind resolves every view under the
 * root in alphabetical order of field name and passes them positionally to the constructor. Each
 * call produces a fresh holder tied to one inflated root. A missing view aborts with a
 * NullPointerException naming the field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.ui.SlidingLayoutView;

public final class BuycartItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView addGoodsNumberAddIv;

    @NonNull
    public final ImageView addGoodsNumberReduceIv;

    @NonNull
    public final TextView addGoodsNumberShowTv;

    @NonNull
    public final TextView cartCountBuyTv;

    @NonNull
    public final LinearLayout cartCountLl;

    @NonNull
    public final TextView cartCountNumberTv;

    @NonNull
    public final TextView cartCountPriceTv;

    /**
     * There are two separate CheckBox fields, and bind tells them apart only by id, cart_goods_cb
     * versus cart_shop_cb. Swapping those ids in the layout swaps which checkbox each field refers
     * to.
     */
    @NonNull
    public final CheckBox cartGoodsCb;

    @NonNull
    public final ImageView cartGoodsIconIv;

    @NonNull
    public final TextView cartGoodsPriceTv;

    @NonNull
    public final TextView cartGoodsSelectTagTv;

    @NonNull
    public final TextView cartGoodsTitleTv;

    @NonNull
    public final ImageView cartRightIv;

    @NonNull
    public final CheckBox cartShopCb;

    @NonNull
    public final LinearLayout cartShopLl;

    @NonNull
    public final TextView cartShopsTv;

    /**
     * SlidingLayoutView is an app class; bind requires a view of that class under R.id.center_sl.
     */
    @NonNull
    public final SlidingLayoutView centerSl;

    /**
     * Declared and looked up as a TextView whatever the Iv ending suggests; if the layout puts an
     * ImageView under icon_cover_iv, bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView iconCoverIv;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final LinearLayout rightRowLl;

    @NonNull
    public final TextView tvDelete;

    /**
     * Takes 22 views in a fixed order that bind must follow. Ten parameters are TextViews and four
     * are ImageViews, so exchanging two same-typed arguments still compiles but binds the wrong
     * views. The constructor stores them without checks; the non-null guarantee comes from bind.
     */
    public BuycartItemLayoutBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView addGoodsNumberAddIv,
                                    @NonNull ImageView addGoodsNumberReduceIv,
                                    @NonNull TextView addGoodsNumberShowTv,
                                    @NonNull TextView cartCountBuyTv,
                                    @NonNull LinearLayout cartCountLl,
                                    @NonNull TextView cartCountNumberTv,
                                    @NonNull TextView cartCountPriceTv,
                                    @NonNull CheckBox cartGoodsCb,
                                    @NonNull ImageView cartGoodsIconIv,
                                    @NonNull TextView cartGoodsPriceTv,
                                    @NonNull TextView cartGoodsSelectTagTv,
                                    @NonNull TextView cartGoodsTitleTv,
                                    @NonNull ImageView cartRightIv, @NonNull CheckBox cartShopCb,
                                    @NonNull LinearLayout cartShopLl,
                                    @NonNull TextView cartShopsTv,
                                    @NonNull SlidingLayoutView centerSl,
                                    @NonNull TextView iconCoverIv,
                                    @NonNull RelativeLayout layoutContent,
                                    @NonNull LinearLayout rightRowLl, @NonNull TextView tvDelete) {
        this.rootView = rootView;
        this.addGoodsNumberAddIv = addGoodsNumberAddIv;
        this.addGoodsNumberReduceIv = addGoodsNumberReduceIv;
        this.addGoodsNumberShowTv = addGoodsNumberShowTv;
        this.cartCountBuyTv = cartCountBuyTv;
        this.cartCountLl = cartCountLl;
        this.cartCountNumberTv = cartCountNumberTv;
        this.cartCountPriceTv = cartCountPriceTv;
        this.cartGoodsCb = cartGoodsCb;
        this.cartGoodsIconIv = cartGoodsIconIv;
        this.cartGoodsPriceTv = cartGoodsPriceTv;
        this.cartGoodsSelectTagTv = cartGoodsSelectTagTv;
        this.cartGoodsTitleTv = cartGoodsTitleTv;
        this.cartRightIv = cartRightIv;
        this.cartShopCb = cartShopCb;
        this.cartShopLl = cartShopLl;
        this.cartShopsTv = cartShopsTv;
        this.centerSl = centerSl;
        this.iconCoverIv = iconCoverIv;
        this.layoutContent = layoutContent;
        this.rightRowLl = rightRowLl;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuycartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuycartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false but a real parent gives correct layout params while still
        // returning the row root; the manual addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.buycart_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuycartItemLayoutBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup and is not read after the block; only missingId
        // reaches the error.
        int id;
        String missingId;
        // Labelled block: each failed lookup sets missingId and breaks straight to the throw after
        // the block, skipping all later lookups and the constructor.
        missingId:
        {
            // Lookups run in alphabetical order of field name. For example, if both cart_shop_cb
            // and tv_delete are absent, the sequence reaches cartShopCb first and breaks there, so
            // the message reads Missing required view with ID: cartShopCb.
            id = R.id.add_goods_numberAdd_iv;
            // findViewById's result is cast to the assigned type, so a view of another class under
            // this id raises a ClassCastException rather than the missing-view error.
            ImageView addGoodsNumberAddIv = rootView.findViewById(id);
            if (addGoodsNumberAddIv == null) {
                missingId = "addGoodsNumberAddIv";
                break missingId;
            }

            id = R.id.add_goods_numberReduce_iv;
            ImageView addGoodsNumberReduceIv = rootView.findViewById(id);
            if (addGoodsNumberReduceIv == null) {
                missingId = "addGoodsNumberReduceIv";
                break missingId;
            }

            id = R.id.add_goods_numberShow_tv;
            TextView addGoodsNumberShowTv = rootView.findViewById(id);
            if (addGoodsNumberShowTv == null) {
                missingId = "addGoodsNumberShowTv";
                break missingId;
            }

            id = R.id.cart_count_buy_tv;
            TextView cartCountBuyTv = rootView.findViewById(id);
            if (cartCountBuyTv == null) {
                missingId = "cartCountBuyTv";
                break missingId;
            }

            id = R.id.cart_count_ll;
            LinearLayout cartCountLl = rootView.findViewById(id);
            if (cartCountLl == null) {
                missingId = "cartCountLl";
                break missingId;
            }

            id = R.id.cart_count_number_tv;
            // cart_count_number_tv and cart_count_price_tv are also read by OrderListItemBinding2;
            // each bind searches only below its own root, so the shared ids never cross rows.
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

            id = R.id.cart_goods_cb;
            CheckBox cartGoodsCb = rootView.findViewById(id);
            if (cartGoodsCb == null) {
                missingId = "cartGoodsCb";
                break missingId;
            }

            id = R.id.cart_goods_icon_iv;
            ImageView cartGoodsIconIv = rootView.findViewById(id);
            if (cartGoodsIconIv == null) {
                missingId = "cartGoodsIconIv";
                break missingId;
            }

            id = R.id.cart_goods_price_tv;
            TextView cartGoodsPriceTv = rootView.findViewById(id);
            if (cartGoodsPriceTv == null) {
                missingId = "cartGoodsPriceTv";
                break missingId;
            }

            id = R.id.cart_goods_selectTag_tv;
            TextView cartGoodsSelectTagTv = rootView.findViewById(id);
            if (cartGoodsSelectTagTv == null) {
                missingId = "cartGoodsSelectTagTv";
                break missingId;
            }

            id = R.id.cart_goods_title_tv;
            TextView cartGoodsTitleTv = rootView.findViewById(id);
            if (cartGoodsTitleTv == null) {
                missingId = "cartGoodsTitleTv";
                break missingId;
            }

            id = R.id.cart_right_iv;
            ImageView cartRightIv = rootView.findViewById(id);
            if (cartRightIv == null) {
                missingId = "cartRightIv";
                break missingId;
            }

            id = R.id.cart_shop_cb;
            CheckBox cartShopCb = rootView.findViewById(id);
            if (cartShopCb == null) {
                missingId = "cartShopCb";
                break missingId;
            }

            id = R.id.cart_shop_ll;
            LinearLayout cartShopLl = rootView.findViewById(id);
            if (cartShopLl == null) {
                missingId = "cartShopLl";
                break missingId;
            }

            id = R.id.cart_shops_tv;
            TextView cartShopsTv = rootView.findViewById(id);
            if (cartShopsTv == null) {
                missingId = "cartShopsTv";
                break missingId;
            }

            id = R.id.center_sl;
            // Searched from the root like the rest, so the SlidingLayoutView may sit at any depth;
            // if an id appears twice in the layout, only the first match found is bound.
            SlidingLayoutView centerSl = rootView.findViewById(id);
            if (centerSl == null) {
                missingId = "centerSl";
                break missingId;
            }

            id = R.id.icon_cover_iv;
            TextView iconCoverIv = rootView.findViewById(id);
            if (iconCoverIv == null) {
                missingId = "iconCoverIv";
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                missingId = "layoutContent";
                break missingId;
            }

            id = R.id.rightRow_ll;
            LinearLayout rightRowLl = rootView.findViewById(id);
            if (rightRowLl == null) {
                missingId = "rightRowLl";
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                missingId = "tvDelete";
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast needs the
            // layout's top view to be a LinearLayout.
            return new BuycartItemLayoutBinding((LinearLayout) rootView, addGoodsNumberAddIv,
                    addGoodsNumberReduceIv, addGoodsNumberShowTv, cartCountBuyTv, cartCountLl,
                    cartCountNumberTv, cartCountPriceTv, cartGoodsCb, cartGoodsIconIv,
                    cartGoodsPriceTv, cartGoodsSelectTagTv, cartGoodsTitleTv, cartRightIv,
                    cartShopCb, cartShopLl, cartShopsTv, centerSl, iconCoverIv, layoutContent,
                    rightRowLl, tvDelete);
        }
        // Reached only through a break, so missingId is always set here. The message ends with the
        // field name, not the XML id, e.g. cartGoodsSelectTagTv for cart_goods_selectTag_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
