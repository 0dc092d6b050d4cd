/*
 * Shows entries of a grid menu, each with a logo and a title. The logo comes either from a
 * drawable resource or from a URL. Every entry takes one column through the span lookup registered
 * in the constructor.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.MineAboutBean;
import com.bumptech.glide.Glide;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class MineAboutAdapter extends BaseQuickAdapter<MineAboutBean, BaseViewHolder>implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup{

    public MineAboutAdapter(int layoutResId) {
           super(layoutResId);
        setSpanSizeLookup(this);
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, MineAboutBean item, int position) {
        ImageView imageView = helper.getView(R.id.logo_iv);
        // A resource id of -1 means getUrl() is loaded; any other value is loaded as a drawable
        // resource id. Glide accepts either an Integer resource or a String.
        Glide.with(mContext)
                .load(item.getResouceId() ==-1?item.getUrl():item.getResouceId())
                .into(imageView);

        // A null title becomes an empty string, so the text view never receives null.
        String title = StringUtils.nullToEmpty(item.getTitle());

        TextView titleTv = helper.getView(R.id.title_tv);

        titleTv.setText(title);


    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
