/*
 * View callbacks for a health section: classify data, news lists and video lists, plus a separate
 * argument-free callback for the empty case.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.HealthClassifyBean;
import com.obmetia.shophuangjinyu.bean.HealthNewListBean;
import com.obmetia.shophuangjinyu.bean.HealthVideoListBean;

public interface HealthView extends BaseView {
    void showHealthClassify(HealthClassifyBean healthClassifyBean);

    void showHealthNews(HealthNewListBean healthNewListBean);

    void showHealthVideos(HealthVideoListBean healthVideoListBean);

    void showHealthEmpty();
}
