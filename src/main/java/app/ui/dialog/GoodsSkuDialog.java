/*
 * Shows a bottom-anchored sheet where the user picks one tag in each product parameter group, sets
 * a quantity and confirms. bindGoods fills the image, prices and quantity, and builds one title
 * and one tag row for each entry in skuFormats. Each tag tap goes to TagClick, which records the
 * value in selectedTags under its group index and refreshes the checked label. Once every group
 * has a value, TagClick joins the values into selectedValues and reports them through
 * onSkuSelected, and the caller can answer with updatePrice. The confirm button checks the
 * selection again, showing a hint for the first unpicked group, before calling onAddToCart, and
 * cancelling calls onSkuSelectedReset. bindGoods has to run before the buttons are used, because
 * onClick reads goods.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.SkuPriceBean;
import com.obmetia.shophuangjinyu.ui.ParaLabelLayoutView;
import com.bumptech.glide.Glide;

import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 选筛商品参数Dialog
 */
public class GoodsSkuDialog extends Dialog implements View.OnClickListener, ParaLabelLayoutView.OnTagClickListener {
    /**
     * Receives the reset, selection and add-to-cart callbacks; it is set through
     * setOnButtonClickListener.
     */
    public GoodsSkuListener buttonClickListener;
    public final ImageView iconView;
    public LinearLayout paraLayout;
    public Context context;
    /**
     * Current purchase count, shown in two views by setQuantity; the reduce button never takes it
     * below minQuantity.
     */
    public int quantity;
    public int minQuantity;
    public TextView checkedView;
    public TextView numberView;
    public TextView addButton;
    public TextView numberHintView;
    public final TextView priceLeftView;
    public TextView priceView;
    public TextView numberShowView;
    /**
     * Chosen values joined in group order, rebuilt only when all groups have a value; bindGoods
     * clears it.
     */
    public StringBuffer selectedValues;
    public StringBuffer checkedText;
    /**
     * Maps a group index (the position passed back by ParaLabelLayoutView) to the chosen tag text;
     * a later tap in the same group overwrites the earlier value.
     */
    public HashMap<Integer, String> selectedTags;
    public GoodsListBean.GoodsBean goods;
    /**
     * Parameter groups of the bound goods; its size is the number of tags that must be chosen.
     */
    public List<GoodsListBean.GoodsBean.SkusFormatBean> skuFormats;
    /**
     * Decides which of the two prices goes in the main price view for goods that are not of type
     * 2.
     */
    public boolean vipFlag;


    /**
     * Views are looked up here in the constructor rather than in onCreate, so every view field is
     * ready before the first bindGoods call.
     */
    public GoodsSkuDialog(Context context) {
        super(context, com.obmetia.baseliabrary.R.style.myDialog);
        this.context = context;
        selectedValues = new StringBuffer();
        checkedText = new StringBuffer();
        selectedTags = new HashMap<>();
        minQuantity = 1;
        setContentView(R.layout.goodsdetail_add_select);
        Window window = getWindow();
        // Full width and wrap-content height, pinned to the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        iconView = findViewById(R.id.add_goods_icon_iv);
        findViewById(R.id.add_goods_close_iv).setOnClickListener(this);
        findViewById(R.id.add_goods_numberReduce_iv).setOnClickListener(this);
        findViewById(R.id.add_goods_numberAdd_iv).setOnClickListener(this);
        findViewById(R.id.add_goods_add_tv).setOnClickListener(this);
        priceView = findViewById(R.id.add_goods_price_tv);
        priceLeftView = findViewById(R.id.price_left_tv);
        numberHintView = findViewById(R.id.numberHint_tv);
        addButton = findViewById(R.id.add_goods_add_tv);
        checkedView = findViewById(R.id.add_goods_checked_tv);
        numberView = findViewById(R.id.add_goods_number_tv);
        numberShowView = findViewById(R.id.add_goods_numberShow_tv);
        paraLayout = findViewById(R.id.add_goods_para_ll);
        // Cancelling by touching outside, pressing back or tapping the close icon (which calls
        // cancel) all come through here and report a reset.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                buttonClickListener.onSkuSelectedReset();
            }
        });
    }


    /**
     * Reads keys 0 up to size-1 in order, so the result follows group order, not tap order. For
     * example, {1:"XL", 0:"Red"} gives "Red", then the comma_english separator, then "XL".
     */
    private void rebuildSelectedValues() {
        selectedValues.delete(0, selectedValues.length());
        for (int i = 0; i < selectedTags.size(); i++) {
            if (i != 0) {
                selectedValues.append(context.getString(com.obmetia.baseliabrary.R.string.comma_english));
            }
            selectedValues.append(selectedTags.get(i));
        }
    }


    /**
     * Sends nothing while selectedValues is empty; priceView is handed over so the listener can
     * act on the price display.
     */
    private void submitSelection() {
        if (StringUtils2.isEmpty(selectedValues.toString())){
            return;
        }
        if (buttonClickListener != null) {
            buttonClickListener.onSkuSelected(goods.getId(), selectedValues.toString(), priceView);
        }
    }


    //更新选中的商品，显示在已选择商品旁
    private void refreshCheckedText() {
        // The buffer is cleared and then starts with the checked_left prefix; each chosen value is
        // wrapped in the tag_legt and tag_right strings, in the map's key iteration order.
        checkedText.delete(0, checkedText.length());
        checkedText.append(context.getString(R.string.checked_left));

        for (Integer index : selectedTags.keySet()) {
            String left = context.getString(R.string.tag_legt);
            String right = context.getString(R.string.tag_right);
            String checkedItem = left + selectedTags.get(index) + right;
            checkedText.append(checkedItem);
        }
        checkedView.setText(checkedText.toString());
    }

    //selections map 中没有参数，或者参数对应的tag文字为空字符串,则返回false
    private boolean checkSelection(boolean showHint) {
        // With no groups the selection counts as complete. Otherwise the loop returns false at the
        // first group with no value or an empty value, and true on reaching the last group.
        // Example: with two groups and {1:"XL"}, i=0 is empty, so the hint shows group 0's name
        // and the method returns false.
        if (skuFormats == null || skuFormats.size() == 0) {
            //没有参数的时候，认为参数检查通过
            return true;
        } else {
            for (int i = 0; i < skuFormats.size(); i++) {
                String tagName = selectedTags.get(i);
                //如果参数没有选择，按需提示
                if (StringUtils2.isEmpty(tagName)) {
                    if (showHint) {
                        MyApplication.showToast(context.getString(R.string.hint_selectpara)
                                + skuFormats.get(i).getName(), 0, 0);
                    }
                    return false;
                } else {
                    //检测到最后一个参数
                    if (i == skuFormats.size() - 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void TagClick(String value, int position) {
        selectedTags.put(position, value);
        refreshCheckedText();
        //检测参数列表是否已经全部选中
        if (checkSelection(false)) {
            rebuildSelectedValues();
            submitSelection();
        }
    }


    public GoodsSkuDialog.GoodsSkuListener getOnButtonClickListener() {
        return buttonClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the id of the clicked view.
        switch (v.getId()) {
            case R.id.add_goods_numberReduce_iv:
                // For goods of type 2, quantity changes are refused with the vip_buy_hint toast,
                // so the quantity stays at the 1 set by bindGoods.
                if (goods.getGoods_type() == 2) {
                    MyApplication.showToast(context.getString(R.string.vip_buy_hint), 0, 0);
                    return;
                }
                // Example: when quantity is 1 and minQuantity is 1, nothing changes.
                if (this.quantity > minQuantity) {
                    setQuantity(this.quantity - 1);
                }
                break;
            case R.id.add_goods_numberAdd_iv:
                if (goods.getGoods_type() == 2) {
                    MyApplication.showToast(context.getString(R.string.vip_buy_hint), 0, 0);
                    return;
                }
                // This code sets no upper limit on the quantity.
                setQuantity(this.quantity + 1);
                break;
            case R.id.add_goods_close_iv:
                cancel();
                break;
            case R.id.add_goods_add_tv:
                //防止双击
                if (ClickUtils.isDoubleClick()) {
                    return;
                }
                //检测是否已经全部选中
                if (checkSelection(true)) {
                    // selectedValues is only refreshed by TagClick, so for goods with no parameter
                    // groups it is the empty string that bindGoods left.
                    buttonClickListener.onAddToCart(addButton.getText().toString(), selectedValues.toString(), quantity);
                }
                break;
            default:
                break;
        }
    }


    //首次设置数量后为true
    public boolean quantityInitialized = false;

    public void setOnButtonClickListener(GoodsSkuDialog.GoodsSkuListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public GoodsListBean.GoodsBean getGoods() {
        return goods;
    }

    /**
     * Stores the value and shows it in numberView after the number_left prefix and in
     * numberShowView after the nothing string.
     */
    private void setQuantity(int value) {
        if (!quantityInitialized) {
            quantityInitialized = true;
            quantity = value;
            //显示数量
            numberView.setText(context.getString(R.string.number_left) + value);
            numberShowView.setText(context.getString(com.obmetia.baseliabrary.R.string.nothing) + value);
        } else {
            quantity = value;
            //显示数量
            numberView.setText(context.getString(R.string.number_left) + value);
            numberShowView.setText(context.getString(com.obmetia.baseliabrary.R.string.nothing) + value);
        }
    }

    /**
     * A group whose child list is null gets neither a title nor a tag row. The index passed to
     * addTags comes back as the position in TagClick.
     */
    private void addParaGroup(List<GoodsListBean.GoodsBean.SkusFormatBean.ChildBean> children, String name, int index) {
        if (children == null) return;
        addSectionTitle(name);
        ParaLabelLayoutView paraView = new ParaLabelLayoutView(context);
        paraView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        paraView.addTags(children, index);
        paraView.setOnTagClickListener(this);
        paraLayout.addView(paraView);
    }

    /**
     * A single-line title, cut with an ellipsis at the end, with text size 28 in mm units and a
     * top margin of 48 mm converted to pixels by AutoSizeUtils.
     */
    private void addSectionTitle(String title) {
        TextView view = new TextView(context);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_MM, 28);
        view.setText(StringUtils.nullToEmpty(title));
        view.setPadding(0, 0, 0, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AutoSizeUtils.mm2px(context, 48), 0, 0);
        view.setLayoutParams(params);
        view.setTextColor(context.getResources().getColor(R.color.baseBlack));
        paraLayout.addView(view);
    }


    //初始化参数列表
    public void bindGoods(String buttonName, GoodsDetailBean goodsDetailBean, boolean vipFlag) {
        this.vipFlag = vipFlag;
        numberHintView.setVisibility(View.GONE);
        selectedTags.clear();
        selectedValues.delete(0, selectedValues.length());
        goods = goodsDetailBean.getGoods();
        // For goods of type 2 the main price view is made visible before the price is filled in.
        if (goods.getGoods_type() == 2) {
            priceView.setVisibility(View.VISIBLE);
        }
        //设置主图
        Glide.with(context).load(goods.getMain_img()).into(iconView);
        //设置价格
        if (goods.getGoods_type() == 2) {
            String vipPrice = StringUtils.nullToEmpty(SpUtils.getString(context, "user", "vip_price"));
            priceView.setText(vipPrice);
            priceLeftView.setText(context.getString(R.string.market_left) + StringUtils.nullToEmpty(goods.getMarket_price()));
        } else if (this.vipFlag) {//会员
            priceView.setText(StringUtils.nullToEmpty(goods.getPrice()));
            priceLeftView.setText(context.getString(R.string.market_left) + StringUtils.nullToEmpty(goods.getMarket_price()));
        } else {//非会员
            priceView.setText(StringUtils.nullToEmpty(goods.getMarket_price()));
            priceLeftView.setText(context.getString(R.string.vip_left) + StringUtils.nullToEmpty(goods.getPrice()));
        }

        //设置商品数量
        setQuantity(1);
        //设置按钮名称
        addButton.setText(buttonName);

        //设置参数内容
        skuFormats = goods.getSkus_format();
        // Clearing first stops a second bindGoods from stacking new rows under the old ones.
        paraLayout.removeAllViews();//清空参数列表
        // Each group i adds its title and tag row, and i becomes the key its tap is stored under.
        for (int i = 0; i < skuFormats.size(); i++) {
            GoodsListBean.GoodsBean.SkusFormatBean skusFormatBean = skuFormats.get(i);
            List<GoodsListBean.GoodsBean.SkusFormatBean.ChildBean> children = skusFormatBean.getChild();
            addParaGroup(children, skusFormatBean.getName(), i);
        }


    }

    //更新Sku价格
    public void updatePrice(SkuPriceBean skuPriceBean) {
        // Returns early when called before bindGoods has set goods.
        if (goods == null || priceLeftView == null) {
            return;
        }
        SkuPriceBean.SkuBean sku = skuPriceBean.getSku();
        // Same three-way price rule as bindGoods, but it takes its prices from the selected SKU
        // instead of the goods.
        if (goods.getGoods_type() == 2) {
            String vipPrice = StringUtils.nullToEmpty(SpUtils.getString(context, "user", "vip_price"));
            priceView.setText(vipPrice);
            priceLeftView.setText(context.getString(R.string.market_left) + StringUtils.nullToEmpty(sku.getMarket_price()));
        } else if (vipFlag) {//会员
            priceView.setText(StringUtils.nullToEmpty(sku.getPrice()));
            priceLeftView.setText(context.getString(R.string.market_left) + StringUtils.nullToEmpty(sku.getMarket_price()));
        } else {//非会员
            priceView.setText(StringUtils.nullToEmpty(sku.getMarket_price()));
            priceLeftView.setText(context.getString(R.string.vip_left) + StringUtils.nullToEmpty(sku.getPrice()));
        }
    }


    /**
     * Callbacks for the dialog's events: onSkuSelected receives the goods id and the joined values
     * once all groups are chosen, and onAddToCart receives the button text, the values and the
     * quantity.
     */
    public interface GoodsSkuListener {
        void onSkuSelectedReset();

        void onSkuSelected(int goodsId, String selectedValues, TextView priceView);

        void onAddToCart(String buttonText, String skuValues, int quantity);
    }
}
