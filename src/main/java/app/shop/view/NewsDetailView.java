package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.baseliabrary.bean.EmptyBean;
import com.obmetia.shophuangjinyu.bean.BannerDetailBean;
import com.obmetia.shophuangjinyu.bean.NewsDetailBean;

public interface NewsDetailView extends BaseView {
    /**
     * Implementers must supply the detail, banner, like and share callbacks together.
     */
    void showNewsDetail(NewsDetailBean newsDetailBean);

    void showBannerDetail(BannerDetailBean bannerDetailBean);

    /**
     * Like and share both take an EmptyBean, so only the method called separates them.
     */
    void showNewsLiked(EmptyBean resultBean);

    void showNewsShared(EmptyBean resultBean);
}
