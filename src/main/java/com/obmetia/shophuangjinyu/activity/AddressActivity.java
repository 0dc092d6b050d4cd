/*
 * Shows the user's address list and, when one is tapped, acts according to the integer "type"
 * extra in the launching Intent. init reads the extras and sets the title, and onInitComplete
 * builds the list, wires the listeners and starts the first load, whose result arrives in
 * showAddressList. Adding or editing opens AddAddressActivity with request code 1, and a result
 * code 1 from it reloads the list. A long press asks for confirmation and then deletes, after
 * which showAddressDeleted reloads. In modes 2 and 3 the chosen AddressBean goes back to the
 * caller under "bean" with result code 2.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.AddressAdapter;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.AddressListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.AddressPresenter;

import app.core.base.util.ClickUtils;
import app.ui.binding.AddressBinding;
import app.core.shop.util.text.StringUtils2;
import app.shop.view.AddressListView;

import java.util.List;

/*
 * 地址列表
 *
 * */
public class AddressActivity extends BaseActivity<AddressBinding, AddressPresenter<AddressListView>, AddressListView> implements AddressListView, BaseQuickAdapter.OnItemChildClickListener {
    public boolean isCreate;
    public AddressAdapter adapter;
    /**
     * Mode taken from the "type" extra, -1 when absent: 1 opens the tapped address for editing, 2
     * returns it at once, 3 returns it after a confirmation dialog, and any other value makes a
     * plain tap do nothing.
     */
    public int type;
    public String memo;
    public String subtitle;

    @Override
    public void init() throws Exception {
        super.init();
        isCreate = true;
        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        String title = intent.getStringExtra("title");
        // An absent or empty "title" extra falls back to the built-in address title.
        if (StringUtils2.isNotEmpty(title)) {
            viewBinding.toolbar.toolbarTitle.setText(title);
        } else {
            viewBinding.toolbar.toolbarTitle.setText(getString(R.string.address_title));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 for request 1 triggers a reload, so returning from AddAddressActivity
        // with any other code leaves the list as it was.
        if (requestCode == 1 && resultCode == 1) {
            presenter.loadAddressList();
        }
    }

    @Override
    public void onClick(View v) {
        // When ClickUtils reports a double click the tap is dropped, so a fast repeat tap cannot
        // open AddAddressActivity twice.
        if (ClickUtils.isDoubleClick()) return;
        switch (v.getId()) {
            case R.id.add_tv:
                //添加收货地址
                startActivityForResult(new Intent(context, AddAddressActivity.class), 1);
                break;
            case R.id.back_img:
                finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Passes the address id but no "type", unlike the mode-1 item tap, which sends "type"
            // 1 as well; the list is refreshed on return only through the request-code-1 check in
            // onActivityResult.
            case R.id.cart_right_iv:
                //跳转到添加收货地址页面,并携带地址信息
                startActivityForResult(new Intent(context, AddAddressActivity.class).putExtra("id", this.adapter.getData().get(position).
                        getId()), 1);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The adapter has to exist before loadAddressList runs, because showAddressList writes the
        // loaded data into it.
        adapter = new AddressAdapter(R.layout.addresslist_item_layout);
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 4, 1, false);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemChildClickListener(this);
        // addObserver takes a LifecycleObserver, so the adapter receives this activity's lifecycle
        // events from here on.
        getLifecycle().addObserver(adapter);
        presenter.loadAddressList();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final AddressBean addressBean = AddressActivity.this.adapter.getData().get(position);
                // Mode 1 reuses request code 1, so saving the edited address brings the user back
                // to a reloaded list.
                if (type == 1) {
                    //跳到添加地址页面并传递地址数据
                    startActivityForResult(new Intent(context, AddAddressActivity.class).
                            putExtra("id", addressBean.getId()).putExtra("type", 1), 1);
                } else if (type == 2) {
                    //返回并携带地址数据
                    Intent in = new Intent();
                    in.putExtra("bean", addressBean);
                    // Callers must check for result code 2; the bean travels as an Intent extra,
                    // so AddressBean has to be Parcelable or Serializable.
                    setResult(2, in);
                    finishActivity();
                } else if (type == 3) {
                    if (type == 3) {
                        confirmAddress(addressBean);
                    }
                }
            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                setDialogType(8);
                confirmDialog.show();
                confirmDialog.setCanceledOnTouchOutside(true);
                confirmDialog.setTextStyle(32.0F, R.color.login_dialog_title, View.GONE, 32.0F, R.color.base_black, View.VISIBLE);
                confirmDialog.setTitle(getString(R.string.hint));
                confirmDialog.getConfirmView().setText(getString(R.string.confirm));
                confirmDialog.setContent(getString(R.string.delete_address));
                confirmDialog.getCancelView().setText(getString(R.string.cancel));
                confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        // Deletion goes through the presenter, and success comes back in
                        // showAddressDeleted, which reloads the list rather than removing the row
                        // locally.
                        presenter.deleteAddress(AddressActivity.this.adapter.getData().get(position).getId());
                    }
                });
                return true;
            }
        });
        // Shown while the adapter holds no items, for example before the first load finishes or
        // after the last address is deleted.
        setEmptyView(adapter, getString(R.string.data_nothing), R.drawable.icon_order_none);
    }

    @Override
    public AddressPresenter<AddressListView> createPresenter() {
        return new AddressPresenter<AddressListView>();
    }

    @Override
    public AddressBinding createViewBinding() {
        return AddressBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void initViews() {
    }

    /**
     * Mode-3 path: it hands back the same "bean" with result code 2 as mode 2, but only after
     * confirm is tapped. The activity stays open until that happens.
     */
    private void confirmAddress(final AddressBean bean) {
        setDialogType(9);
        confirmDialog.show();
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setTextStyle(32.0F, R.color.login_dialog_title, View.GONE, 32.0F, R.color.base_black, View.VISIBLE);
        confirmDialog.setTitle(getString(R.string.hint));
        confirmDialog.getConfirmView().setText(getString(R.string.confirm));
        confirmDialog.setContent(getString(R.string.prizeAddress_hint));
        confirmDialog.getCancelView().setText(getString(R.string.cancel));
        confirmDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                Intent in = new Intent();
                in.putExtra("bean", bean);
                setResult(2, in);
                finishActivity();
            }
        });
    }

    @Override
    public void showAddressList(AddressListBean bean) {
        List<AddressBean> list = bean.getAddress();
        // setNewData replaces the whole list, so each reload after an add, edit or delete shows
        // the fresh result instead of appending to the old rows.
        adapter.setNewData(list);
    }

    @Override
    public void showAddressDeleted(EmptyBean emptyBean) {
        showToastWithArgs(getString(R.string.hint_deleteSuccess), 0, 0);
        presenter.loadAddressList();
    }
}
