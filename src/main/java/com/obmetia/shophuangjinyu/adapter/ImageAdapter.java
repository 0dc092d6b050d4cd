/*
 * Shows a list of image addresses, one per grid cell. Each string is loaded by Glide into logo_iv,
 * with null turned into an empty string first, and the span lookup registered in the constructor
 * gives every cell a single column.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.bumptech.glide.Glide;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder>implements LifecycleObserver, BaseQuickAdapter.SpanSizeLookup {

    public ImageAdapter(int layoutResId) {
        super(layoutResId);
        setSpanSizeLookup(this);
    }

    @Override
    public void convert(BaseViewHolder helper, String item, int position) {
        ImageView imageView = helper.getView(R.id.logo_iv);
        // A new Glide load is started on every bind, and it replaces the request left on the view
        // by the recycled row.
        Glide.with(mContext)
                .load(StringUtils.nullToEmpty(item))
                .into(imageView);


    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner){

    }

}
