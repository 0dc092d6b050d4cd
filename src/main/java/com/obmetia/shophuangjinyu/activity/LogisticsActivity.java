/*
 * Shows the tracking steps for one shipment in a two-column grid. init reads the extras "code",
 * "number" and "type" and chooses the title and the presenter query from type. The presenter then
 * calls showLogistics, which puts the returned express entries into LogisticsAdapter.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.LogisticsAdapter;
import com.obmetia.shophuangjinyu.bean.ExpressBean;
import com.obmetia.shophuangjinyu.bean.LogisticsBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.LogisticsPresenter;

import app.core.base.util.ClickUtils;
import app.base.common.util.text.StringUtils;
import app.ui.binding.ActivityLogisticsBinding;
import app.shop.view.LogisticsView;

import java.util.List;

public class LogisticsActivity extends BaseActivity<ActivityLogisticsBinding, LogisticsPresenter<LogisticsView>, LogisticsView> implements LogisticsView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in initRv before any presenter call, so showLogistics always finds it set.
     */
    public LogisticsAdapter adapter;
    public GridLayoutManager layoutManager;

    public String logisticsCode;
    public String trackingNumber;
    /**
     * Defaults to -1 when the extra is missing, which takes the express-company branch in init.
     */
    public int logisticsType;

    @Override
    public void onDestroyHook() throws Exception {
        super.onDestroyHook();
    }

    @Override
    public void onPauseHook() throws Exception {
        super.onPauseHook();
    }

    @Override
    public void resumeAndRefresh() throws Exception {
        super.resumeAndRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void showLogistics(LogisticsBean logisticsBean) {
        List<ExpressBean.DataBean> list = logisticsBean.getExpress().getData();
        adapter.setNewData(list);
    }

    @Override
    public void init() throws Exception {
        super.init();
        Intent intent = getIntent();
        logisticsCode = StringUtils.nullToEmpty(intent.getStringExtra("code"));
        trackingNumber = StringUtils.nullToEmpty(intent.getStringExtra("number"));
        logisticsType = intent.getIntExtra("type", -1);
        initRv();
        // type 1: prize record logistics
        if (logisticsType == 1) {
            viewBinding.toolbar.toolbarTitle.setText(getString(R.string.logistics_title_prize));
            presenter.loadLogisticsByRecord(trackingNumber);
        } else {
            viewBinding.toolbar.toolbarTitle.setText(getString(R.string.logistics_title));
            presenter.loadLogisticsByExpress(logisticsCode, trackingNumber);
        }
    }

    /**
     * Binds the adapter to the list and sets the click listeners. It must run before the load in
     * init so results have a place to go.
     */
    private void initRv() {
        adapter = new LogisticsAdapter(R.layout.logistics_list_item);
        layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        // Keeps up to 15 off-screen item views cached, so they are not rebound while scrolling.
        viewBinding.recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.back_img:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){

        }
        return false;
    }

    @Override
    public LogisticsPresenter<LogisticsView> createPresenter() {
        return new LogisticsPresenter<>();
    }

    @Override
    public void initViews() {

    }

    @Override
    public ActivityLogisticsBinding createViewBinding() {
        return ActivityLogisticsBinding.inflate(LayoutInflater.from(context));
    }
}
