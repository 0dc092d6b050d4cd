/*
 * Binds withdrawal records, picking the title, the amount styling and a fee or reason line by
 * status. It also hides the divider under the last row.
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
import com.obmetia.shophuangjinyu.bean.BalanceBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class WithdrawRvAdapter extends BaseQuickAdapter<BalanceBean.RecordBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public WithdrawRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, BalanceBean.RecordBean item, int position) {
        // Status 0 shows the amount in black with the fee. Status 1 prefixes the reduce string and
        // uses green. Status 2 uses red and shows the note after the failure label instead of the
        // fee. Any other status leaves the title, amount and cost views as the recycled row had
        // them.
        if (item.getStatus() == 0) {
            helper.setText(R.id.title_tv, mContext.getString(R.string.withdraw_status1));
            helper.setText(R.id.money_tv, StringUtils.nullToEmpty(item.getMoney()));
            // The fee is appended by string concatenation, so unlike the amount it does not pass
            // through nullToEmpty.
            helper.setText(R.id.cost_tv, mContext.getString(R.string.cost_left) + item.getFee());
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.baseBlack));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.title_tv, mContext.getString(R.string.withdraw_status2));
            helper.setText(R.id.money_tv, mContext.getString(R.string.reduce) + StringUtils.nullToEmpty(item.getMoney()));
            helper.setText(R.id.cost_tv, mContext.getString(R.string.cost_left) + item.getFee());
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.color_3FA95C));
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.title_tv, mContext.getString(R.string.withdraw_status3));
            helper.setText(R.id.money_tv, StringUtils.nullToEmpty(item.getMoney()));
            helper.setText(R.id.cost_tv, mContext.getString(R.string.costFail_left) + item.getNote());
            helper.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.base_red));
        }
        helper.setText(R.id.time_tv, StringUtils.nullToEmpty(item.getCreate_time()));
        // Recycled views can come from the last row, so every other row must set the divider
        // visible again. INVISIBLE keeps the row's height unchanged.
        if (position == getData().size() - 1) {
            helper.getView(R.id.line_v).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.line_v).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
