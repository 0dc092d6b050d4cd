/*
 * Binds wallet history rows, each showing an activity name, an amount and a creation time as text,
 * with one span per row.
 */
package com.obmetia.shophuangjinyu.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.WalletListBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class WalletRvAdapter extends BaseQuickAdapter<WalletListBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public WalletRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, WalletListBean.ListBean item, int position) {
        // Each field goes through nullToEmpty, so a missing value binds as an empty string. The
        // amount is shown as given, with no formatting or sign added.
        helper.setText(R.id.title_tv, StringUtils.nullToEmpty(item.getAct_name()));
        helper.setText(R.id.money_tv, StringUtils.nullToEmpty(item.getMoney()));
        helper.setText(R.id.time_tv, StringUtils.nullToEmpty(item.getCreated_at()));
    }

    /**
     * Returns one span for each row.
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
