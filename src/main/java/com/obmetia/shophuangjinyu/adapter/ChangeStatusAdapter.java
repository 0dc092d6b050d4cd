/*
 * Lists region choices (provinces, cities or districts) for a picker. Each choice is wrapped in a
 * selection bean that holds the region object and a select flag. Binding checks the wrapped
 * object's runtime type to pick which name field to show, then styles the row by the flag: a
 * visible check icon and the base color when selected, a hidden icon and gray text otherwise. Each
 * item takes one span, and the onDestroy hook is empty.
 */
package com.obmetia.shophuangjinyu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.bean.CategoriesSelectBean;
import com.obmetia.shophuangjinyu.bean.CityBean;
import com.obmetia.shophuangjinyu.bean.DistrictBean;
import com.obmetia.shophuangjinyu.bean.ProvinceBean;

import app.base.core.adapter.BaseViewHolder;
import app.base.common.util.text.StringUtils;

public class ChangeStatusAdapter extends BaseQuickAdapter<CategoriesSelectBean, BaseViewHolder>
        implements BaseQuickAdapter.SpanSizeLookup, LifecycleObserver {

    public ChangeStatusAdapter(int layoutResId) {
        super(layoutResId);
        //网格布局---行数固定
        setSpanSizeLookup(this);
    }

    /**
     * 水平或者垂直模式,spanSize 对整体的均分个数
     * 在流式布局中,判断spanSize == LayoutManager.getSize()
     */
    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType) {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder helper, CategoriesSelectBean bean, int position) {

        TextView mClassifyTv = helper.getView(R.id.classify_tv);

        // The wrapped value is untyped, so the branches below test each region type in turn; if
        // the value is null or of any other type, no branch matches and the text view is left as
        // it was.
        Object areaBean = bean.getBean();

        if (areaBean instanceof ProvinceBean) {

            mClassifyTv.setText(StringUtils.nullToEmpty(((ProvinceBean) areaBean).getProvince_name()));

        } else if (areaBean instanceof CityBean) {
            mClassifyTv.setText(StringUtils.nullToEmpty(((CityBean) areaBean).getCity_name()));

        } else if (areaBean instanceof DistrictBean) {
            mClassifyTv.setText(StringUtils.nullToEmpty(((DistrictBean) areaBean).getDistrict_name()));
        }

        // Styling depends only on the select flag, so the host changes a flag and refreshes the
        // list to move the check mark.
        if (bean.isSelect()) {
            helper.getView(R.id.select_iv).setVisibility(View.VISIBLE);
            mClassifyTv.setTextColor(mContext.getResources().getColor(
                    R.color.baseColor));
        } else {
            // INVISIBLE rather than GONE keeps the icon's space reserved, so names line up the
            // same way in selected and unselected rows.
            helper.getView(R.id.select_iv).setVisibility(View.INVISIBLE);
            mClassifyTv.setTextColor(mContext.getResources().getColor(
                    R.color.color_666666));
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {

    }
}
