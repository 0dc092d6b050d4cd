/*
 * Binds health-video entries into rows. Each row loads the item's cover picture into bg_iv and
 * writes its title into title_tv, with a null title shown as empty text. Taps on the cover and on
 * the play icon are both registered as child clicks, so the owning screen receives either one
 * together with the row's position.
 */
package com.obmetia.shophuangjinyu.adapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class HealthVideoRvAdapter extends BaseQuickAdapter<HealthVideoListBean.RegimenVideoBean, BaseViewHolder>implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public HealthVideoRvAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, HealthVideoListBean.RegimenVideoBean item, int position) {
        helper.loadImage(R.id.bg_iv, mContext, item.getVideo_pic());
        helper.setText(R.id.title_tv, StringUtils.nullToEmpty(item.getTitle()));
        // Both the cover and the play icon report through the child click listener, so a tap
        // anywhere on the picture counts as well as a tap on the icon.
        helper.addOnClickListener(R.id.bg_iv);
        helper.addOnClickListener(R.id.play_iv);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
