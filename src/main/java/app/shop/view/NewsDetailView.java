package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.BannerDetailBean;
import com.obmetia.shophuangjinyu.bean.NewsDetailBean;

public interface NewsDetailView extends BaseView {
    /**
     * Implementers must supply the detail, banner, collect and uncollect callbacks together.
     */
    void showNewsDetail(NewsDetailBean newsDetailBean);

    void showBannerDetail(BannerDetailBean bannerDetailBean);

    /**
     * Collect and uncollect both take an EmptyBean, so only the method called separates them.
     */
    void showNewsCollected(EmptyBean resultBean);

    void showNewsUncollected(EmptyBean resultBean);
}
