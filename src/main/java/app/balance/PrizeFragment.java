/*
 * Shows a paged, pull-to-refresh list of prizes for one filter and lets the user claim one.
 * isNeedLoad restarts at page 1 and asks PrizePresenter for prizes; initViews (when autoLoad is
 * set), onRefresh and onReady all go through it, and onLoadMore asks for the next page. Results
 * arrive either in showPrize, where applyAwards merges them by page, or in showNoPrize. A claim
 * starts from a confirm dialog: type 3 prizes first pick an address in AddressActivity and are
 * claimed from onActivityResult, other types are claimed at once, and showPrizeResult then removes
 * the claimed row.
 */
package app.balance;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.AddressActivity;
import com.obmetia.shophuangjinyu.activity.LogisticsActivity;
import com.obmetia.shophuangjinyu.adapter.PrizeRvAdapter;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.PrizeBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.PrizePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import app.shop.view.PrizeView;
import app.ui.binding.FragmentPrizeListBinding;
import app.core.shop.ui.dialog.ConfirmDialog;
import app.base.common.util.text.StringUtils;

import java.util.List;

/**
 * 奖品中心
 */
public class PrizeFragment extends BaseFragment<FragmentPrizeListBinding, PrizePresenter<PrizeView>, PrizeView> implements OnRefreshLoadMoreListener, PrizeView, BaseQuickAdapter.OnItemChildClickListener {
    // 过滤字段
    public String filter;
    // 是否自动加载Fragment
    public boolean autoLoad;
    // 是否是加载更多
    public boolean loadingMore;
    // 奖品id
    public String awardId;
    // 页面数
    public int page;
    // 布局管理器
    public MyGridLayoutManager layoutManager;
    // 可兑换奖品List
    public List<PrizeBean.AwardsBean> awards;
    // 适配器
    public PrizeRvAdapter adapter;
    // 对话框
    public ConfirmDialog exchangeDialog;
    @Override
    public PrizePresenter<PrizeView> createPresenter() {
        return new PrizePresenter<PrizeView>();
    }

    @Override
    public boolean isNeedLoad() {
        // This is the shared reload path: page goes back to 1 and the filter is sent, but nothing
        // is requested while there is no presenter. It always returns false.
        page = 1;
        if (presenter != null){
            presenter.loadPrizes(page, filter);
        }
        return false;
    }

    @Override
    public FragmentPrizeListBinding createBinding() {
        return FragmentPrizeListBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initViews() {
        page = 1;
        loadingMore = false;
        // Without autoLoad, the first load waits for onReady.
        if (autoLoad){
            isNeedLoad();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        // 适配器
        adapter = new PrizeRvAdapter(R.layout.prize_item_layout);
        adapter.setOnItemChildClickListener(this);
        layoutManager = new MyGridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemViewCacheSize(15);
        binding.recyclerView.setAdapter(adapter);

        // Tapping the row itself, rather than its claim button, opens LogisticsActivity with the
        // prize id as number and type 1.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PrizeBean.AwardsBean awardsBean = PrizeFragment.this.adapter.getData().get(position);
                startActivity(new Intent(context, LogisticsActivity.class).putExtra("number",awardsBean.getId()).putExtra("type",1));
            }
        });
        bindAdapter(adapter, getString(com.obmetia.baseliabrary.R.string.data_nothing), com.obmetia.baseliabrary.R.drawable.icon_order_none);
    }

    /**
     * 加载上下文参数
     */
    public PrizeFragment withParams(String filter, boolean autoLoad, BaseActivity hostActivity) {
        this.filter = filter;
        this.autoLoad = autoLoad;
        // activity is the base fragment's field, not one declared in this class.
        this.activity = hostActivity;

        return this;
    }

    @Override
    public void showPrize(PrizeBean prizeBean) {
        setupRefreshLayout(binding.refreshLayout);

        // Stored in awards so onReady can tell whether a response has arrived.
        awards = prizeBean.getAwards();
        applyAwards();
        if (loadingMore) {
            loadingMore = false;
            binding.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showNoPrize() {
        setupRefreshLayout(binding.refreshLayout);
        // Steps page back so the next load more asks for the same page again; page 1 stays at 1.
        if (page!=1){
            page-=1;
        }
    }

    @Override
    public void showPrizeResult(EmptyBean emptyBean) {
        // The dialog may already be closed, so it is dismissed only while it is showing.
        if (exchangeDialog != null && exchangeDialog.isShowing()) {
            exchangeDialog.dismiss();
        }
        showMessage(getString(R.string.exchange_success));

        // Removes the first row whose id equals awardId, which was set when the claim was
        // confirmed; the loop stops after that one row.
        List<PrizeBean.AwardsBean> awardsBeans = adapter.getData();
        for (int i = 0; i < awardsBeans.size(); i++) {
            PrizeBean.AwardsBean bean = awardsBeans.get(i);
            if (StringUtils.nullToEmpty(awardId).equals(bean.getId())) {
                awardsBeans.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 装载数据
     */
    private void applyAwards() {
        // Page 1 replaces the rows, clearing them when the response is empty. Later pages append,
        // and an empty later page steps page back: an empty page 4 leaves page at 3, so the next
        // load more asks for 4 again.
        if (page == 1) {
            if (awards == null || awards.size() == 0) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.setNewData(awards);
            }
        } else {
            if (awards == null || awards.size() == 0) {
                if (page != 1) {
                    page -= 1;
                }
            } else {
                adapter.getData().addAll(awards);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.use_tv:
                //点击兑换按钮
                showExchangeDialog(this.adapter.getData().get(position));
                break;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 comes from the address picker opened for type 3 prizes. Result code 2
        // carries the chosen AddressBean under the key bean, and its id is sent together with
        // awardId. Any exception, for example from null data, goes to
        // MyApplication.handleException.
        if (requestCode == 2) {
            if (resultCode == 2) {
                try {
                    AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
                    presenter.claimPrize(String.valueOf(bean.getId()), awardId);
                } catch (Exception e) {
                    MyApplication.handleException(e);
                }
            }
        }

    }


    /**
     * 展示兑换奖品详情
     */
    private void showExchangeDialog(final PrizeBean.AwardsBean award) {
        // One dialog is created on first use and then reused; each show replaces the confirm
        // listener with one bound to this award.
        if (exchangeDialog == null) {
            exchangeDialog = new ConfirmDialog(context, com.obmetia.baseliabrary.R.style.MyDialog);
        }
        exchangeDialog.show();
        exchangeDialog.setCanceledOnTouchOutside(false);
        exchangeDialog.setTextStyle(32, com.obmetia.baseliabrary.R.color.login_dialog_title, View.GONE, 32, R.color.baseBlack, View.VISIBLE);

        exchangeDialog.getCancelView().setTextColor(context.getResources().getColor(R.color.baseBlack));
        exchangeDialog.setContent(getString(R.string.exchange_hint));

        exchangeDialog.getConfirmView().setText(getString(R.string.confirm));
        exchangeDialog.getCancelView().setText(getString(com.obmetia.baseliabrary.R.string.cancel));
        //确定兑换
        exchangeDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = award.getType();
                // awardId is kept so that onActivityResult and showPrizeResult can find the award
                // after the address screen or the server reply.
                awardId = award.getId();

                // Type 3 needs an address first, while other types claim at once with the nothing
                // string as the address id; the dialog stays open until showPrizeResult dismisses
                // it.
                if (type == 3) {//跳到地址选择
                    startActivityForResult(new Intent(context, AddressActivity.class).putExtra("type", 3).putExtra("title", getString(R.string.select_address)), 2);
                } else {
                    presenter.claimPrize(getString(com.obmetia.baseliabrary.R.string.nothing), awardId);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With no rows or no presenter there is nothing to page after, so the indicator closes and
        // page is unchanged.
        if (presenter == null || adapter.getData().size() == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        page++;

        presenter.loadPrizes(page, filter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Pull-to-refresh reuses isNeedLoad, which restarts at page 1.
        isNeedLoad();
    }

    @Override
    public void onReady() {
        // Loads only when no response has arrived yet or the adapter holds no rows.
        if (awards == null || adapter.getData().size() == 0) {
            isNeedLoad();
        }
    }
}
