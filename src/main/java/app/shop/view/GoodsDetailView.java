package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.GoodsDetailBean;

/**
 * Detail, collect and uncollect results come through three separate callbacks.
 */
public interface GoodsDetailView extends BaseView {
    void showGoodsDetail(GoodsDetailBean goodsDetailBean);

    void showGoodsCollected(EmptyBean resultBean);

    void showGoodsUncollected(EmptyBean resultBean);
}
