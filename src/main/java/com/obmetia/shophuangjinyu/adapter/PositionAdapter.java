/*
 * Lists provinces grouped by the first character of their sort letters and serves as an Android
 * SectionIndexer. A section is that character's int code. convert uses getSectionForPosition and
 * getPositionForSection together so the letter header shows only on the first row of each group.
 * selectedPosition marks one highlighted row, with -1 meaning none.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.obmetia.baseliabrary.bean.ProvinceSortBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;

import app.base.core.adapter.BaseViewHolder;

/**
 * 省adapter
 */
public class PositionAdapter extends BaseQuickAdapter<ProvinceSortBean, BaseViewHolder> implements SectionIndexer, LifecycleObserver {
    public int selectedPosition = -1;

    public PositionAdapter( int layout) {
        super(layout);

    }


    /**
     * 获取列表中第一次出现该section的位置
     * section为字母  相同字母可能有很多
     */
    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top: the first row whose upper-cased first sort letter equals the
        // section wins. The scan returns -1 when none matches or the list is empty.
        for (int i = 0; i < getDataSize(); i++) {
            String sortStr = getData().get(i).getSortLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 返回该position的首字母的int值
     */
    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first character, not upper-cased, as its int code; an empty sort string
        // makes charAt throw.
        return getData().get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Rebinds every row so the old and new selection both recolour.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return getData().size();
    }


    @Override
    public void convert(BaseViewHolder helper, ProvinceSortBean item, int position) {
        //控件
        TextView nameTv = helper.getView(R.id.tv_user_item_name);
        TextView catalogTv = helper.getView(R.id.catalog);
        View lineV = helper.getView(R.id.line_v);
        LinearLayout titleLl = helper.getView(R.id.title_ll);
        RelativeLayout topRl = helper.getView(R.id.top_rl);

        if (selectedPosition == position) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.baseColor));
        } else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            lineV.setVisibility(View.GONE);
            titleLl.setVisibility(View.VISIBLE);
            catalogTv.setText(item.getSortLetters());


        } else {
            lineV.setVisibility(View.VISIBLE);
            titleLl.setVisibility(View.GONE);
        }
        catalogTv.setText(item.getSortLetters());
        nameTv.setText(item.getName());

    }

    /**
     * 获取字符串的大写首字母，不是英文字母时返回#
     */
    public String getSortLetter(String str) {
        // Example: "  beijing" gives "B", and a string starting with a Chinese character gives
        // "#". A string that is empty after trimming makes substring throw.
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        sortStr = sortStr.matches("[A-Z]")
                ? sortStr
                : "#"; // 正则表达式，判断首字母是否是英文字母
        return sortStr;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
