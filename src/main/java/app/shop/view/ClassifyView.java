/*
 * Single callback through which a view receives classify data.
 */
package app.shop.view;

import app.base.network.BaseView;
import com.obmetia.shophuangjinyu.bean.ClassifyBean;

public interface ClassifyView extends BaseView {
    void showClassify(ClassifyBean classifyBean);
}
