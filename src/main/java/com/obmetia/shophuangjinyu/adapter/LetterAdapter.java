/*
 * Lists letter strings, one per row, writing each one into letter_tv with null shown as empty
 * text. A selected index can be set from outside, and setting it redraws the whole list.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class LetterAdapter extends BaseQuickAdapter<String, BaseViewHolder>  implements LifecycleObserver {

    /**
     * Starts at -1, which no row index can equal, until setSelectedPosition is called.
     */
    public int selectedPosition = -1;


    public LetterAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * notifyDataSetChanged rebinds every row, not only the old and new selections.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item, int position) {


        TextView letterTv = helper.getView(R.id.letter_tv);
        letterTv.setText(StringUtils.nullToEmpty(item));



    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
