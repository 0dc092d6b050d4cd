/*
 * Shows one of three paged lists in a refreshable RecyclerView, picked by type: 0 for income cash
 * flows, 1 for withdrawal records and 2 for transfer cash flows. initListeners builds only the
 * adapter for that type, so type must be set first. onReady or a refresh calls initData, which
 * asks the presenter for a page through loadFlow. The presenter answers through showCashflow,
 * showBalance or showTransferCashflow, and these hand the rows to a refresh method that replaces
 * or appends adapter data depending on the shared page counter.
 */
package app.balance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.BalanceActivity;
import com.obmetia.shophuangjinyu.adapter.ConvertRvAdapter;
import com.obmetia.shophuangjinyu.adapter.IncomeRvAdapter;
import com.obmetia.shophuangjinyu.adapter.WithdrawRvAdapter;
import com.obmetia.shophuangjinyu.bean.BalanceBean;
import com.obmetia.shophuangjinyu.bean.CashflowBean;
import com.obmetia.shophuangjinyu.bean.TransfercashFlowBean;
import com.obmetia.shophuangjinyu.presenter.BalancePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.network.BaseFragment;
import app.shop.view.BalanceView;
import app.ui.binding.BalanceFragmentBinding;
import app.core.shop.ui.dialog.ConfirmDialog;
import app.core.base.util.ActivityHelper;

import java.util.List;

public class BalanceFragment extends BaseFragment<BalanceFragmentBinding, BalancePresenter<BalanceView>, BalanceView> implements BalanceView
		, BaseQuickAdapter.OnItemChildClickListener ,OnRefreshLoadMoreListener {

	/**
	 * Only 0, 1 and 2 create an adapter in initListeners; any other value leaves all three
	 * adapters null.
	 */
	public int type;
	public int tabIndex;

	/**
	 * 1-based page number sent to loadFlow. Refresh resets it to 1 and load-more increments it. An
	 * error or an empty later page steps it back, so a load-more from 3 to 4 that returns nothing
	 * leaves it at 3.
	 */
	public int page;

	public MyGridLayoutManager layoutManager;

	public IncomeRvAdapter incomeAdapter;
	public WithdrawRvAdapter withdrawAdapter;
	public ConvertRvAdapter convertAdapter;

	/**
	 * Each list holds only the latest page delivered by the presenter, not the accumulated rows;
	 * onReady uses their emptiness to decide whether to load.
	 */
	public List<CashflowBean.CashFlowListBean> cashFlows;
	public List<BalanceBean.RecordBean> records;
	public List<TransfercashFlowBean.CashFlowListBean> transferFlows;

	public static BalanceFragment newInstance() {
		Bundle args = new Bundle();
		BalanceFragment fragment = new BalanceFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns BaseFragment, so calling setType after it in a chain needs a cast, while setType
	 * followed by setTabIndex chains directly.
	 */
	public BaseFragment setTabIndex(int tabIndex){
		this.tabIndex = tabIndex;
		return this;
	}

	public BalanceFragment setType(int type) {
		this.type = type;
		return this;
	}

	@Override
	public BalancePresenter<BalanceView> createPresenter() {
		return new BalancePresenter<>();
	}

	@Override
	public BalanceFragmentBinding createBinding() {
		return BalanceFragmentBinding.inflate(LayoutInflater.from(context));
	}

	@Override
	public void initViews() {


	}

	@Override
	public void refreshData() {

	}

	@Override
	public boolean isNeedLoad() {
		return super.isNeedLoad();
	}

	@Override
	public void initData() {
		page = 1;
		requestData();
	}

	private void requestData(){
		// The host activity's loadUserInfo runs only for page 1, so load-more requests fetch just
		// the next flow page.
		if (presenter == null) return;

		presenter.loadFlow(page, type);
		if (page == 1 && activity instanceof BalanceActivity){
			((BalanceActivity) activity).loadUserInfo();
		}
	}

	@Override
	public void initListeners() {
		super.initListeners();

		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setOnLoadMoreListener(this);
		binding.refreshLayout.setEnableLoadMore(true);
		binding.refreshLayout.setEnableRefresh(true);
		// A one-column grid lays the rows out as a plain vertical list.
		layoutManager = new MyGridLayoutManager(context,1,MyGridLayoutManager.VERTICAL,false);
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setHasFixedSize(true);
		binding.recyclerView.setNestedScrollingEnabled(false);
		binding.recyclerView.setItemViewCacheSize(15);

		if (type == 0) {
			incomeAdapter = new IncomeRvAdapter(R.layout.balance_income_item);
			incomeAdapter.bindToRecyclerView(binding.recyclerView);
			incomeAdapter.setOnItemChildClickListener(this);
			incomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// A plain item tap only stores its position in clickedPosition.
					clickedPosition = position;
				}
			});
		}else if (type == 1) {
			withdrawAdapter = new WithdrawRvAdapter(R.layout.balance_withdraw_item);
			withdrawAdapter.bindToRecyclerView(binding.recyclerView);
			withdrawAdapter.setOnItemChildClickListener(this);
			withdrawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					clickedPosition = position;
				}
			});
		}else if (type ==2){//业绩转入
			convertAdapter = new ConvertRvAdapter(R.layout.balance_withdraw_item);
			convertAdapter.bindToRecyclerView(binding.recyclerView);
			convertAdapter.setOnItemChildClickListener(this);
			convertAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					clickedPosition = position;
				}
			});

		}

	}


	@Override
	public void onReady() {
		super.onReady();

		// Loads only when the list for this type is still empty, so returning to a fragment that
		// already shows rows does not reset it to page 1.
		if (type == 0){//收入

			if (cashFlows == null || cashFlows.size() == 0) {
				initData();
			}

		}else if (type == 1){//提现

			if (records == null || records.size() == 0) {
				initData();
			}

		}else if (type == 2){//业绩转入
			//传送列表
			if (transferFlows == null || transferFlows.size() == 0) {
				initData();
			}
		}

	}


	@Override
	public void prepare() throws Exception {
		super.prepare();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The page is advanced before the request; showFlowError or an empty reply undoes the
		// step.
		page++;
		requestData();
	}


	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		initData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

	public void closeKeyboard() {
		ActivityHelper.hideKeyboard(getActivity());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void showCashflow(CashflowBean bean) {//显示现金流
		setupRefreshLayout(binding.refreshLayout);

		// Keeps only the page just received; refreshCashFlowList decides whether it replaces or
		// extends the adapter data.
		cashFlows = bean.getCash_flow_list();
		refreshCashFlowList();
	}

	@Override
	public void showTransferCashflow(TransfercashFlowBean bean) {//显示传输现金流
		setupRefreshLayout(binding.refreshLayout);

		transferFlows = bean.getCash_flow_list();
		refreshTransferList();
	}
	/*提现额*/
	@Override
	public void showBalance(BalanceBean bean) {
		setupRefreshLayout(binding.refreshLayout);
		records = bean.getRecord();
		refreshRecordList();
	}

	@Override
	public void showFlowError(String status, String message) {
		if (binding.refreshLayout.isRefreshing())
			binding.refreshLayout.finishRefresh();
		if (binding.refreshLayout.isLoading())
			binding.refreshLayout.finishLoadMore();
		// Rolling back means the next load-more asks for the same page again; page 1 is never
		// lowered.
		if (page != 1)
			page -= 1;
	}

	@Override
	public void showError(String status, String message) {

	}

	public ConfirmDialog confirmDialog;
	public int counter;

	public int clickedPosition;

	@Override
	public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Every child view id falls to default, so no child click is handled and false is
		// returned.
		switch (view.getId()){

		default:

			break;

		}
		return false;
	}



	/**
	 * On page 1, an empty reply clears the list and a non-empty one replaces it. On later pages,
	 * an empty reply steps page back, and rows are appended otherwise, so page 2 with 10 rows
	 * after 20 gives 30. This relies on incomeAdapter, which exists only when type is 0.
	 */
	private void refreshCashFlowList() {
		if (page == 1) {//当前是第一页
			if (cashFlows == null || cashFlows.size() == 0) {
				incomeAdapter.getData().clear();
				incomeAdapter.notifyDataSetChanged();
				return;
			}
			incomeAdapter.setNewData(cashFlows);
		} else {
			if (cashFlows == null || cashFlows.size() == 0) {
				if (page != 1)
					page -= 1;
				return;
			}
			incomeAdapter.getData().addAll(cashFlows);
			incomeAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Same page rules as the cash-flow list, using convertAdapter, which exists only when type is
	 * 2.
	 */
	private void refreshTransferList() {
		if (page == 1) {
			if (transferFlows == null || transferFlows.size() == 0) {
				convertAdapter.getData().clear();
				convertAdapter.notifyDataSetChanged();
				return;
			}
			convertAdapter.setNewData(transferFlows);
		} else {
			if (transferFlows == null || transferFlows.size() == 0) {
				if (page != 1)
					page -= 1;
				return;
			}
			convertAdapter.getData().addAll(transferFlows);
			convertAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Same page rules again for withdrawal records, using withdrawAdapter, which exists only when
	 * type is 1.
	 */
	private void refreshRecordList() {
		if (page == 1) {//如果是第一页
			if (records == null || records.size() == 0) {
				withdrawAdapter.getData().clear();
				withdrawAdapter.notifyDataSetChanged();
				return;
			}
			withdrawAdapter.setNewData(records);
		} else {
			if (records == null || records.size() == 0) {
				if (page != 1)
					page -= 1;
				return;
			}
			withdrawAdapter.getData().addAll(records);
			withdrawAdapter.notifyDataSetChanged();
		}

	}
}
