/*
 * Shows one product as a header above a two-column recommendation grid; the header holds a banner
 * of images and videos, the title, stock, prices and an HTML description. init reads the goods id
 * and type from intent extras or from the id parameter of the intent's URI, and asks the presenter
 * for the detail. The presenter answers through showGoodsDetail, showGoodsCollected and
 * showGoodsUncollected, and the bottom actions toggle collection, start add or buy, or dial the
 * contact. init hides priceTv and priceLeftTv, which initHeaderViews assigns, so onInitComplete
 * must run before init. clearMessages reports a changed collect state to the caller.
 */
package com.obmetia.shophuangjinyu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.baseliabrary.common.BaseQuickAdapter;
import com.obmetia.baseliabrary.common.MyGridLayoutManager;
import com.obmetia.shophuangjinyu.MyApplication;
import com.obmetia.shophuangjinyu.R;
import com.obmetia.shophuangjinyu.adapter.HomeRvAdapter;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;
import com.obmetia.shophuangjinyu.bean.GoodsListBean;
import com.obmetia.shophuangjinyu.common.base.BaseActivity;
import com.obmetia.shophuangjinyu.presenter.GoodsDetailPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import app.core.base.handler.MessageHandler;
import app.core.base.util.ClickUtils;
import app.core.base.util.SpUtils;
import app.banner.ImageBannerAdapter;
import app.ui.binding.GoodsDetailBinding;
import app.ui.dialog.GoodsSkuDialog;
import app.shop.view.GoodsDetailView;
import app.base.common.util.text.StringUtils;
import app.core.shop.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailBinding, GoodsDetailPresenter<GoodsDetailView>, GoodsDetailView>
        implements GoodsDetailView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Recommendation grid adapter; it also carries headerView as its header row.
     */
    public HomeRvAdapter recommendAdapter;
    public View headerView;
    public int page;
    public WebView contentWebView;
    public GoodsDetailBean detailBean;
    public TextView priceHintTv;
    public TextView titleTv;
    public TextView priceTv;
    public TextView stockTv;
    public Banner banner;
    /**
     * Banner page last selected, so video is paused only on a real page change.
     */
    public int currentBannerPage;
    public TextView numberTv;
    /**
     * -1 when neither the extra nor the URI supplies an id.
     */
    public int goodsId;

    /**
     * Set true by init and by message 1 on delayHandler; resetLoadingFlag clears it and schedules
     * it to be set again.
     */
    public boolean isLoading;

    /**
     * Current collect state; it changes only when the presenter confirms a follow or unfollow.
     */
    public boolean isCollected;

    /**
     * Server-supplied contact, dialed only if it passes the phone number check.
     */
    public String contact;
    /**
     * Starts from the intent extra and is replaced by the server value; 2 selects the stored VIP
     * price display.
     */
    public int goodsType;

    public MessageHandler delayHandler = new MessageHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Message 1 sets isLoading back to true; other codes are ignored.
                if (msg.what == 1) {
                    isLoading = true;
                }
            } catch (Exception exception) {
                MyApplication.handleException(exception);
            }
            return false;
        }
    });

    public TextView priceLeftTv;
    public GoodsSkuDialog skuDialog;
    /**
     * Collect state as first loaded, compared with isCollected in clearMessages.
     */
    public boolean initialCollected;

    @Override
    public GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter<>();
    }

    @Override
    public GoodsDetailBinding createViewBinding() {
        return GoodsDetailBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void init() throws Exception {
        super.init();
        Intent intent = getIntent();
        // Both default to -1 when the extras are missing.
        goodsId = intent.getIntExtra("id", -1);
        goodsType = intent.getIntExtra("type", -1);
        viewBinding.toolbar.toolbarTitle.setText(getString(R.string.goodsDetail_title));
        Uri uri = intent.getData();
        // An id query parameter in the intent URI overrides the extra; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        if (uri != null) {
            String idStr = uri.getQueryParameter("id");
            if (idStr != null) {
                goodsId = Integer.valueOf(idStr);
            }
        }
        page = 0;
        isLoading = true;
        presenter.loadGoodsDetail(goodsId,goodsType);
        // Prices stay hidden until showGoodsDetail shows them.
        priceTv.setVisibility(View.GONE);
        priceLeftTv.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        // A rapid repeat click is dropped before any action runs.
        if (ClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back_img: {
                finishActivity();
                break;
            }
            case R.id.collect_ll: {
                // Nothing is sent when isNotLoggedIn reports true.
                if (isNotLoggedIn()) {
                    return;
                }
                // The request is chosen from the current state; the icon changes only in the
                // presenter callbacks.
                if (isCollected) {
                    presenter.unfollowGoods(goodsId);
                } else {
                    presenter.followGoods(goodsId);
                }
                break;
            }
            case R.id.add_tv: {
                // Add and buy both pass a label and the loaded detailBean to the two-argument
                // showGoodsDetail.
                showGoodsDetail(context.getString(R.string.evaluate_detial_add), detailBean);
                break;
            }
            case R.id.buy_tv: {
                showGoodsDetail(context.getString(R.string.evaluate_detial_buy), detailBean);
                break;
            }
            case R.id.service_ll: {
                // Dials only when logged in and the contact looks like a phone number; otherwise
                // the tap does nothing.
                if (checkLogin()) {
                    if (StringUtils2.isPhoneNumber(contact)) {
                        dialPhone(contact);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean bean) {
        detailBean = bean;
        GoodsListBean.GoodsBean goods = bean.getGoods();
        // The server's type replaces the one from the intent and decides the price branch below.
        goodsType = goods.getGoods_type();
        // Only a follow value of 1 counts as collected.
        isCollected = detailBean.getFollow() == 1 ? true : false;
        initialCollected = isCollected;
        if (isCollected) {
            viewBinding.collectIv.setImageDrawable(context.getDrawable(R.drawable.icon_like_on));
        } else {
            viewBinding.collectIv.setImageDrawable(context.getDrawable(R.drawable.icon_collect));
        }
        contact = detailBean.getContact();
        StringUtils.loadHtml(contentWebView, goods.getContent());
        titleTv.setText(StringUtils.nullToEmpty(goods.getName()));
        stockTv.setText(getString(R.string.stock_left) + String.valueOf(goods.getStock()));
        priceLeftTv.setVisibility(View.VISIBLE);
        priceHintTv.setVisibility(View.GONE);
        priceTv.setVisibility(View.VISIBLE);
        // Type 2 shows the stored vip_price with the market price beside it. Other types show VIP
        // users the price with the market price beside it, and other users the market price with
        // the price under the VIP label.
        if(goodsType == 2) {
            //VIP显示
            String price = StringUtils.nullToEmpty(SpUtils.getString(context, "user", "vip_price"));
            priceTv.setText(price);
            priceLeftTv.setText(context.getString(R.string.market_left) + StringUtils.nullToEmpty(goods.getMarket_price()));
        } else {
            if (isVipUser()) {
                priceTv.setText(StringUtils.nullToEmpty(goods.getPrice()));
                priceLeftTv.setText(context.getString(R.string.market_left) + StringUtils.nullToEmpty(goods.getMarket_price()));
            } else {
                priceTv.setText(StringUtils.nullToEmpty(goods.getMarket_price()));
                priceLeftTv.setText(context.getString(R.string.vip_left) + StringUtils.nullToEmpty(goods.getPrice()));
            }
        }
        // The list mixes media: entries whose media type is 1 are counted as videos and the rest
        // are kept as images. Example: [video, a, b] gives videoCount 1 and images [a, b].
        final List<String> imgList = goods.getImgs();
        ArrayList<String> images = new ArrayList<>();
        int videoCount = 0;
        for (int i = 0; i < imgList.size(); i++) {
            if (StringUtils2.getMediaType(imgList.get(i)) == 1) {
                videoCount = videoCount + 1;
            } else {
                images.add(imgList.get(i));
            }
        }
        // The banner adapter receives the full list plus the split, while the counter below counts
        // the full list.
        banner.setAdapter(new ImageBannerAdapter(context, imgList, videoCount, images)).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pausing shared video playback only when the page really changes keeps a reselect
                // of the same page from stopping it.
                if (currentBannerPage != position) {
                    GSYVideoManager.onPause();
                    currentBannerPage = position;
                }
                // One-based counter: position 0 of 5 items shows 1, the slash string, then 5.
                numberTv.setText((position + 1) + context.getString(R.string.slash) +
                        imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Initial counter; the real position is derived from the banner's infinite-loop state and
        // its real item count.
        numberTv.setText((BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount()) + 1) + context.getString(R.string.slash) + imgList.size());
    }

    @Override
    public void showGoodsCollected(EmptyBean bean) {
        isCollected = true;
        // Collecting shows a toast; uncollecting only changes the icon.
        showToastWithArgs(getString(R.string.collect_success), 0, 0);
        viewBinding.collectIv.setImageDrawable(context.getDrawable(R.drawable.icon_like_on));
    }

    @Override
    public void showGoodsUncollected(EmptyBean bean) {
        isCollected = false;
        viewBinding.collectIv.setImageDrawable(context.getDrawable(R.drawable.icon_collect));
    }


    @Override
    public void showCartAdded(EmptyBean emptyBean) {
        super.showCartAdded(emptyBean);
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        view.getId();
        return false;
    }

    @Override
    public void clearMessages() throws Exception {
        super.clearMessages();
        // Pending handler messages are dropped so the callback cannot fire after teardown, and the
        // shared video manager is unmuted.
        delayHandler.removeCallbacksAndMessages(null);
        GSYVideoManager.instance().setNeedMute(false);
        // Result code 9 with the id is set only when the final state differs from the loaded one;
        // collecting and then uncollecting again sets no result.
        if (initialCollected != isCollected) {
            setResult(9, getIntent().putExtra("id", goodsId));
        }
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onInitComplete() {
        // Two columns, laid out vertically.
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 2,
                RecyclerView.VERTICAL, false);
        viewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        recommendAdapter=new HomeRvAdapter(R.layout.home_item);
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemViewCacheSize(15);

        viewBinding.recyclerView.setAdapter(recommendAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Registers the adapter for this activity's lifecycle events.
        getLifecycle().addObserver(recommendAdapter);
        // Needs recommendAdapter, which was just created, to attach the header.
        initHeaderViews();
    }

    private void resetLoadingFlag() {
        isLoading = false;
        // isLoading stays false only until the looper handles the first message; the second sets
        // it true again 1100 ms later.
        delayHandler.sendEmptyMessage(1);
        delayHandler.sendEmptyMessageDelayed(1, 1100);
    }

    private void initHeaderViews() {
        // Inflated with no parent and added as the adapter header, so these views scroll with the
        // grid.
        headerView = View.inflate(context, R.layout.goodsdetail_header, null);
        contentWebView = headerView.findViewById(R.id.meetingDetail_ll);
        banner = headerView.findViewById(R.id.banner_card);
        stockTv = headerView.findViewById(R.id.stock_tv);
        numberTv = headerView.findViewById(R.id.number_tv);
        titleTv = headerView.findViewById(R.id.goodsTitle_tv);
        priceHintTv = headerView.findViewById(R.id.price_hint_tv);
        priceLeftTv = headerView.findViewById(R.id.price_left_tv);
        priceTv = headerView.findViewById(R.id.price_tv);
        recommendAdapter.addHeaderView(headerView);
    }

    public void showError(String errorCode, String errorMsg) {
    }

}
