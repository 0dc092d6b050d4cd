/*
 * Lists cash-flow records. Each row shows the sign string followed by the amount, a type label and
 * a creation time. The amount is black when sign is 1 and red for any other value, and the divider
 * under the last row is hidden.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.CashflowBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class IncomeRvAdapter extends BaseQuickAdapter<CashflowBean.CashFlowListBean, BaseViewHolder>implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public IncomeRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, CashflowBean.CashFlowListBean item, int position) {
        // Both branches write the same text and only the color differs; for example, sign 1 gives
        // black text, while sign 0 or 2 gives red.
        if (1 == item.getSign()){
            helper.setText(R.id.money_tv, item.getSign_str()+item.getMoney());
            helper.setTextColor(R.id.money_tv,mContext.getResources().getColor(R.color.baseBlack));
        }else {
            helper.setText(R.id.money_tv, item.getSign_str()+item.getMoney());
            helper.setTextColor(R.id.money_tv,mContext.getResources().getColor(R.color.base_red));
        }
        helper.setText(R.id.title_tv, StringUtils.nullToEmpty(item.getType_str()));
        helper.setText(R.id.time_tv, StringUtils.nullToEmpty(item.getCreate_time()));


        // INVISIBLE keeps the divider's height, so the last row stays the same size as the others;
        // the else branch restores the divider on recycled holders.
        if (position == getData().size() - 1) {
            helper.getView(R.id.line_v).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.line_v).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
