/*
 * Binds each shipping-address record into a list row: name, phone, and one address line built from
 * province, city, district and street, with a colored prefix when the record is the default
 * address. The constructor registers the adapter as its own span-size lookup, and that lookup
 * returns the same span for every item. The onDestroy hook does nothing.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.AddressBean;

import app.base.core.adapter.BaseViewHolder;

/**
 * 收货地址
 **/
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder>
        implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
        //网格布局---行数固定
        setSpanSizeLookup(this);

    }


    @Override
    public void convert(BaseViewHolder helper, AddressBean bean, int position) {

        ((TextView) helper.getView(R.id.address_name_tv)).setText(bean.getName());

        ((TextView) helper.getView(R.id.address_phone_tv)).setText(bean.getMobile());

        // The parts are joined with the space string resource, so province A, city B, district C
        // and street D give A, space, B, space, C, space, D.
        String address = bean.getProvince() + mContext.getString(R.string.space) + bean.getCity() +
                mContext.getString(R.string.space) + bean.getDistrict() + mContext.getString(R.string.space) +
                bean.getAddress();

        // Only the value 1 marks the default address; any other value shows the plain address
        // line.
        if (bean.getDefaultX() == 1) {
            //是默认地址
            SpannableString spannableString = new SpannableString(mContext.getString(R.string.address_defalt_left) + address);
            // The span runs from index 0 up to the prefix length, so only the prefix is colored; a
            // 4-character prefix colors characters 0 to 3 and the address after it keeps the
            // view's own color.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_75AF6C)),
                    0, mContext.getString(R.string.address_defalt_left).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) helper.getView(R.id.address_text_tv)).setText(spannableString);

        } else {
            ((TextView) helper.getView(R.id.address_text_tv)).setText(address);

        }

        // Registers the right-side icon as a child click target, so taps on it reach the host's
        // item child click listener.
        helper.addOnClickListener(R.id.cart_right_iv);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }

    /**
     * 水平或者垂直模式,spanSize 对整体的均分个数
     * 在流式布局中,判断spanSize == LayoutManager.getSize()
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType) {
        // Every item asks for 4 spans whatever its view type.
        return 4;
    }

}
