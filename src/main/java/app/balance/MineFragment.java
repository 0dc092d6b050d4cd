/*
 * Builds the signed-in user's profile screen. It shows the nickname, avatar, balance, id and
 * mobile line, and a membership badge. It also holds a four-tile order grid, a four-tile shortcut
 * grid and buttons that open other activities. Profile data is loaded through MinePresenter when
 * the fragment is prepared and each time it becomes visible, and the presenter answers through
 * showUserInfo. With no stored token the view is reset to a signed-out state and no request is
 * made. The contact phone and WeChat id kept from the last response feed the service dialog and
 * the dialing paths.
 */
package app.balance;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.activity.AddressActivity;
import com.obmetia.shophuangjinyu.activity.BalanceActivity;
import com.obmetia.shophuangjinyu.activity.CollectActivity;
import com.obmetia.shophuangjinyu.activity.CustomerActivity;
import com.obmetia.shophuangjinyu.activity.LoginActivity;
import com.obmetia.shophuangjinyu.activity.OrderAllActivity;
import com.obmetia.shophuangjinyu.activity.PersonSettingActivity;
import com.obmetia.shophuangjinyu.activity.PrizeActivity;
import com.obmetia.shophuangjinyu.activity.RecruitActivity;
import com.obmetia.shophuangjinyu.activity.SettingActivity;
import com.obmetia.shophuangjinyu.adapter.MineAboutAdapter;
import com.obmetia.shophuangjinyu.adapter.MineOrderAdapter;
import com.obmetia.shophuangjinyu.bean.MineAboutBean;
import com.obmetia.shophuangjinyu.bean.MineOrderBean;
import com.obmetia.shophuangjinyu.presenter.MinePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bumptech.glide.Glide;

import app.base.network.BaseFragment;
import app.core.base.util.ActivityHelper;
import app.core.base.util.ClickUtils;
import app.shop.view.ChooseView;
import app.ui.binding.MineFragmentBinding;
import app.ui.dialog.ServiceDialog;
import lib.base.app.tools.format.MoneyUtils;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;

import q.rorbin.badgeview.QBadgeView;

public class MineFragment
        extends BaseFragment<MineFragmentBinding, MinePresenter<ChooseView>, ChooseView>
        implements OnRefreshLoadMoreListener, ChooseView, BaseQuickAdapter.OnItemChildClickListener,
        ServiceDialog.ServiceClickListener {

    /**
     * Latest user from showUserInfo; set back to null by loadUserInfo when no token is stored.
     */
    public UserInfoBean.UserBean user;
    public Boolean loggedIn;
    /**
     * Contact number and WeChat id copied from the last profile response. showServiceDialog and
     * onRequestPermissionsResult read them, so they are null until a response arrives or after a
     * sign-out reset.
     */
    public String contactPhone;
    public String wechat;
    /**
     * vipLevel and vipType are copied from the user in showUserInfo and together choose the
     * membership badge drawable.
     */
    public int vipLevel;
    public MineOrderAdapter orderAdapter;
    public MineAboutAdapter aboutAdapter;
    public ArrayList<MineAboutBean> aboutList;
    public QBadgeView badgeView;
    public int messageCount;
    public ServiceDialog serviceDialog;
    public MineAboutAdapter settingAdapter;
    public boolean initialized;
    public int vipType;

    /**
     * Sets up the order grid. Tile positions 0–3 match the order of the beans added at the end,
     * and each tapped position is forwarded to OrderAllActivity as its "status" extra.
     */
    private void initOrderList() {
        this.orderAdapter = new MineOrderAdapter(R.layout.mine_order_item);
        // Four columns for four tiles, so the grid fills exactly one row.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this.context, 4, MyGridLayoutManager.VERTICAL, false);

        this.binding.mineOrderList.setLayoutManager(layoutManager);
        this.binding.mineOrderList.setHasFixedSize(true);
        // Nested scrolling is off so that the outer page scrolls instead of this grid.
        this.binding.mineOrderList.setNestedScrollingEnabled(false);
        this.binding.mineOrderList.setItemViewCacheSize(15);
        this.orderAdapter.bindToRecyclerView(this.binding.mineOrderList);
        this.orderAdapter.setOnItemChildClickListener(this);

        // The adapter is registered as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        getLifecycle().addObserver(this.orderAdapter);

        this.orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing unless isSignedIn() passes.
                if (!MineFragment.this.isSignedIn()) {
                    return;
                }
                // The position becomes the status string; for example the third tile (waiting for
                // receipt) sends "2".
                if (position == 0) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getOrderAllContext(MineFragment.this), OrderAllActivity.class)
                            .putExtra("status", String.valueOf(position)));
                } else if (position == 1) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getOrderPendingContext(MineFragment.this), OrderAllActivity.class)
                            .putExtra("status", String.valueOf(position)));
                } else if (position == 2) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getOrderShippingContext(MineFragment.this), OrderAllActivity.class)
                            .putExtra("status", String.valueOf(position)));
                } else if (position == 3) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getOrderReceivingContext(MineFragment.this), OrderAllActivity.class)
                            .putExtra("status", String.valueOf(position)));
                }
            }
        });

        // The counts start at 0 for every tile. The adapter shows these four fixed entries until
        // new data is set.
        ArrayList<MineOrderBean> orderList = new ArrayList<>();
        orderList.add(new MineOrderBean(getString(R.string.mine_order_waitpay), R.drawable.order_tab1, 0));
        orderList.add(new MineOrderBean(getString(R.string.mine_order_waitSend), R.drawable.order_tab2, 0));
        orderList.add(new MineOrderBean(getString(R.string.mine_order_waitReceive), R.drawable.order_tab3, 0));
        orderList.add(new MineOrderBean(getString(R.string.mine_order_complete), R.drawable.order_tab4, 0));
        this.orderAdapter.setNewData(orderList);
    }

    private void loadUserInfo() {
        // With no token there is no request. Placeholder text is shown and the member badge is
        // hidden. showUserInfo makes the badge visible again.
        if (StringUtils2.isEmpty(MyApplication.getUserToken())) {
            this.binding.nicknameTv.setText(getString(R.string.withoutLogin));
            this.binding.memberStatusIv.setVisibility(View.GONE);
            this.binding.tagTv.setText(getString(com.obmetia.baseliabrary.R.string.nothing));
            this.binding.balanceTv.setText("");
            Glide.with(this.context).clear(this.binding.headIv);
            this.user = null;
            this.contactPhone = null;
            this.wechat = null;
            return;
        }
        if (this.presenter != null) {
            this.presenter.loadUserInfo();
        }
    }

    /**
     * The dialog is created once and reused. Contact details are pushed on every show, so a
     * refreshed profile shows the current phone and WeChat values.
     */
    private void showServiceDialog() {
        if (this.serviceDialog == null) {
            this.serviceDialog = new ServiceDialog(this.context);
            this.serviceDialog.setServiceDialogClickListener(this);
        }
        this.serviceDialog.setInfo(this.contactPhone, this.wechat);
        this.serviceDialog.show();
    }

    /**
     * Resets only the aboutList field. The adapter was given its own local list in initAboutList,
     * so the grid's data is not affected.
     */
    private void clearAboutList() {
        if (this.aboutList == null) {
            this.aboutList = new ArrayList<>();
        } else {
            this.aboutList.clear();
        }
    }

    /**
     * These static accessors give the anonymous listeners the fragment's context, adapter and
     * dialog opener. Each context accessor returns the same context field.
     */
    public static Context getOrderAllContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static Context getOrderPendingContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static Context getOrderShippingContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static Context getOrderReceivingContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static MineAboutAdapter getAboutAdapter(MineFragment mineFragment) {
        return mineFragment.aboutAdapter;
    }

    public static Context getCollectContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static Context getPrizeContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static Context getAddressContext(MineFragment mineFragment) {
        return mineFragment.context;
    }

    public static void openServiceDialog(MineFragment mineFragment) {
        mineFragment.showServiceDialog();
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MineFragment newInstance() {
        Bundle bundle = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets up the shortcut grid in the same way as the order grid. Position 0 opens favourites and
     * position 1 opens prizes, both with the tile title as the "title" extra. Position 2 opens
     * addresses with "type" 1, and position 3 opens the service dialog.
     */
    private void initAboutList() {
        this.aboutAdapter = new MineAboutAdapter(R.layout.mine_aboutrv_item);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this.context, 4, MyGridLayoutManager.VERTICAL, false);

        this.binding.mineAboutList.setLayoutManager(layoutManager);
        this.binding.mineAboutList.setHasFixedSize(true);
        this.binding.mineAboutList.setNestedScrollingEnabled(false);
        this.binding.mineAboutList.setItemViewCacheSize(15);
        this.aboutAdapter.bindToRecyclerView(this.binding.mineAboutList);
        this.aboutAdapter.setOnItemChildClickListener(this);

        getLifecycle().addObserver(this.aboutAdapter);

        this.aboutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!MineFragment.this.isSignedIn()) {
                    return;
                }
                // The title is read from the adapter's current data at the tapped position, so the
                // launched screen shows the same label as the tile.
                String title = MineFragment.getAboutAdapter(MineFragment.this).getData().get(position).getTitle();
                if (position == 0) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getCollectContext(MineFragment.this), CollectActivity.class)
                            .putExtra("title", title));
                } else if (position == 1) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getPrizeContext(MineFragment.this), PrizeActivity.class)
                            .putExtra("title", title));
                } else if (position == 2) {
                    MineFragment.this.startActivity(new Intent(MineFragment.getAddressContext(MineFragment.this), AddressActivity.class)
                            .putExtra("type", 1));
                } else if (position == 3) {
                    MineFragment.openServiceDialog(MineFragment.this);
                }
            }
        });

        ArrayList<MineAboutBean> aboutList = new ArrayList<>();
        aboutList.add(new MineAboutBean(getString(R.string.mine_about_01), R.drawable.icon_mycollect));
        aboutList.add(new MineAboutBean(getString(R.string.mine_about_02), R.drawable.icon_myprize));
        aboutList.add(new MineAboutBean(getString(R.string.mine_about_03), R.drawable.icon_mydress));
        aboutList.add(new MineAboutBean(getString(R.string.mine_about_04), R.drawable.icon_mycustomer_1));
        this.aboutAdapter.setNewData(aboutList);
    }

    @Override
    public void initViews() {
        ActivityHelper.applyStatusBarMode(this.activity);
    }

    /**
     * Wires the toolbar and the click targets to this fragment's onClick, then builds both grids.
     * The grids must be built before showUserInfo runs, because it calls
     * aboutAdapter.notifyDataSetChanged.
     */
    @Override
    public void initParams() {
        this.messageCount = 0;

        this.binding.toolbar.backImg.setVisibility(View.GONE);
        this.binding.toolbar.toolbarTitle.setText(getString(R.string.me));

        this.binding.toolbar.oneImg.setVisibility(View.VISIBLE);
        this.binding.toolbar.oneImg.setOnClickListener(this);
        // The toolbar's right icon becomes the settings button that onClick handles as one_img.
        this.binding.toolbar.oneImg.setImageDrawable(this.context.getResources().getDrawable(R.drawable.setting));

        this.binding.signStatusTv.setOnClickListener(this);
        this.binding.intoOrderTv.setOnClickListener(this);

        this.binding.balanceLayout.setOnClickListener(this);
        this.binding.customerLayout.setOnClickListener(this);
        this.binding.personLayout.setOnClickListener(this);
        this.binding.mineCenterIv.setOnClickListener(this);
        this.binding.headFrame.setOnClickListener(this);

        initOrderList();
        initAboutList();
        clearAboutList();
    }

    /**
     * Returns early when ClickUtils.isDoubleClick reports true. Otherwise it routes on the view
     * id, and each case returns so there is no fall-through except the shared head/person case.
     */
    @Override
    public void onClick(View view) {
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.balance_ll:
                startActivityWithExtras(BalanceActivity.class, null);
                return;

            case R.id.customer_ll:
                startActivityWithExtras(CustomerActivity.class, null);
                return;

            // The avatar frame and the person row share one path. It checks the stored token
            // directly rather than isSignedIn: a non-empty token opens personal settings and an
            // empty one opens login.
            case R.id.head_fl:
            case R.id.person_ll:
                if (StringUtils2.isNotEmpty(MyApplication.getUserToken())) {
                    startActivityWithExtras(PersonSettingActivity.class, null);
                    return;
                } else {
                    startActivityWithExtras(LoginActivity.class, null);
                    return;
                }

            // The "all orders" link passes an empty status string. The grid tiles pass "0" to "3"
            // instead.
            case R.id.intoOrder_tv:
                if (isSignedIn()) {
                    startActivity(new Intent(this.context, OrderAllActivity.class).putExtra("status", ""));
                    return;
                }
                return;

            case R.id.mineCenter_iv:
                if (!isSignedIn()) {
                    return;
                }
                startActivity(new Intent(this.context, RecruitActivity.class));
                return;

            case R.id.one_img:
                startActivityWithExtras(SettingActivity.class, null);
                return;

            case R.id.signStatus_tv:
                if (!isSignedIn()) {
                    return;
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isNeedLoad();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a denied first result shows the toast. An empty
        // permissions array, which Android delivers when the request is interrupted, falls into
        // the else branch and dials. requestCode is not checked, so any permission result is
        // treated as the dial request.
        if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this.context, "请允许拨号权限后重试", Toast.LENGTH_SHORT).show();
        } else {
            dialPhone(this.contactPhone);
        }
    }

    /**
     * Called back by ServiceDialog with the number to dial.
     */
    @Override
    public void onServicePhoneClick(String phone) {
        dialPhone(phone);
    }

    /**
     * Runs the first profile load; setUserVisible repeats it on later visits.
     */
    @Override
    public void prepare() throws Exception {
        loadUserInfo();
    }

    public void applyStatusBarMode() {
        ActivityHelper.applyStatusBarMode(getActivity());
    }

    /**
     * Fills the header from the presenter's response and keeps the user, phone and WeChat values
     * for later taps. It also makes the badge visible again after a signed-out reset.
     */
    @Override
    public void showUserInfo(UserInfoBean infoBean) {
        super.showUserInfo(infoBean);
        this.user = infoBean.getUser();
        // Phone and WeChat values are passed through StringUtils.nullToEmpty before they are
        // stored.
        this.contactPhone = StringUtils.nullToEmpty(infoBean.getContact());
        this.wechat = StringUtils.nullToEmpty(infoBean.getWechat());
        Glide.with(this.context).load(StringUtils.nullToEmpty(this.user.getAvatar())).into(this.binding.headIv);

        this.binding.memberStatusIv.setVisibility(View.VISIBLE);
        this.binding.nicknameTv.setText(StringUtils.nullToEmpty(this.user.getUsername()));
        this.binding.balanceTv.setText(MoneyUtils.formatPrice(this.user.getBalance()));
        // The tag line is the tag_left string, then the user id, then the tag_center string, then
        // the mobile number.
        this.binding.tagTv.setText(
                getString(R.string.tag_left) + this.user.getId() + getString(R.string.tag_center) + StringUtils.nullToEmpty(this.user.getMobile()));

        this.aboutAdapter.notifyDataSetChanged();
        this.vipLevel = this.user.getVip();
        this.vipType = this.user.getTyvip();

        // Badge mapping: level 0 with vipType 1 shows the experience badge, and level 0 with any
        // other type shows grade 0. Levels 1 to 4 show the vip badge and grades 1 to 3. Any other
        // level keeps whatever drawable was set before.
        if (this.vipLevel == 0) {
            if (this.vipType == 1) {
                this.binding.memberStatusIv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.home_grade_experience));
                return;
            } else {
                this.binding.memberStatusIv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.home_grade0));
                return;
            }
        } else if (this.vipLevel == 1) {
            this.binding.memberStatusIv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.home_grade_vip));
        } else if (this.vipLevel == 2) {
            this.binding.memberStatusIv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.home_grade1));
        } else if (this.vipLevel == 3) {
            this.binding.memberStatusIv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.home_grade2));
        } else if (this.vipLevel == 4) {
            this.binding.memberStatusIv.setImageDrawable(this.context.getResources().getDrawable(R.drawable.home_grade3));
        }
    }

    /**
     * Reloads the profile every time the fragment becomes visible, so a login or logout done in
     * another screen shows up on return.
     */
    @Override
    public void setUserVisible(boolean isVisible) {
        super.setUserVisible(isVisible);
        if (isVisible) {
            loadUserInfo();
        }
    }

    @Override
    public MinePresenter<ChooseView> createPresenter() {
        return new MinePresenter<>();
    }

    /**
     * Inflates with no parent view, using the fragment's context.
     */
    @Override
    public MineFragmentBinding createBinding() {
        return MineFragmentBinding.inflate(LayoutInflater.from(this.context));
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     * Any exception from starting the activity, such as no app handling the intent, goes to
     * MyApplication.handleException instead of reaching the caller.
     */
    public void dialPhone(String phoneNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // NEW_TASK lets the dialer start in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            MyApplication.handleException(e);
        }
    }

    @Override
    public boolean isNeedLoad() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void refreshData() {
    }

    public void onLoadFailed() throws Exception {
    }

    /**
     * Returns this same instance, typed as MineFragment.
     */
    public MineFragment asFragment() {
        return this;
    }
}
