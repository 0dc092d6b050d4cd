/*
 * Lists cash-flow records, one row each, showing the type text, the sign text followed by the
 * amount, a counterpart line and the creation time. The sign value picks both the counterpart
 * prefix and the amount color. The bottom divider is hidden on the last row.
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
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;

import app.base.common.util.text.StringUtils;
import app.base.core.adapter.BaseViewHolder;

public class ConvertRvAdapter extends BaseQuickAdapter<TransfercashFlowBean.CashFlowListBean, BaseViewHolder> implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public ConvertRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, TransfercashFlowBean.CashFlowListBean item, int position) {
        int sign = item.getSign();

        holder.setText(R.id.title_tv, item.getType_str());
        // The amount text is sign_str placed before money, so a sign_str of "+" with money "10"
        // shows "+10".
        holder.setText(R.id.money_tv, item.getSign_str() + StringUtils.nullToEmpty(item.getMoney()));
        // Sign 0 is income with a baseBlack amount, and sign 1 is expense with a color_3FA95C
        // amount; any other sign leaves the cost text and color as they were.
        if (sign == 0) {//收入
            // The counterpart line is the income or expense prefix string followed by common_uid.
            holder.setText(R.id.cost_tv, mContext.getString(R.string.convert_left_add) + item.getCommon_uid());
            holder.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.baseBlack));
        } else if (sign == 1) {//支出
            holder.setText(R.id.cost_tv, mContext.getString(R.string.convert_left_reduce) + item.getCommon_uid());
            holder.setTextColor(R.id.money_tv, mContext.getResources().getColor(R.color.color_3FA95C));

        }
        holder.setText(R.id.time_tv, StringUtils.nullToEmpty(item.getCreate_time()));


        // INVISIBLE hides the last row's divider but keeps its space.
        if (position == getData().size() - 1) {
            holder.getView(R.id.line_v).setVisibility(View.INVISIBLE);

        } else {
            holder.getView(R.id.line_v).setVisibility(View.VISIBLE);
        }


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Hands creation straight to the base adapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getSpanSize(GridLayoutManager manager, int position) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }

}
