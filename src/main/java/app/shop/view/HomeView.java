/*
 * Home screen callbacks: notices and banners arrive through two separate methods, each with its
 * own bean.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.BannerBean;
import com.obmetia.shophuangjinyu.bean.NoticeBean;

public interface HomeView extends BaseView {

    void showNotices(NoticeBean noticeBean);

    void showBanners(BannerBean bannerBean);
}
