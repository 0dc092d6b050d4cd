/*
 * Runs a prize wheel laid out as a 3x3 grid whose centre cell is the draw button. Loading is
 * chained: init asks for user info, showUserInfo stores the remaining draw count and requests the
 * prize list, and showLotteryList builds the grid. Tapping the centre spends one chance and asks
 * the presenter for a result. showDraw then starts a handler-driven animation that walks a
 * highlight around the outer ring, first speeding up and then slowing until it rests on the won
 * prize and opens a dialog. The dialog's button either claims the prize at once or first collects
 * a delivery address.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.bean.UserInfoBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.LotteryRvAdapter;
import com.obmetia.shophuangjinyu.bean.AddressBean;
import com.obmetia.shophuangjinyu.bean.DrawBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.bean.LotteryItemBean;
import com.obmetia.shophuangjinyu.bean.LotteryListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.LotteryPresenter;

import app.core.base.handler.MessageHandler;
import app.ui.binding.ActivityLotteryBinding;
import app.ui.dialog.PrizeDialog;
import app.core.shop.util.string.ContentUtils;
import app.base.common.util.text.StringUtils;
import app.shop.view.LotteryView;

import java.util.ArrayList;
import java.util.List;

public class LotteryActivity extends BaseActivity<ActivityLotteryBinding, LotteryPresenter<LotteryView>, LotteryView>
        implements LotteryView, PrizeDialog.PrizeClickListener {

    public LotteryRvAdapter adapter;

    public boolean canDraw;    //能否点击抽奖按钮

    public List<LotteryItemBean> lotteryItems;
    public MyGridLayoutManager layoutManager;

    public PrizeDialog prizeDialog;

    /**
     * Delay in milliseconds between the first highlight steps. The spin speeds up from here down
     * to 100 and must slow back past this value before it may stop.
     */
    public int startDelay;
    /**
     * Index into ringPositions, not into lotteryItems. It is -1 before a spin so that the first
     * step lands on ringPositions[0].
     */
    public int highlightIndex;

    /**
     * Current step delay in milliseconds. Every step of the spin raises or lowers it by 10.
     */
    public int currentDelay;

    /**
     * Draw chances from the user profile. When the list is built, each grid item gets this as its
     * leaveTimes.
     */
    public int drawNumber;

    /**
     * Record returned by the draw. The prize can only be claimed while this is non-empty, and the
     * claim sends it back.
     */
    public String awardRecordId;

    //获奖信息
    public int awardId;

    //转盘一圈循环转的顺序
    public int[] ringPositions = new int[]{
            0, 1, 2,
            5, 8,
            7, 6, 3};
    /**
     * Rule text from the prize list response, opened by the rule link in onClick.
     */
    public String ruleContent;

    @Override
    public void init() throws Exception {
        super.init();
        // Must be set before any draw, because startDraw resets currentDelay to this value.
        startDelay = 180;
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.lottery_title));
        presenter.loadUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the address picker opened from onPrizeDialogButtonClick. The picker
        // must also return result code 2 and put the chosen AddressBean under "bean".
        if (requestCode == 2 && resultCode == 2) {
            try {
                AddressBean bean = (AddressBean) data.getSerializableExtra("bean");
                presenter.submitLotteryPrize(String.valueOf(bean.getId()), awardRecordId);
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.click_tv:
                //规则
                startActivity(new Intent(context, SinglePageActivity.class)
                        .putExtra("content", ContentUtils.formatContent(ruleContent))
                        .putExtra("title", getString(R.string.lottery_rule)));

                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void showLotteryResult(EmptyBean bean) {
        if (prizeDialog != null && prizeDialog.isShowing()) {
            prizeDialog.dismiss();
        }
        showMessage(getString(R.string.exchange_success));
    }

    @Override
    public void onPrizeDialogButtonClick(LotteryItemBean item) {
        // Presses are ignored until a draw has produced a record id.
        if (StringUtils.isNotEmpty(awardRecordId)) {
            // Type 3 prizes need a delivery address, so their claim waits for the picker result in
            // onActivityResult. Other types are claimed at once, with a placeholder string in the
            // address slot.
            if (item.getType() == 3) {
                startActivityForResult(new Intent(context, AddressActivity.class)
                        .putExtra("type", 3)
                        .putExtra("title", getString(R.string.select_address)), 2);
            } else {
                presenter.submitLotteryPrize(getString(R.string.nothing), awardRecordId);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // Dropping all pending messages halts a spin mid-way, because each step only continues by
        // posting the next one.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        canDraw = true;
        adapter = new LotteryRvAdapter(R.layout.lottery_item_layout);
        layoutManager = new MyGridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LotteryItemBean item = lotteryItems.get(position);
                // Only the centre cell, the draw button that showLotteryList inserts at position
                // 4, reacts to taps.
                switch (position) {
                    case 4:
                        //抽奖
                        if (canDraw) {
                            if (item.getLeaveTimes() > 0) {
                                // Blocks further draws until the animation lands. The handler sets
                                // it back to true just before the prize dialog is shown.
                                canDraw = false;
                                //减少一次机会
                                item.setLeaveTimes(item.getLeaveTimes() - 1);
                                LotteryActivity.this.adapter.notifyDataSetChanged();
                                //请求抽奖接口
                                presenter.drawLottery();
                            } else {
                                showMessage(getString(R.string.timeOut));
                            }
                        }

                        break;
                    default:

                        break;
                }
            }
        });
        // The same list instance is shared with the adapter. showLotteryList clears and refills it
        // rather than replacing it.
        lotteryItems = new ArrayList<>();
        adapter.setNewData(lotteryItems);
    }


    @Override
    public LotteryPresenter createPresenter() {
        return new LotteryPresenter<>();
    }

    @Override
    public ActivityLotteryBinding createViewBinding() {
        return ActivityLotteryBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {
        super.showUserInfo(bean);
        drawNumber = bean.getUser().getDraw_number();
        presenter.loadLotteryList();
    }

    @Override
    public void showGoodsList(GoodsListBean bean) {
        super.showGoodsList(bean);
        bean.getGoods_list();
    }

    @Override
    public void showLotteryList(LotteryListBean bean) {
        lotteryItems.clear();
        List<LotteryListBean.AwardsBean> awards = bean.getAwards();
        for (int i = 0; i < awards.size(); i++) {
            LotteryListBean.AwardsBean item = awards.get(i);
            // Before the fifth award, a placeholder with id -1 and type -1 is inserted so the draw
            // button sits at grid position 4. With eight awards this gives nine cells: awards 0-3
            // before the button and awards 4-7 after it. With fewer than five awards, no button is
            // inserted.
            if (i == 4) {
                //中间一格放抽奖按钮
                lotteryItems.add(new LotteryItemBean(-1,
                        getString(R.string.nothing),
                        getString(R.string.nothing),
                        drawNumber,
                        -1));
            }
            lotteryItems.add(new LotteryItemBean(item.getId(), item.getPic(), item.getName(), drawNumber, item.getType()));
        }
        adapter.setNewData(lotteryItems);
        ruleContent = bean.getRule().getContent();
    }

    @Override
    public void showDraw(DrawBean bean) {
        awardRecordId = bean.getAward_record_id();
        startDraw(bean.getAward_id());
    }


    /**
     * Starts a spin from the slow starting delay. In the slowing phase, each highlighted cell's id
     * is compared against awardId.
     */
    private void startDraw(int awardId) {
        this.awardId = awardId;
        this.currentDelay = startDelay;
        highlightIndex = -1;
        handler.sendEmptyMessageDelayed(1, currentDelay);
    }

    public MessageHandler handler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Speed-up phase, one highlight move per message. Starting from 180, the
                    // messages fire after 180, 170, ..., 100 ms, which is nine moves. The message
                    // handled at 100 ms then hands off to message 2.
                    case 1:
                        //加速前进
                        if (adapter != null) {
                            advanceHighlight();
                            if (currentDelay == 100) {
                                handler.sendEmptyMessageDelayed(2, currentDelay);
                            } else {
                                currentDelay -= 10;
                                handler.sendEmptyMessageDelayed(1, currentDelay);
                            }
                        }
                        break;
                    case 2:
                        if (adapter != null) {
                            advanceHighlight();
                            //开始减速
                            //如果相等 证明已经在终点了 显示获奖弹窗
                            if (currentDelay > startDelay
                                    && awardId == lotteryItems.get(ringPositions[highlightIndex]).getId()) {
                                canDraw = true;
                                // A 400 ms pause on the winning cell before the dialog appears.
                                handler.sendEmptyMessageDelayed(3, 400);
                            } else {
                                //继续减速
                                currentDelay += 10;
                                handler.sendEmptyMessageDelayed(2, currentDelay);
                            }
                        }
                        break;
                    case 3:
                        showPrizeDialog();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                MyApplication.handleException(e);
            }
            return false;
        }
    });
    private void advanceHighlight() {
        //实现移动引导效果
        if (highlightIndex == ringPositions.length - 1) {
            highlightIndex = 0;
        } else {
            highlightIndex++;
        }
        // Exactly one cell is selected per step. The centre cell is not in the ring, so it is
        // always cleared.
        for (int position = 0; position < lotteryItems.size(); position++) {
            if (position == ringPositions[highlightIndex]) {
                lotteryItems.get(position).setSelect(true);
            } else {
                lotteryItems.get(position).setSelect(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void showPrizeDialog() {
        if (prizeDialog == null) {
            prizeDialog = new PrizeDialog(context);
            prizeDialog.setPrizeDialogClickListener(this);
        }
        // The cell under the highlight when the spin stopped, which is the one whose id matched
        // awardId.
        LotteryItemBean item = lotteryItems.get(ringPositions[highlightIndex]);
        prizeDialog.setPrize(item);
        prizeDialog.show();
    }
}
